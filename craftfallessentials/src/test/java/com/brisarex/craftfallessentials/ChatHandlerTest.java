/*
 * Checks that getColoredText turns an ampersand followed by a lowercase colour or format code into
 * a section sign, and leaves other pairs such as &g, &A, "& " or && untouched.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brisarex.craftfallessentials.util.handler.ChatHandler;

import org.junit.jupiter.api.Test;

class ChatHandlerTest {

    @Test
    void colourCodesBecomeFormattingAndOtherTextStays() {
        assertEquals("\u00a7aGreen \u00a7lbold\u00a7r plain", ChatHandler.getColoredText("&aGreen &lbold&r plain"));
        assertEquals("&g &z &A & a && \u00a79", ChatHandler.getColoredText("&g &z &A & a && &9"));
    }
}
