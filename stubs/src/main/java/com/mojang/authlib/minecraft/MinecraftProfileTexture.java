// Stand-in for Mojang authlib's MinecraftProfileTexture: only its texture kinds are used.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }
}
