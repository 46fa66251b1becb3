// Stand-in for Lucraft Core's EnergyUtil: an energy store as a tooltip line.
package lucraft.mods.lucraftcore.util.energy;

import net.minecraftforge.energy.IEnergyStorage;

public class EnergyUtil {
    public static String getFormattedEnergy(IEnergyStorage storage) {
        return storage.getEnergyStored() + "/" + storage.getMaxEnergyStored() + " FE";
    }
}
