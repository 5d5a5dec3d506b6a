// Stand-in for Minecraft's WindChargeEntity.
package net.minecraft;

public class class_8956 extends class_1676 {
    /**
     * Otherwise always true here, where Minecraft still applies Entity's distance check.
     */
    public boolean method_5640(double distance) { return field_6012 >= 2 || distance >= 12.25; }
}
