// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title, playerInventoryTitle = Component.literal("Inventory");
    protected final Font font = new Font();
    protected int imageWidth, imageHeight, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public T getMenu() { return menu; }

    public void init(int width, int height) {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
        init();
    }

    protected void init() {}

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        renderLabels(g, mouseX, mouseY);
    }

    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    protected abstract void renderLabels(GuiGraphics g, int mouseX, int mouseY);

    /**
     * Empty here, whereas Minecraft draws the hovered slot's item tooltip.
     */
    protected void renderTooltip(GuiGraphics g, int mouseX, int mouseY) {}
    /**
     * Always false here, whereas Minecraft's screen handles slot clicks.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
