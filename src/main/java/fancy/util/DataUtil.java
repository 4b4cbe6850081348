/*
 * Item data values the menus use.
 */
package fancy.util;

import org.bukkit.Color;

public class DataUtil {

	/**
	 * The sixteen dye colours: dyeData is the ink sack's data value, rgb the colour a leather
	 * piece is dyed in.
	 */
	public enum FancyDyeColor {

		WHITE(15, 0xF9FFFE),
		ORANGE(14, 0xF9801D),
		MAGENTA(13, 0xC74EBD),
		LIGHT_BLUE(12, 0x3AB3DA),
		YELLOW(11, 0xFED83D),
		LIME(10, 0x80C71F),
		PINK(9, 0xF38BAA),
		GRAY(8, 0x474F52),
		SILVER(7, 0x9D9D97),
		CYAN(6, 0x169C9C),
		PURPLE(5, 0x8932B8),
		BLUE(4, 0x3C44AA),
		BROWN(3, 0x835432),
		GREEN(2, 0x5E7C16),
		RED(1, 0xB02E26),
		BLACK(0, 0x1D1D21);

		public final int dyeData;
		public final Color color;

		FancyDyeColor(int dyeData, int rgb)
		{
			this.dyeData = dyeData;
			this.color = Color.fromRGB(rgb);
		}

		public static FancyDyeColor fromDyeData(int dyeData)
		{
			for(FancyDyeColor color : values())
				if(color.dyeData == dyeData)
					return color;
			return null;
		}
	}

}
