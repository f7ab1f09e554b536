package d.a.tracking

import android.util.Base64
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Generates a random UUID encoded as unwrapped Base64 of its 16 bytes.
 */
class UuidIdGenerator : IdGenerator {
    override fun generateId(): String {
        val uuid = UUID.randomUUID()
        // ByteBuffer is big-endian by default, so the most significant half comes first.
        val bb = ByteBuffer.allocate(16)
        bb.putLong(uuid.mostSignificantBits)
        bb.putLong(uuid.leastSignificantBits)
        // NO_WRAP omits the trailing newline; 16 bytes encode to 24 characters.
        return Base64.encodeToString (bb.array(), Base64.NO_WRAP)
    }
}
