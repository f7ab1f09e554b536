/*
 * Exposes a shared SecureRandom and generates random version 4 UUIDs.
 */
package app.util

import java.security.SecureRandom
import java.util.UUID

object UuidUtils {
    @JvmField
    val random = SecureRandom()

    fun randomUuid(): UUID = UUID.randomUUID()
}
