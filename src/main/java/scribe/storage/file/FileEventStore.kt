/*
 * Keeps each event as a JSON file named "<eventType>_<uuid>" in the configured cache directory.
 * storeEvent writes to a "tmp_" file first, then renames it and sets its modified time to the
 * event timestamp. loadEvents reads finished files oldest first and rebuilds events through the
 * custom adapter registered for the name's type prefix. Files that cannot be parsed, or have no
 * adapter, are deleted. removeEvents finds files again through fileFor, so an event's type and
 * uuid must match its file name.
 */
package scribe.storage.file

import app.tracking.core.ScribeConfig
import app.tracking.core.ScribeCore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.eldaza.scribe.android.adapter.ScribeEventTypesAdapter
import scribe.event.ScribeEvent
import scribe.storage.EventStore
import scribe.storage.StoredEvent
import java.io.File
import java.io.IOException
import java.util.Comparator
import java.util.logging.Level

class FileEventStore(
    private val gson: Gson,
    private val gsonAdapter: ScribeEventTypesAdapter<out ScribeEvent>,
    scribeConfig: ScribeConfig,
) : EventStore<ScribeEvent> {
    private val dataDirectory: File = scribeConfig.cacheDirectory
    /**
     * Keyed by each adapter's created event type, which must equal the type prefix that fileFor
     * puts in file names. A later adapter with the same type replaces an earlier one.
     */
    private val eventNameToAdapterInfo = mutableMapOf<String, ScribeConfig.AdapterInfo<*>>()

    init {
        // Ensure that a data directory exists in the cache dir
        if (dataDirectory.exists().not()) {
            try {
                dataDirectory.mkdirs()
            } catch (se: SecurityException) {
                ScribeCore.logger.log(
                    Level.WARNING, "Error creating data directory $dataDirectory - $se"
                )
            }
        }

        scribeConfig.customAdapters.forEach {
            eventNameToAdapterInfo[it.creator().eventType] = it
        }
    }

    @Throws(IOException::class, IllegalArgumentException::class)
    override fun storeEvent(event: ScribeEvent): StoredEvent<ScribeEvent> {
        val storedEvent = StoredEvent(event)
        // Gson writes StoredEvent's fields, event and uuid, which is why loading reads the "event"
        // member.
        val eventToJson = gson.toJson(storedEvent)
        val uuidForFile = storedEvent.uuid

        // The "tmp" prefix hides a file from loadEvents until the rename below gives it its final
        // name.
        val eventFile = File(dataDirectory, "$TEMP_PREFIX$FILE_TYPE_UUID_DELIMETER$uuidForFile")

        // Write the string to file
        try {
            eventFile.writeText(eventToJson)
            // Use rename to declare the event ready to be read
            val finalEventFile = fileFor(storedEvent)
            eventFile.renameTo(finalEventFile)
            // Sorting in loadEvents uses this modified time, so events come back in event-time
            // order rather than write order.
            finalEventFile.setLastModified(storedEvent.timestamp)
        } catch (e: IOException) {
            ScribeCore.logger.log(
                Level.WARNING, "Error writing to ${eventFile.absolutePath} - $e"
            )
        }
        // Returned even when the write failed, because the IOException is only logged.
        return storedEvent
    }

    override fun loadEvents(count: Int): List<StoredEvent<ScribeEvent>> {
        val lastModifiedComparator = LastModifiedComparator()
        // listFiles gives null if the directory is missing, which ends in the empty list at the
        // bottom.
        val eligibleForLoadingFiles = dataDirectory.listFiles()
            ?.sortedWith(lastModifiedComparator)
            ?.filter { file ->
                file.name.startsWith(TEMP_PREFIX).not()
            }
        // Oldest files first, at most count of them
        return eligibleForLoadingFiles
            ?.take(minOf(eligibleForLoadingFiles.size, count))
            ?.mapNotNull { file ->
                val eventAsString = file.readText()
                // Only names that split into exactly two parts are used, for example
                // "click_<uuid>" becomes the pair ("click", uuid). A type containing '_' gives
                // more parts, and that file is skipped without being deleted.
                val fileTypeUuid = file.name.split(FILE_TYPE_UUID_DELIMETER).let {
                    if (it.size == 2) {
                        it.first() to it.last()
                    } else {
                        null
                    }
                }
                val storedEvent = if (fileTypeUuid != null) {
                    val fileType = fileTypeUuid.first
                    val adapterInfo = eventNameToAdapterInfo[fileType]
                    try {
                        // With no adapter, the file is deleted and the throw below is caught as
                        // UnsupportedOperationException, so the event is dropped.
                        if (adapterInfo == null) {
                            null
                        } else {
                            // A missing "event" member makes get return null and fails with
                            // NullPointerException. A non-object value throws
                            // IllegalStateException. Both are caught below and the file is
                            // deleted.
                            val scribeEventJsonObject =
                                JsonParser.parseString(eventAsString).asJsonObject.get(
                                    EVENT_DATA
                                ).asJsonObject
                            // Reuses the uuid from the file name, so fileFor on this result points
                            // back to the same file for removeEvents.
                            StoredEvent(
                                adapterInfo.adapter.deserialize(
                                    scribeEventJsonObject,
                                    adapterInfo.clazz,
                                    null
                                ) as ScribeEvent,
                                fileTypeUuid.second
                            )
                        } ?: run {
                            val errorMessage = "Could not find adapter to deserialize $fileType to...deleting"
                            ScribeCore.logger.log(
                                Level.WARNING, errorMessage
                            )
                            file.delete()
                            throw UnsupportedOperationException(errorMessage)
                        }
                    } catch (e: JsonSyntaxException) {
                        handleInvalidFile(file, e)
                        null
                    } catch (e: UnsupportedOperationException) {
                        // No deserializer for that type
                        ScribeCore.logger.log(Level.WARNING, "Error deserializing $file - $e")
                        null
                    } catch (e: IllegalStateException) {
                        handleInvalidFile(file, e)
                        null
                    } catch (e: NullPointerException) {
                        handleInvalidFile(file, e)
                        null
                    }
                } else {
                    null
                }
                storedEvent
            } ?: listOf()
    }

    override fun removeEvents(events: List<StoredEvent<ScribeEvent>>) {
        events.forEach {
            // Builds the name from the event's current type and uuid, so only a file with that
            // exact name is removed.
            val file = fileFor(it)
            try {
                if (file.exists()) file.delete()
            } catch (e: IOException) {
                ScribeCore.logger.log(
                    Level.WARNING, "Error deleting ${file.absolutePath}"
                )
            }
        }
    }

    fun fileFor(storedEvent: StoredEvent<ScribeEvent>): File {
        val eventUuid = storedEvent.uuid
        val fileType = storedEvent.event.eventType
        return File(
            dataDirectory, "$fileType$FILE_TYPE_UUID_DELIMETER$eventUuid"
        )
    }

    /**
     * Reads the contents only for the log. If reading throws IOException, the delete is skipped
     * and the file stays.
     */
    fun handleInvalidFile(file: File, e: Exception) {
        try {
            val malformedString = file.readText()
            ScribeCore.logger.log(
                Level.WARNING, "Invalid file $file ($malformedString)...deleting - $e"
            )
            file.delete()
        } catch (ie: IOException) {
            ScribeCore.logger.log(
                Level.WARNING, "Error deleting $file - $ie"
            )
        }
    }

    private class LastModifiedComparator : Comparator<File> {
        override fun compare(f1: File, f2: File): Int {
            val f1Mod = f1.lastModified()
            val f2Mod = f2.lastModified()
            // Ascending order, so the oldest modified file comes first.
            return f1Mod.compareTo(f2Mod)
        }
    }

    companion object {
        private const val TEMP_PREFIX = "tmp"
        /**
         * Separates prefix and uuid in both the temp name and the final name, and loadEvents
         * splits on it.
         */
        private const val FILE_TYPE_UUID_DELIMETER = '_'
        private const val EVENT_DATA = "event"

        const val TEST_STORAGE_FOLDER = "TestScribeData"
        const val DEFAULT_STORAGE_FOLDER = "scribe"
    }
}
