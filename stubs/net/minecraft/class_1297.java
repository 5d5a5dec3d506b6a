// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public int id, field_6012;
    public class_243 velocity = new class_243(0, 0, 0);

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_31471(class_2604 packet) {
        id = packet.method_11167();
        method_18799(packet.velocity());
    }
}
