/*
 * Reads a string map back from Java-serialized bytes and reports each read failure to the internal
 * error observer instead of throwing; a separate method reports write failures as SERIALISE.
 */
package logging.db.mapping

import app.lists.rename.closeQuietly
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.OptionalDataException
import java.io.StreamCorruptedException

internal class MapBlobAdapter(
    private val internalErrorObserver: Observer<InternalError>
) {
    /**
     * Returns null for null bytes, on any caught read failure, and when the object read is not a
     * Map.
     */
    fun deserialize(bytes: ByteArray?): Map<String, String>? {
        if (bytes == null) return null

        var objectInput: ObjectInputStream? = null
        return try {
            // The constructor reads the stream header, so bad input can throw here, leaving
            // objectInput null for the finally block.
            objectInput = ObjectInputStream(
                BufferedInputStream(ByteArrayInputStream(bytes))
            )
            val mapJustRead = objectInput.readObject()
            if (mapJustRead is Map<*, *>) {
                try {
                    mapJustRead as Map<String, String>
                } catch (e: ClassCastException) {
                    reportReadError(e)
                    null
                }
            } else {
                // A non-map object is reported under SETTINGS with an empty message and no source
                // or cause.
                val ctx = ContextualInfo(info = ErrorKind.SETTINGS)
                internalErrorObserver.onNext(KibanaProviderError(ctx, "", null, null))
                null
            }
        } catch (e: ClassNotFoundException) {
            reportReadError(e)
            null
        } catch (e: StreamCorruptedException) {
            reportReadError(e)
            null
        } catch (e: OptionalDataException) {
            reportReadError(e)
            null
        } catch (e: IOException) {
            reportReadError(e)
            null
        } finally {
            objectInput.closeQuietly()
        }
    }

    fun reportReadError(e: Exception) {
        val contextInfo = ContextualInfo(info = ErrorKind.DESERIALISE)
        internalErrorObserver.onNext(KibanaProviderError(contextInfo, e.message.orEmpty(), FROM, e))
    }

    fun reportWriteError(e: Exception) {
        val contextInfo = ContextualInfo(info = ErrorKind.SERIALISE)
        internalErrorObserver.onNext(KibanaProviderError(contextInfo, e.message.orEmpty(), FROM, e))
    }

    private companion object {
        const val FROM = "MapAdapter"
    }
}
