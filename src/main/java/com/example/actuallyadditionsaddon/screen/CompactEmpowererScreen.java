/*
 * Draws the client-side screen for a compact empowerer menu entirely with flat colour fills, with
 * no texture. The machine area holds a cross of five slots, an output slot, two upgrade slots, a
 * progress arrow, a red energy bar and four 8-pixel toggle buttons, with the player inventory
 * below. Every frame it reads progress, energy and toggle states from the menu. A click on a
 * button only sends a ToggleAutoSettingPayload to the server and changes nothing locally, so a
 * button's colour and tooltip change once the menu reports the new value. Custom tooltips are
 * drawn after the standard render so they appear on top.
 */
package com.example.actuallyadditionsaddon.screen;

import com.example.actuallyadditionsaddon.menu.CompactEmpowererMenu;
import com.example.actuallyadditionsaddon.network.ToggleAutoSettingPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * All position constants are offsets from the GUI's top-left corner (leftPos, topPos). Slot
 * constants give the item position, and each drawn frame starts one pixel up and left of it.
 */
public class CompactEmpowererScreen extends AbstractContainerScreen<CompactEmpowererMenu> {

    // Cross Pattern Grid (center)
    private static final int CROSS_CENTER_X = 64;
    private static final int CROSS_CENTER_Y = 35;
    /**
     * One slot pitch, so neighbouring cross slots touch: with the centre at (64,35), the top slot
     * is at (64,17) and the right slot at (82,35).
     */
    private static final int CROSS_OFFSET = 18;

    // Output slot
    private static final int OUTPUT_X = 116;
    private static final int OUTPUT_Y = 35;

    // Upgrade slots (left side)
    private static final int UPGRADE_X = 10;
    private static final int UPGRADE_1_Y = 22;
    /**
     * The same two y values, minus one, set the hover boxes for the upgrade slot tooltips in
     * render.
     */
    private static final int UPGRADE_2_Y = 48;

    // Panel positions
    private static final int UPGRADE_PANEL_X = 7;
    /**
     * Both panels are painted before the slots, so slot frames sit on top of the grey panel
     * interiors.
     */
    private static final int UPGRADE_PANEL_Y = 16;
    private static final int UPGRADE_PANEL_W = 23;
    private static final int UPGRADE_PANEL_H = 54;
    private static final int MACHINE_PANEL_X = 31;
    private static final int MACHINE_PANEL_Y = 15;
    private static final int MACHINE_PANEL_W = 118;
    private static final int MACHINE_PANEL_H = 57;

    // Progress arrow
    private static final int ARROW_X = 99;
    private static final int ARROW_Y = 38;
    private static final int ARROW_WIDTH = 14;
    /**
     * The trough inside the 14x8 body is 10 pixels wide (14 - 2*2), which is why render asks the
     * menu for progress scaled to 10.
     */
    private static final int ARROW_HEIGHT = 8;

    // Energy bar
    private static final int ENERGY_X = 152;
    private static final int ENERGY_Y = 16;
    private static final int ENERGY_WIDTH = 16;
    /**
     * The interior is 52 pixels tall (54 minus the two frame rows), which is the range passed to
     * getScaledEnergy.
     */
    private static final int ENERGY_HEIGHT = 54;

    // Auto mode buttons
    private static final int BTN_ROW_1_Y = 52;
    /**
     * Rows are 10 apart, so the 8-pixel buttons leave a 2-pixel gap. The output slot frame spans y
     * 34 to 52, so the first button row starts right below it.
     */
    private static final int BTN_ROW_2_Y = 62;
    private static final int BTN_COL_1_X = 116;
    private static final int BTN_COL_2_X = 126;

    public CompactEmpowererScreen(CompactEmpowererMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The player inventory frames drawn at y 83 and 141 assume this 176x166 size.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        // Centres the title: a title 60 pixels wide gives (176 - 60) / 2 = 58.
        titleLabelX = (imageWidth - font.width(title)) / 2;
        titleLabelY = 6;
        inventoryLabelX = 8;
        // 166 - 94 = 72, which places the inventory label just above the first inventory row frame
        // at y 83.
        inventoryLabelY = imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;

        g.fill(x, y, x + imageWidth, y + imageHeight, 0xFFC6C6C6);

        // The light top and left edges and the dark right and bottom edges make the window look
        // raised. The top edge stops one pixel short so the corner pixel takes the dark colour.
        g.fill(x, y, x + imageWidth - 1, y + 1, 0xFFFFFFFF);
        g.fill(x, y, x + 1, y + imageHeight - 1, 0xFFFFFFFF);
        g.fill(x + imageWidth - 1, y, x + imageWidth, y + imageHeight, 0xFF555555);
        g.fill(x, y + imageHeight - 1, x + imageWidth, y + imageHeight, 0xFF555555);

        // Panels come before the slots and widgets because later fills overwrite earlier ones.
        drawInsetPanel(g, x + MACHINE_PANEL_X, y + MACHINE_PANEL_Y, MACHINE_PANEL_W, MACHINE_PANEL_H);
        drawInsetPanel(g, x + UPGRADE_PANEL_X, y + UPGRADE_PANEL_Y, UPGRADE_PANEL_W, UPGRADE_PANEL_H);

        // The centre slot gets the blue special border. The next four calls draw the arms in the
        // order up, right, down and left.
        drawSlot(g, x + CROSS_CENTER_X - 1, y + CROSS_CENTER_Y - 1, true);
        drawSlot(g, x + CROSS_CENTER_X - 1, y + CROSS_CENTER_Y - CROSS_OFFSET - 1, false);
        drawSlot(g, x + CROSS_CENTER_X + CROSS_OFFSET - 1, y + CROSS_CENTER_Y - 1, false);
        drawSlot(g, x + CROSS_CENTER_X - 1, y + CROSS_CENTER_Y + CROSS_OFFSET - 1, false);
        drawSlot(g, x + CROSS_CENTER_X - CROSS_OFFSET - 1, y + CROSS_CENTER_Y - 1, false);

        drawSlot(g, x + OUTPUT_X - 1, y + OUTPUT_Y - 1, true);

        drawSlot(g, x + UPGRADE_X - 1, y + UPGRADE_1_Y - 1, false);
        drawSlot(g, x + UPGRADE_X - 1, y + UPGRADE_2_Y - 1, false);

        drawProgressArrow(g, x + ARROW_X, y + ARROW_Y);
        drawEnergyBar(g, x + ENERGY_X, y + ENERGY_Y);

        drawAutoButton(g, x + BTN_COL_1_X, y + BTN_ROW_1_Y, menu.isAutoInput(), "I", mouseX, mouseY);
        drawAutoButton(g, x + BTN_COL_2_X, y + BTN_ROW_1_Y, menu.isAutoOutput(), "O", mouseX, mouseY);
        drawAutoButton(g, x + BTN_COL_1_X, y + BTN_ROW_2_Y, menu.isRoundRobin(), "R", mouseX, mouseY);
        drawAutoButton(g, x + BTN_COL_2_X, y + BTN_ROW_2_Y, menu.isSingleItemMode(), "1", mouseX, mouseY);

        // Three rows of nine at an 18-pixel pitch end at y 137, leaving a 4-pixel gap before the
        // hotbar row at 141.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                drawSlot(g, x + 7 + col * 18, y + 83 + row * 18, false);
            }
        }
        for (int col = 0; col < 9; col++) {
            drawSlot(g, x + 7 + col * 18, y + 141, false);
        }
    }

    /**
     * The bevel is the inverse of the window's, dark on top and left and light on bottom and
     * right, so the panel looks sunken. The interior fill comes last and leaves only a one-pixel
     * border.
     */
    private void drawInsetPanel(GuiGraphics g, int x, int y, int w, int h) {
        g.fill(x, y, x + w, y + 1, 0xFF555555);
        g.fill(x, y, x + 1, y + h, 0xFF555555);
        g.fill(x + w - 1, y, x + w, y + h, 0xFFFFFFFF);
        g.fill(x, y + h - 1, x + w, y + h, 0xFFFFFFFF);
        g.fill(x + 1, y + 1, x + w - 1, y + h - 1, 0xFF8B8B8B);
    }

    /**
     * Draws an 18x18 frame with a 16x16 grey interior. The inner top and left lines add a shadow,
     * and isSpecial only changes the outer border to blue.
     */
    private void drawSlot(GuiGraphics g, int x, int y, boolean isSpecial) {
        int borderColor = isSpecial ? 0xFF3030B0 : 0xFF555555;
        g.fill(x, y, x + 18, y + 18, borderColor);
        g.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
        g.fill(x + 1, y + 1, x + 17, y + 2, 0xFF555555);
        g.fill(x + 1, y + 1, x + 2, y + 17, 0xFF555555);
    }

    private void drawProgressArrow(GuiGraphics g, int x, int y) {
        g.fill(x, y, x + ARROW_WIDTH, y + ARROW_HEIGHT, 0xFF555555);
        g.fill(x + 1, y + 1, x + ARROW_WIDTH - 1, y + ARROW_HEIGHT - 1, 0xFF8B8B8B);
        g.fill(x + 2, y + 2, x + ARROW_WIDTH - 2, y + ARROW_HEIGHT - 2, 0xFF373737);

        // Fill width equals the progress value: 0 draws nothing, 5 fills half the trough and 10
        // fills all of it.
        int progress = menu.getScaledProgress(10);
        if (progress > 0) {
            g.fill(x + 2, y + 2, x + 2 + progress, y + ARROW_HEIGHT - 2, 0xFF22DD22);
        }

        // The arrowhead sits right of the body: a 2x2 block on rows 3 to 4, then a single pixel on
        // row 4.
        int arrowX = x + ARROW_WIDTH;
        g.fill(arrowX, y + 3, arrowX + 2, y + ARROW_HEIGHT - 3, 0xFF373737);
        g.fill(arrowX + 2, y + 4, arrowX + 3, y + ARROW_HEIGHT - 3, 0xFF373737);
    }

    private void drawEnergyBar(GuiGraphics g, int x, int y) {
        // Frame
        g.fill(x, y, x + ENERGY_WIDTH, y + ENERGY_HEIGHT, 0xFF555555);
        // Background (dark red)
        g.fill(x + 1, y + 1, x + ENERGY_WIDTH - 1, y + ENERGY_HEIGHT - 1, 0xFF1A0000);

        // Fill based on energy percentage
        int height = menu.getScaledEnergy(ENERGY_HEIGHT - 2);
        if (height > 0) {
            // The bar grows up from the bottom frame. For height 26, fillY is y + 27 and the fill
            // covers rows y + 27 to y + 52.
            int fillY = y + ENERGY_HEIGHT - 1 - height;

            // Red gradient from bottom to top
            for (int i = 0; i < height; i++) {
                // pos divides by the full 52-pixel interior, not the current height, so each pixel
                // row keeps the same shade however full the bar is. At i = 51, r = 160 + 0.98 * 95
                // ≈ 253.
                float pos = (float)i / (ENERGY_HEIGHT - 2);

                int r, g_val, b;

                // Darker red at the bottom -> bright red at the top
                r = (int)(160 + pos * 95);  // 160 -> 255
                g_val = 20;
                b = 20;

                // Packs opaque ARGB: alpha in the top byte, then red, green and blue.
                int color = 0xFF000000 | (r << 16) | (g_val << 8) | b;

                // Row i counts up from the bottom: fillY + height - i - 1 equals y + 52 - i, so i
                // = 0 is the row just above the bottom frame.
                g.fill(x + 1, fillY + height - i - 1,
                        x + ENERGY_WIDTH - 1, fillY + height - i, color);
            }
        }
    }

    private void drawAutoButton(GuiGraphics g, int x, int y, boolean enabled, String label, int mouseX, int mouseY) {
        int size = 8;
        // Uses the absolute mouse position because x and y here already include leftPos and
        // topPos. The bounds are half-open, so the pixel at x + 8 is outside.
        boolean hovered = mouseX >= x && mouseX < x + size && mouseY >= y && mouseY < y + size;

        int bgColor = enabled ? 0xFF00AA00 : 0xFF555555;
        if (hovered) {
            bgColor = enabled ? 0xFF00DD00 : 0xFF777777;
        }

        // The dark one-pixel border leaves a 6x6 face in the state colour.
        g.fill(x, y, x + size, y + size, 0xFF333333);
        g.fill(x + 1, y + 1, x + size - 1, y + size - 1, bgColor);
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, slots, items and labels, then renderTooltip shows
        // item tooltips. The custom tooltips below draw after these so they stay on top.
        super.render(g, mouseX, mouseY, partialTick);
        renderTooltip(g, mouseX, mouseY);

        // Energy Tooltip
        if (isHovering(ENERGY_X, ENERGY_Y, ENERGY_WIDTH, ENERGY_HEIGHT, mouseX, mouseY)) {
            // Build detailed energy tooltip
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.literal("§eEnergy"));

            int currentEnergy = menu.getEnergy();
            int maxEnergy = menu.getMaxEnergy();
            // For example, 12500 of 50000 shows as "12.5K / 50.0K RF".
            tooltipLines.add(Component.literal("§7" + formatEnergy(currentEnergy) + " / " + formatEnergy(maxEnergy) + " RF"));

            // Show consumption rate per tick
            int energyPerTick = menu.getEnergyPerTick();
            int totalCost = menu.getTotalEnergyCost();

            // The cost and per-tick lines appear only when the menu reports a positive total cost.
            if (totalCost > 0) {
                tooltipLines.add(Component.literal(""));
                tooltipLines.add(Component.literal("§cRecipe Cost: §f" + formatEnergy(totalCost) + " RF"));
                tooltipLines.add(Component.literal("§cConsumption: §f" + energyPerTick + " RF/t"));
            }

            // Show upgrade info
            int speedUpgrades = menu.getSpeedUpgradeCount();
            int efficiencyUpgrades = menu.getEfficiencyUpgradeCount();

            if (speedUpgrades > 0 || efficiencyUpgrades > 0) {
                tooltipLines.add(Component.literal(""));
                if (speedUpgrades > 0) {
                    tooltipLines.add(Component.literal("§aSpeed: §f-" + (speedUpgrades * 20) + "% time"));
                }
                if (efficiencyUpgrades > 0) {
                    tooltipLines.add(Component.literal("§6Efficiency: §f-" + (efficiencyUpgrades * 15) + "% energy"));
                }
            }

            g.renderTooltip(font, tooltipLines, Optional.empty(), mouseX, mouseY);
        }

        // Auto Input
        if (isHovering(BTN_COL_1_X, BTN_ROW_1_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isAutoInput() ? "§aON" : "§cOFF";
            g.renderTooltip(font, Component.literal("Auto Input: " + status), mouseX, mouseY);
        }

        // Auto Output
        if (isHovering(BTN_COL_2_X, BTN_ROW_1_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isAutoOutput() ? "§aON" : "§cOFF";
            g.renderTooltip(font, Component.literal("Auto Output: " + status), mouseX, mouseY);
        }

        // Round Robin
        if (isHovering(BTN_COL_1_X, BTN_ROW_2_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isRoundRobin() ? "§aON" : "§cOFF";
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.literal("Round Robin: " + status));
            tooltipLines.add(Component.literal("§7Distributes items evenly"));
            tooltipLines.add(Component.literal("§7across modifier slots"));
            g.renderTooltip(font, tooltipLines, Optional.empty(), mouseX, mouseY);
        }

        // Single Item Mode
        if (isHovering(BTN_COL_2_X, BTN_ROW_2_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isSingleItemMode() ? "§aON" : "§cOFF";
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.literal("Single Item: " + status));
            tooltipLines.add(Component.literal("§7Limits input slots to 1 item"));
            tooltipLines.add(Component.literal("§7(like original Display Stands)"));
            g.renderTooltip(font, tooltipLines, Optional.empty(), mouseX, mouseY);
        }

        // Upgrade Slot 1
        if (isHovering(UPGRADE_X - 1, UPGRADE_1_Y - 1, 18, 18, mouseX, mouseY)) {
            g.renderTooltip(font, Component.literal("§aSpeed Upgrade Slot"), mouseX, mouseY);
        }

        // Upgrade Slot 2
        if (isHovering(UPGRADE_X - 1, UPGRADE_2_Y - 1, 18, 18, mouseX, mouseY)) {
            g.renderTooltip(font, Component.literal("§6Efficiency Upgrade Slot"), mouseX, mouseY);
        }
    }

    /**
     * Takes a rectangle relative to the GUI corner and tests the mouse against it with half-open
     * bounds.
     */
    private boolean isHovering(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= leftPos + x && mouseX < leftPos + x + width &&
                mouseY >= topPos + y && mouseY < topPos + y + height;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int x = leftPos;
        int y = topPos;

        // Index 0 is auto input, 1 is auto output, 2 is round robin and 3 is single item, the same
        // order as the drawAutoButton calls. Any mouse button triggers a toggle.
        if (mouseX >= x + BTN_COL_1_X && mouseX < x + BTN_COL_1_X + 8 &&
                mouseY >= y + BTN_ROW_1_Y && mouseY < y + BTN_ROW_1_Y + 8) {
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), 0));
            // Returning true consumes the click, so super's slot handling never sees it.
            return true;
        }
        if (mouseX >= x + BTN_COL_2_X && mouseX < x + BTN_COL_2_X + 8 &&
                mouseY >= y + BTN_ROW_1_Y && mouseY < y + BTN_ROW_1_Y + 8) {
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), 1));
            return true;
        }
        if (mouseX >= x + BTN_COL_1_X && mouseX < x + BTN_COL_1_X + 8 &&
                mouseY >= y + BTN_ROW_2_Y && mouseY < y + BTN_ROW_2_Y + 8) {
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), 2));
            return true;
        }
        if (mouseX >= x + BTN_COL_2_X && mouseX < x + BTN_COL_2_X + 8 &&
                mouseY >= y + BTN_ROW_2_Y && mouseY < y + BTN_ROW_2_Y + 8) {
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), 3));
            return true;
        }

        // Clicks outside the four buttons fall through to normal slot and inventory handling.
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        // Labels use GUI-relative coordinates from init. The colour has no alpha byte, and the
        // false argument turns off the text shadow.
        g.drawString(font, title, titleLabelX, titleLabelY, 0x404040, false);
        g.drawString(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, 0x404040, false);
    }

    /**
     * Values of 1,000,000 and above show two decimals with "M", and values of 1,000 and above show
     * one decimal with "K": 1,500,000 gives "1.50M", 1000 gives "1.0K" and 999 gives "999".
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    private String formatEnergy(int energy) {
        if (energy >= 1_000_000) {
            return String.format("%.2fM", energy / 1_000_000.0);
        } else if (energy >= 1_000) {
            return String.format("%.1fK", energy / 1_000.0);
        }
        return String.valueOf(energy);
    }
}
