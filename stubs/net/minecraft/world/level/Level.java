// Stand-in for Minecraft's world, a key type only.
package net.minecraft.world.level;

public final class Level {
}
