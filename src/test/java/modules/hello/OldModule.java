package modules.hello;

/**
 * A module made for another modules version, which asks not to be enabled then.
 */
public class OldModule extends HelloModule {

	@Override
	public String getModulesVersion() {
		return "0.1";
	}
}
