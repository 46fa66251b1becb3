/*
 * Describes an ambient sound tied to a region, saves it to and loads it from JSON, and on the
 * client turns it into a playable sound. The JSON constructor and func_152753_a fill every field,
 * and func_151003_a writes the same keys back, so a written object can be read again. makeSound
 * picks one of the two nested ISound classes by type. Both start at 0.1 and, on each tick, compare
 * RegionHandler.CLIENT_REGION with their own region to ramp toward maxVolume or to ramp down and
 * finish. TRANSITION is one mutable step shared by both classes.
 */
package com.brisarex.craftfallessentials.regions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.ITickableSound;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.util.IJsonSerializable;
import net.minecraft.util.JsonUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RegionSound implements IJsonSerializable {

	/**
	 * Step added or subtracted on each tick by both nested sound classes. It is static and
	 * non-final, so changing it alters every live sound at once. At 0.02, rising from the starting
	 * 0.1 to a maxVolume of 1.0 takes 45 ticks, and falling from 1.0 to 0 takes 50.
	 */
	public static float TRANSITION = 0.02F;

	public Type type;
	public SoundEvent soundEvent;
	public float volume;
	public int repeatDelay;
	public boolean repeat;
	public BlockPos pos;

	/**
	 * @param type     How this sound behaves
	 * @param pos      The position of the sound source
	 * @param soundEvent The sound to play
	 * @param volume   The volume of the sound
	 * @param repeatDelay How many ticks to wait before repeating the sound. Pass 0
	 *                    for immediate repeats.
	 */
	public RegionSound(Type type, SoundEvent soundEvent, float volume, int repeatDelay, boolean repeat, BlockPos pos) {
		this.type = type;
		this.soundEvent = soundEvent;
		this.volume = volume;
		this.repeatDelay = repeatDelay;
		this.repeat = repeat;
		this.pos = pos;
	}

	public RegionSound(Type type, SoundEvent soundEvent, float volume, int repeatDelay, boolean repeat) {
		// Sounds without a position get BlockPos.field_177992_a, the same value func_152753_a
		// assigns when the type is MOVING.
		this(type, soundEvent, volume, repeatDelay, repeat, BlockPos.field_177992_a);
	}

	public RegionSound(JsonElement json) {
		this.func_152753_a(json);
	}

	@SideOnly(Side.CLIENT)
	public ISound makeSound(Region region) {
		// MOVING sounds ignore pos because MovingSoundRegion takes its coordinates on each tick.
		// Any other value, including POSITIONED, builds a PositionedSoundRegion placed at pos.
		return this.type == Type.MOVING ? new MovingSoundRegion(region, this.soundEvent, this.volume, this.repeatDelay,
				this.repeat)
				: new PositionedSoundRegion(region, this.soundEvent, this.pos, this.volume, this.repeatDelay,
						this.repeat);
	}

	/** Reads the raw data from the specified Json object into this object. */
	public void func_152753_a(JsonElement json) {
		JsonObject jsonObject = json.getAsJsonObject();
		// The "type" member is matched without regard to case, so "Moving" and "POSITIONED" both
		// resolve. Any other text leaves null, and the check below throws before any other field
		// is read.
		this.type = JsonUtils.func_151200_h(jsonObject, "type").equalsIgnoreCase("positioned") ? Type.POSITIONED
				: JsonUtils.func_151200_h(jsonObject, "type").equalsIgnoreCase("moving") ? Type.MOVING : null;
		if (this.type == null)
			throw new JsonSyntaxException("Specified sound type not found!");
		// The sound name becomes a ResourceLocation looked up in the Forge sound registry. A null
		// result raises JsonSyntaxException instead of leaving an object with no sound.
		this.soundEvent = ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation(JsonUtils.func_151200_h(jsonObject, "sound")));
		if (this.soundEvent == null)
			throw new JsonSyntaxException("Specified sound not found!");
		this.volume = JsonUtils.func_151221_a(jsonObject, "volume", 1.0F);
		this.repeatDelay = JsonUtils.func_151208_a(jsonObject, "repeatDelay", 0);
		this.repeat = JsonUtils.func_151209_a(jsonObject, "repeat", true);
		// pos is reset first, so a MOVING entry never keeps an older position. Only POSITIONED
		// entries read posX, posY and posZ.
		this.pos = BlockPos.field_177992_a;
		if (this.type == Type.POSITIONED)
			this.pos = new BlockPos(JsonUtils.func_151203_m(jsonObject, "posX"),
					JsonUtils.func_151203_m(jsonObject, "posY"), JsonUtils.func_151203_m(jsonObject, "posZ"));
	}

	/** Writes the raw data for this object to a JsonElement. */
	public JsonElement func_151003_a() {
		JsonObject jsonObject = new JsonObject();
		// The type is lowercased so that it matches the "positioned" and "moving" strings that
		// func_152753_a accepts.
		jsonObject.addProperty("type", type.toString().toLowerCase());
		jsonObject.addProperty("sound", soundEvent.getRegistryName().toString());
		jsonObject.addProperty("volume", volume);
		jsonObject.addProperty("repeatDelay", repeatDelay);
		jsonObject.addProperty("repeat", repeat);
		// The position keys are written only for POSITIONED, which mirrors the read, where the
		// other type never looks for them.
		if (type == Type.POSITIONED) {
			jsonObject.addProperty("posX", this.pos.func_177958_n());
			jsonObject.addProperty("posY", this.pos.func_177956_o());
			jsonObject.addProperty("posZ", this.pos.func_177952_p());
		}
		return jsonObject;
	}

	public static enum Type {
		POSITIONED, MOVING
	}

	/**
	 * Fixed-position sound. It keeps its own donePlaying flag, which func_73660_a sets and
	 * func_147667_k returns.
	 */
	public static class PositionedSoundRegion extends PositionedSound implements ITickableSound {

		public final Region region;
		public boolean donePlaying;
		public float maxVolume;

		protected PositionedSoundRegion(Region region, SoundEvent soundIn, BlockPos pos, float volume, int repeatDelay,
				boolean repeat) {
			super(soundIn, SoundCategory.AMBIENT);
			this.region = region;
			this.field_147660_d = pos.func_177958_n();
			this.field_147661_e = pos.func_177956_o();
			this.field_147658_f = pos.func_177952_p();
			// Starts at 0.1 rather than at maxVolume, so it ramps up. If maxVolume is below 0.1,
			// the value is never lowered while inside the region, because the rising branch only
			// runs when the value is below maxVolume.
			this.field_147662_b = 0.1F;
			this.maxVolume = volume;
			this.field_147659_g = repeat;
			this.field_147665_h = repeatDelay;
		}

		@Override
		public float func_147653_e() {
			return super.func_147653_e();
		}

		@SuppressWarnings("deprecation")
		@Override
		public void func_73660_a() {
			// Regions are compared by reference, so only the very same Region object counts as
			// inside. Outside, the value drops by TRANSITION on each tick, and donePlaying becomes
			// true once it reaches 0 or less.
			if (RegionHandler.CLIENT_REGION != this.region) {
				field_147662_b -= TRANSITION;
				if (field_147662_b <= 0)
					donePlaying = true;
			} else {
				// Inside, the raised value passes through MathHelper.func_76131_a with 0 and
				// maxVolume as bounds. Nothing changes once the value is at or above maxVolume.
				if (field_147662_b < this.maxVolume)
					field_147662_b = MathHelper.func_76131_a(field_147662_b + TRANSITION, 0, this.maxVolume);
			}
		}

		@Override
		public boolean func_147667_k() {
			return donePlaying;
		}
	}

	/**
	 * Takes fresh coordinates on each tick instead of a fixed pos. It ends by setting
	 * field_147668_j rather than keeping a flag of its own.
	 */
	public static class MovingSoundRegion extends MovingSound {
		public final Region region;
		public float maxVolume;

		protected MovingSoundRegion(Region region, SoundEvent soundIn, float volume, int repeatDelay, boolean repeat) {
			super(soundIn, SoundCategory.AMBIENT);
			this.region = region;
			this.field_147662_b = 0.1F;
			this.maxVolume = volume;
			this.field_147659_g = repeat;
			this.field_147665_h = repeatDelay;
		}

		@SuppressWarnings("deprecation")
		@Override
		public void func_73660_a() {
			// Coordinates are copied from Minecraft.func_71410_x().field_71439_g on every tick,
			// before the ramp step, and narrowed from double to float.
			this.field_147660_d = (float) Minecraft.func_71410_x().field_71439_g.field_70165_t;
			this.field_147661_e = (float) Minecraft.func_71410_x().field_71439_g.field_70163_u;
			this.field_147658_f = (float) Minecraft.func_71410_x().field_71439_g.field_70161_v;

			// Uses the same ramp rule as PositionedSoundRegion, including the reference comparison
			// of regions.
			if (RegionHandler.CLIENT_REGION != this.region) {
				field_147662_b -= TRANSITION;
				if (field_147662_b <= 0)
					field_147668_j = true;
			} else {
				if (field_147662_b < this.maxVolume)
					field_147662_b = MathHelper.func_76131_a(field_147662_b + TRANSITION, 0, this.maxVolume);
			}
		}
	}

}
