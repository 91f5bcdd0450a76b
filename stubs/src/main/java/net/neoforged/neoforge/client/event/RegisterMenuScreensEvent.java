// Stand-in for NeoForge: keeps screen constructors by menu type.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
    public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
    }

    public <M extends AbstractContainerMenu> void register(MenuType<M> menuType, ScreenConstructor<M> screenConstructor) {
        // A repeated type is overwritten, unlike Minecraft, which throws on a duplicate.
        SCREENS.put(menuType, screenConstructor);
    }
}
