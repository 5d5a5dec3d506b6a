// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
    public static final class_1299<?> field_6122 = new class_1299<>(class_1676::new, 20),
            field_6135 = new class_1299<>(class_1676::new, 20),
            field_6127 = new class_1299<>(class_1676::new, 20),
            field_6144 = new class_1299<>(class_1682::new, 10),
            field_6068 = new class_1299<>(class_1682::new, 10), // snowball
            field_6082 = new class_1299<>(class_1682::new, 10),
            field_6064 = new class_1299<>(class_1682::new, 10),
            field_6066 = new class_1299<>(class_1676::new, 10),
            field_6049 = new class_1299<>(class_1676::new, 10),
            field_6129 = new class_1299<>(class_1676::new, 10),
            field_47243 = new class_1299<>(class_8956::new, 10),
            field_49075 = new class_1299<>(class_8956::new, 10);

    private final Supplier<T> factory;
    private final int field_24086;

    private class_1299(Supplier<T> factory, int trackTickInterval) {
        this.factory = factory;
        this.field_24086 = trackTickInterval;
    }

    public int method_18388() { return field_24086; }
    /**
     * Takes no world, unlike Minecraft's EntityType.create, which needs the world to build the
     * entity.
     */
    public T create() { return factory.get(); }
}
