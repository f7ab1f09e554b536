/*
 * Builds, once per class load, the random least-significant half used by UuidGenerator.
 */
package app.net.uuid;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidNodeId {


    private static final AtomicLong lastId = new AtomicLong(Long.MIN_VALUE);

    public static long nodeId = Long.MIN_VALUE;

    static {
        Random rnd = new Random();
        byte[] rndbuf = new byte[4];
        new Random().nextBytes(rndbuf);
        // Starting from Long.MIN_VALUE leaves the top bit set; the four random bytes fill bits
        // 0-31, and bits 32-47 stay zero.
        nodeId = (nodeId |= ((rndbuf[0] << 24) & 0xFF000000L));
        nodeId = (nodeId |= ((rndbuf[1] << 16) & 0xFF0000));
        nodeId = (nodeId |= ((rndbuf[2] << 8) & 0xFF00));
        nodeId = (nodeId |= (rndbuf[3] & 0xFF));
        // A value from 0 to 16382 fits in 14 bits, so after the shift bits 48-61 hold it and bit
        // 62 stays zero, giving java.util.UUID variant 2.
        long lastBits = (long)(rnd.nextDouble() *  (double)0x3FFF);
        nodeId = nodeId | lastBits << 48;
    }


}
