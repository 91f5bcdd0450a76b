// Stand-in for Minecraft: paints into an image and keeps the text, less its § codes.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB);
    public final List<String> text = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        for (int x = minX; x < maxX; x++) {
            for (int y = minY; y < maxY; y++) {
                image.setRGB(x, y, color);
            }
        }
    }

    /**
     * Position, color and shadow are ignored here, unlike Minecraft, which draws the glyphs.
     */
    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        this.text.add(text.getString().replaceAll("§.", ""));
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<?> image, int mouseX, int mouseY) {
        lines.forEach(line -> renderTooltip(font, line, mouseX, mouseY));
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        drawString(font, text, mouseX, mouseY, 0, false);
    }
}
