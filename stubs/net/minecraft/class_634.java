// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    private final class_638 world = new class_638();

    public class_638 method_2890() { return world; }

    /**
     * Nothing is moved onto the client thread first, unlike Minecraft's handler.
     */
    public void onEntitySpawn(class_2604 packet) {
        class_1297 entity = packet.type().create();
        entity.method_31471(packet);
        world.addEntity(entity);
    }

    public void method_11132(class_2743 packet) {
        class_1297 entity = world.method_8469(packet.method_11818());
        if (entity != null) entity.method_18799(packet.method_73085());
    }
}
