package com.bellatix.util;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_243;

/**
 * Holds projectile velocities keyed by entity id until they are taken.
 *
 * Entries are short-lived: they expire after EXPIRY_MS milliseconds and are
 * consumed on first read so stale data never leaks into future spawns.
 */
public final class ProjectileVelocityStore {

    private record Entry(class_243 velocity, long timestampMs) {}

    private static final ConcurrentHashMap<Integer, Entry> PENDING = new ConcurrentHashMap<>();
    private static final long EXPIRY_MS = 200L;

    private ProjectileVelocityStore() {}

    /**
     * Stores the velocity for the given entity id.
     */
    public static void put(int entityId, class_243 velocity) {
        long now = System.currentTimeMillis();
        // Prune expired entries to avoid unbounded growth during long sessions
        PENDING.entrySet().removeIf(e -> now - e.getValue().timestampMs() > EXPIRY_MS);
        // A second put for the same id replaces the earlier velocity and restarts its clock.
        PENDING.put(entityId, new Entry(velocity, now));
    }

    /**
     * Removes and returns the stored velocity.
     * Returns null if no entry exists or the entry has expired.
     */
    public static class_243 take(int entityId) {
        Entry e = PENDING.remove(entityId);
        if (e == null) return null;
        // The entry was already removed above, so an expired one is discarded either way. Age must
        // exceed 200 ms, so an entry exactly 200 ms old still counts.
        if (System.currentTimeMillis() - e.timestampMs() > EXPIRY_MS) return null;
        return e.velocity();
    }
}
