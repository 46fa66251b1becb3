// Stand-in for Lucraft Core's Ability: a superpower ability of an entity, with its key, its data
// and an icon; the abilities each entity has are kept here.
package lucraft.mods.lucraftcore.superpowers.abilities;

import java.util.*;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class Ability {
    private static final Map<EntityLivingBase, List<Ability>> ABILITIES = new WeakHashMap<>();

    protected final EntityLivingBase entity;
    protected final AbilityDataManager dataManager = new AbilityDataManager();
    protected boolean unlocked, enabled;
    private String key;
    private ResourceLocation id;

    public Ability(EntityLivingBase entity) {
        this.entity = entity;
        registerData();
    }

    public void registerData() {}
    public void drawIcon(Minecraft mc, Gui gui, int x, int y) {}
    public String getTranslationDescription() { return "ability." + id.func_110624_b() + "." + id.func_110623_a() + ".desc"; }
    public String getKey() { return key; }
    public AbilityDataManager getDataManager() { return dataManager; }
    public boolean isUnlocked() { return unlocked; }
    public boolean isEnabled() { return enabled; }

    /** The abilities the entity has. */
    public static List<Ability> getAbilities(EntityLivingBase entity) { return ABILITIES.computeIfAbsent(entity, e -> new ArrayList<>()); }

    /** Gives the entity the ability registered under that id, once; the ability it has. */
    public static Ability give(EntityLivingBase entity, AbilityEntry entry) {
        for (Ability a : getAbilities(entity)) if (a.id.equals(entry.getRegistryName())) return a;
        Ability ability = entry.newInstance(entity);
        ability.id = entry.getRegistryName();
        ability.key = entry.getRegistryName().toString();
        ability.unlocked = ability.enabled = true;
        getAbilities(entity).add(ability);
        return ability;
    }

    public static <T extends Ability> List<T> getAbilitiesFromClass(List<Ability> list, Class<T> c) {
        List<T> out = new ArrayList<>();
        for (Ability a : list) if (c.isInstance(a)) out.add(c.cast(a));
        return out;
    }
}
