// Stand-in for Minecraft's EntitySpawnS2CPacket.
package net.minecraft;

public record class_2604(int method_11167, class_1299<?> type, class_243 velocity) {
}
