/*
 * Serializes whole-file text reads across threads on this object's lock.
 */
package app.config.fallback

import java.io.File

internal object FileTextReader {

    @Synchronized
    fun readText(file: File): String {
        return file.readText()
    }
}
