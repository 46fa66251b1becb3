// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the code names, under their vanilla
// registry names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = make("air", Material.field_151579_a);
    public static final Block field_150348_b = make("stone", Material.field_151576_e).func_149711_c(1.5F);
    public static final Block field_150349_c = make("grass", Material.field_151577_b).func_149711_c(0.6F);
    public static final Block field_150346_d = make("dirt", Material.field_151578_c).func_149711_c(0.5F);
    public static final Block field_150484_ah = make("diamond_block", Material.field_151573_f).func_149711_c(5.0F);
    public static final Block field_150431_aC = new BlockSnow().func_149663_c("snow").setRegistryName("minecraft", "snow_layer").func_149711_c(0.1F);
    public static final Block field_192443_dR = new BlockColored(Material.field_151576_e).func_149663_c("concrete").setRegistryName("minecraft", "concrete").func_149711_c(1.8F);

    private static Block make(String name, Material material) {
        return new Block(material).func_149663_c(name).setRegistryName("minecraft", name);
    }

    /** Puts the vanilla blocks into the (emptied) registry; the loader calls it at each start. */
    public static void register() {
        // Vanilla's Blocks registers nothing; it looks its fields up in the block registry
        // instead.
        for (java.lang.reflect.Field f : Blocks.class.getFields()) {
            try {
                ForgeRegistries.BLOCKS.register((Block) f.get(null));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
