// Stand-in for Minecraft.
package net.minecraft.core.registries;

public interface BuiltInRegistries {
    /**
     * Names, not Minecraft's registry objects.
     */
    String BLOCK = "block", BLOCK_ENTITY_TYPE = "block_entity_type", MENU = "menu";
}
