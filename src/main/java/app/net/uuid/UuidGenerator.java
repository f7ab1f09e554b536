/*
 * Builds version-1 style time-based UUIDs from the wall clock, kept strictly increasing, with the
 * node half taken from UuidNodeId.
 */
package app.net.uuid;

import java.util.UUID;

public final class UuidGenerator {

    public static long lastTimestamp = Long.MIN_VALUE;

    public static UUID newTimeBasedUuid() {
        long timeStamp;
        // 100-ns intervals since the Gregorian epoch
        timeStamp = System.currentTimeMillis() * 10_000 + 122192928000000000L;

        // Keep timestamps strictly increasing across calls
        long now;
        synchronized(UuidGenerator.class) {
            if (timeStamp > lastTimestamp) {
                now = timeStamp;
            } else {
                // Within one millisecond, a second call gets the first call's value plus one.
                now = lastTimestamp + 1;
            }
            lastTimestamp = now;
        }
        // Packs the timestamp in version-1 order: its low 32 bits at the top, the next 16 bits in
        // the middle, and the top bits at the bottom, with 0x1000 marking version 1.
        long clockHi = ((now & ~0xFFFFFFFFFFFFL) >>> 48) | (now << 32) | 0x1000L | ((now & 0xFFFF00000000L) >>> 16);
        return new UUID(clockHi, UuidNodeId.nodeId);
    }
}
