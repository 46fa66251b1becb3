// Stand-in for Minecraft 1.12.2's WorldSavedData: named data kept with a world and saved as NBT.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public final String field_76190_i;
    private boolean dirty;

    public WorldSavedData(String name) { field_76190_i = name; }

    public abstract void func_76184_a(NBTTagCompound nbt);
    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);
    public void func_76185_a() { dirty = true; }
    public void func_76186_a(boolean isDirty) { dirty = isDirty; }
    public boolean func_76188_b() { return dirty; }
}
