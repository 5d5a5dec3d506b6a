// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public class class_1676 extends class_1297 {
    @Override
    public void method_31471(class_2604 packet) { super.method_31471(packet); }
}
