package com.brisarex.craftfallessentials.device;

import com.feed_the_beast.ftblib.lib.math.BlockDimPos;

import java.awt.Point;

/**
 * A place the device can teleport to. The icon is a 32 px cell of the device texture, -1 for none.
 */
public class CeliosWarp {

    public final String key;
    public final String displayName;
    public final Point iconPos;
    public final BlockDimPos pos;

    public CeliosWarp(String key, String displayName, Point iconPos, BlockDimPos pos) {
        this.key = key;
        this.displayName = displayName;
        this.iconPos = iconPos;
        this.pos = pos;
    }

    /**
     * Reads "key;display name;icon x;icon y;dimension;x;y;z", the form of CEConfig.WARPS.
     */
    public static CeliosWarp parse(String entry) {
        String[] parts = entry.split(";");
        return new CeliosWarp(parts[0], parts[1], new Point(Integer.parseInt(parts[2].trim()), Integer.parseInt(parts[3].trim())),
                new BlockDimPos(Integer.parseInt(parts[5].trim()), Integer.parseInt(parts[6].trim()), Integer.parseInt(parts[7].trim()), Integer.parseInt(parts[4].trim())));
    }

    public String write() {
        return key + ";" + displayName + ";" + iconPos.x + ";" + iconPos.y + ";" + pos.dim + ";" + pos.posX + ";" + pos.posY + ";" + pos.posZ;
    }
}
