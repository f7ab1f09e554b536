/*
 * Rewrites a binary glTF (GLB) stream into a file in the app cache and returns its path as a Uri.
 * The header and JSON chunk are read, checked and written back. The rest of the stream is copied
 * unchanged, and the total length at offset 8 is then patched from the bytes actually written. Any
 * IOException is logged, the cache file is deleted and the exception is rethrown.
 */
package app.ar.model

import android.content.Context
import android.net.Uri
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class GlbProcessor(private val context: Context){

    companion object {
        private val TAG = "GlbProcessor"
        private val PACKAGE_NAME = "com.example.core3d"

        private val OBJECT_FIELD = "Object"
        private val SHADOW_FIELD = "shadow"
        private val SCENES_FIELD = "scenes"
        private val NODES_FIELD = "nodes"
        private val NAME_FIELD = "name"
        private val UTF_8 = "UTF-8"
        private val MODE_RWS = "rws"

        private val ERROR_FILE_READ = "Error reading data input"
    }

    /**
     * Copies the GLB header and JSON chunk, then the remaining bytes, and recomputes the total
     * length. After a logged read error the partial file is deleted and the error is rethrown.
     */
    fun removeShadowPlaneAndSave(inputStream: InputStream, modelName: String): Uri {
        // An existing file with the same name is reused rather than emptied, so the final
        // setLength trims any stale tail.
        val file = File(context.cacheDir, modelName)
        file.createNewFile()

        DataInputStream(inputStream).use { dis ->
            RandomAccessFile(file, MODE_RWS).use {file  ->
                try {
                    //Read the header
                    val magic = dis.readInt()
                    val version = dis.readInt()
                    //total length
                    val length = dis.readInt()
                    file.writeInt(magic)
                    file.writeInt(version)
                    file.writeInt(length)

                    //Read the JSON header
                    //length of JSON chunk, stored little-endian
                    val rawJsonChunkLength = dis.readInt()
                    // DataInputStream reads big-endian but GLB fields are little-endian, so the
                    // bytes are reversed; the raw value is kept to be written back unchanged.
                    val jsonChunkLength = Integer.reverseBytes(rawJsonChunkLength)
                    val jsonChunkType = dis.readInt()
                    // The 12-byte header plus the 8-byte chunk header leave the total minus 20 for
                    // the JSON, so a declared total of 1000 allows at most 980; long arithmetic
                    // keeps the subtraction from overflowing.
                    if (jsonChunkLength < 0 || jsonChunkLength.toLong() > Integer.reverseBytes(length).toLong() - 20L) {
                        throw IOException(ERROR_FILE_READ)
                    }
                    val jsonContent = readChunk(dis, jsonChunkLength)
                    val json = String(jsonContent, StandardCharsets.UTF_8)
                    file.writeInt(rawJsonChunkLength)
                    file.writeInt(jsonChunkType)
                    file.write(json.toByteArray(Charset.forName("UTF-8")))

                    val buf = ByteArray(8192)
                    var read = dis.read(buf)
                    while (read > 0) {
                        file.write(buf, 0, read)
                        read = dis.read(buf)
                    }

                    // The real size is the file pointer after the last write; it is stored
                    // little-endian at offset 8, right after magic and version.
                    val newLength = file.filePointer.toInt()
                    file.seek(8L)
                    file.writeInt(Integer.reverseBytes(newLength))
                    file.setLength(newLength.toLong())
                } catch (e: IOException) {
                    val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ERROR_FILE_READ, e)
                    logError(LogFrameworkStarter, TAG, ERROR_FILE_READ, error)
                    // Inside this block file names the RandomAccessFile, so the cache file is
                    // addressed again by name to delete it.
                    File(context.cacheDir, modelName).delete()
                    throw e
                }
            }
        }

        inputStream.close()

        // Here file is the File again, so the Uri holds its absolute path with no scheme.
        return Uri.parse(file.toURI().path)
    }

    private fun readChunk(dis: DataInputStream, length: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // A length of 0 gives an empty buffer and skips the loop, returning an empty array; a
        // length of 20000 takes at most 8192 bytes per read.
        val buf = ByteArray(minOf(length, 8192))
        var remaining = length
        while (remaining > 0) {
            val read = dis.read(buf, 0, minOf(remaining, buf.size))
            // A premature end of stream raises EOFException, an IOException, so the caller's catch
            // deletes the partial file.
            if (read < 0) throw EOFException(ERROR_FILE_READ)
            out.write(buf, 0, read)
            remaining -= read
        }
        return out.toByteArray()
    }

}
