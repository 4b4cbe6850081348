/*
 * Makes an EntityWitch with no AI goals or targets that a human rider steers. The constructor
 * empties the goalSelector and targetSelector sets after super(world), which must run first. After
 * that, each call to g either feeds the rider's inputs into super.g or applies default settings.
 */
package fancy.adapters.versions.v1_9_R1.entity.types;

import fancy.PartlyFancy;
import fancy.util.FancyUtil;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;

import net.minecraft.server.v1_9_R1.EntityHuman;
import net.minecraft.server.v1_9_R1.EntityLiving;
import net.minecraft.server.v1_9_R1.EntityWitch;
import net.minecraft.server.v1_9_R1.MathHelper;
import net.minecraft.server.v1_9_R1.PathfinderGoalSelector;
import net.minecraft.server.v1_9_R1.World;

public class CustomWitch extends EntityWitch
{
    public CustomWitch(World world)
    {
        super(world);

        // Strip all AI goals and targets so the entity only moves when ridden
        ((LinkedHashSet) FancyUtil.getPrivateField("b", PathfinderGoalSelector.class, goalSelector)).clear();
        ((LinkedHashSet) FancyUtil.getPrivateField("c", PathfinderGoalSelector.class, goalSelector)).clear();
        ((LinkedHashSet) FancyUtil.getPrivateField("b", PathfinderGoalSelector.class, targetSelector)).clear();
        ((LinkedHashSet) FancyUtil.getPrivateField("c", PathfinderGoalSelector.class, targetSelector)).clear();
    }

    @Override
    public void g(float sideMot, float forMot)
    {
        try
        {
            // Rider control needs the first passenger to be an EntityHuman; an empty list or any
            // other first passenger takes the else branch.
            if (!passengers.isEmpty() && passengers.get(0) instanceof EntityHuman)
            {
                EntityHuman passenger = (EntityHuman) passengers.get(0);

                this.lastYaw = this.yaw = passenger.yaw;
                this.pitch = passenger.pitch * 0.5F;
                this.setYawPitch(this.yaw, this.pitch);
                this.aI = this.aG = this.yaw;

                sideMot = passenger.bd * 0.5F;
                forMot = passenger.be;
                // Only zero or backward input is scaled, e.g. -0.98 becomes -0.245, while forward
                // input passes through unchanged.
                if (forMot <= 0.0F)
                    forMot *= 0.25F;

                // Read the rider's jump state from EntityLiving
                Field jump = EntityLiving.class.getDeclaredField("bc");
                jump.setAccessible(true);
                if (this.onGround && jump.getBoolean(passenger))
                    this.motY = 0.5D;

                this.P = 1.0F;
                this.aK *= 0.1F;
                this.f(0.35F);
                // The parent moves the entity using the adjusted sideMot and forMot, not the
                // caller's values.
                super.g(sideMot, forMot);

                this.aB = this.aC;
                double deltaX = this.locX - this.lastX;
                double deltaZ = this.locZ - this.lastZ;
                // Distance between the loc and last positions times 4, capped at 1: a 0.15 step
                // gives 0.6, a 0.3 step gives 1.0.
                float swingAmount = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

                if (swingAmount > 1.0F)
                    swingAmount = 1.0F;

                // az closes 40% of its gap to swingAmount each call, e.g. 0 becomes 0.24 when
                // swingAmount is 0.6.
                this.az += (swingAmount - this.az) * 0.4F;
                this.aG += this.aF;
            }
            else
            {
                this.P = 0.5F;
                this.aK = 0.02F;
                super.g(sideMot, forMot);
            }
        }
        catch (NullPointerException | NoSuchFieldException | SecurityException | IllegalAccessException ex)
        {
            // Swallowed after logging; a throw before super.g leaves the entity unmoved for that
            // call.
            PartlyFancy.log.severe("PartlyFancy >> ERROR when overriding custom entity method: " + ex.getLocalizedMessage());
        }
    }
}
