/*
 * Checks the compact empowerer screen through Example.open. Upgrade counts must appear in the
 * energy tooltip, a click on a setting button must toggle that setting on the machine, and the
 * screen must draw its two labels and an arrow pixel.
 */
package com.example.actuallyadditionsaddon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

// Mouse positions are relative to the screen's top left corner.
class CompactEmpowererTest {
    final GuiGraphics g = new GuiGraphics();

    /**
     * Returns the shared text list, which the next call clears, so read it before rendering again.
     */
    List<String> render(Player player, int mouseX, int mouseY) {
        player.containerMenu.copyTo(player.screen.getMenu());
        g.text.clear();
        player.screen.render(g, 112 + mouseX, 67 + mouseY, 0);
        return g.text;
    }

    @Test
    void upgradesInTheOpenedMachineShowInTheEnergyTooltip() {
        assertTrue(render(Example.open(2, 3), 152, 16).containsAll(List.of("Speed: -40% time", "Efficiency: -45% energy")));
        assertFalse(render(Example.open(0, 0), 152, 16).toString().contains("%"));
    }

    @Test
    void aButtonClickTogglesItsSettingInTheMachine() {
        Player player = Example.open(0, 0);
        assertTrue(player.screen.mouseClicked(112 + 116, 67 + 62, 0));
        assertFalse(player.screen.mouseClicked(112 + 124, 67 + 62, 0));
        for (int id = 0; id < 4; id++) {
            // Tooltip text comes after the two labels, so index 2 holds the hovered button's
            // state; only button 2, clicked above, reads ON.
            assertEquals(id == 2, render(player, 116 + id % 2 * 10, 52 + id / 2 * 10).get(2).endsWith("ON"));
        }
        // A different point on button 2 turns it off again.
        assertTrue(player.screen.mouseClicked(112 + 123, 67 + 69, 0));
        assertEquals("Round Robin: OFF", render(player, 116, 62).get(2));
    }

    @Test
    void theScreenDrawsItsLabelsAndTheArrowTip() {
        assertEquals(List.of("Compact Empowerer", "Inventory"), render(Example.open(0, 0), 0, 0));
        assertEquals(0xFF373737, g.image.getRGB(112 + 99 + 14 + 2, 67 + 38 + 4));
    }
}
