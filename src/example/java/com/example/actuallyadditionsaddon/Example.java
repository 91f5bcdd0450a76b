/*
 * Runs the compact empowerer screen outside the game: open() builds the machine with the given
 * upgrade counts, then main clicks the listed buttons, syncs the screen's menu, renders while
 * hovering each button and then the energy tooltip spot, saves screen.png and prints each distinct
 * drawn line.
 */
package com.example.actuallyadditionsaddon;

import java.io.File;
import javax.imageio.ImageIO;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

// The game's part. Arguments: speed and efficiency upgrades, buttons to click (0 I, 1 O, 2 R, 3 1).
public class Example {
    public static void main(String[] args) throws Exception {
        Player player = open(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        for (int i = 2; i < args.length; i++) {
            int id = Integer.parseInt(args[i]);
            // Buttons form a 2x2 grid 10 px apart, so id 3 gives column 1, row 1, at 238, 129.
            player.screen.mouseClicked(228 + id % 2 * 10, 119 + id / 2 * 10, 0);
        }
        // The screen's menu has its own container and data, so without this copy it would show
        // zero upgrades and no setting on.
        player.containerMenu.copyTo(player.screen.getMenu());
        GuiGraphics g = new GuiGraphics();
        for (int id = 0; id < 4; id++) {
            player.screen.render(g, 228 + id % 2 * 10, 119 + id / 2 * 10, 0);
        }
        player.screen.render(g, 264, 83, 0);
        ImageIO.write(g.image, "png", new File("screen.png"));
        // Each render draws the labels again.
        g.text.stream().distinct().forEach(System.out::println);
    }

    // The screen's top left corner is at 112, 67.
    static Player open(int speedUpgrades, int efficiencyUpgrades) {
        var modBus = BusBuilder.builder().build();
        new ActuallyAdditionsAddon(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        // This must come before the block is used, since opening the menu looks up the screen
        // constructor that this event registers.
        modBus.post(new RegisterMenuScreensEvent());
        var player = new Player(new Level());
        var pos = new BlockPos(0, 64, 0);
        var state = ActuallyAdditionsAddon.COMPACT_EMPOWERER.get().defaultBlockState();
        player.level().setBlock(pos, state, 3);
        state.useWithoutItem(player.level(), pos, player);
        player.containerMenu.slots.get(6).set(new ItemStack(null, speedUpgrades));
        player.containerMenu.slots.get(7).set(new ItemStack(null, efficiencyUpgrades));
        player.screen.init(400, 300);
        return player;
    }
}
