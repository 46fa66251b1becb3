package com.brisarex.craftfallessentials.device;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

/**
 * The news items the device's news column lists, as the server last sent them.
 */
public class NewsFeedHandler {

    public static final List<ITextComponent> NEWS = new ArrayList<>();
}
