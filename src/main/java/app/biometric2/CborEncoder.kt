package app.biometric2

import app.biometric2.CborConstants.MAJOR_BYTE_ARRAY
import app.biometric2.CborConstants.MAJOR_LIST
import app.biometric2.CborConstants.MAJOR_MAP
import app.biometric2.CborConstants.MAJOR_NEG_INT_MIN
import app.biometric2.CborConstants.MAJOR_POS_INT_MIN
import app.biometric2.CborConstants.MAJOR_STRING
import app.biometric2.CborConstants.MINOR_POS_INT_BUFFER
import app.biometric2.CborConstants.MINOR_POS_INT_BYTE
import app.biometric2.CborConstants.MINOR_POS_INT_INT
import app.biometric2.CborConstants.MINOR_POS_INT_LONG
import app.biometric2.CborConstants.MINOR_POS_INT_SHORT
import java.io.ByteArrayOutputStream

/**
 * Writes CBOR items one after another into a buffer: the maps of the WebAuthn attestation object
 * and COSE keys, whose values are integers, byte strings, text strings, lists and maps of those.
 */
internal class CborEncoder {

    private val output = ByteArrayOutputStream()

    fun encodeStringMap(map: Map<String, Any>) {
        writeHeader(MAJOR_MAP, map.size.toLong())
        map.forEach { (key, value) ->
            encodeValue(key)
            encodeValue(value)
        }
    }

    fun encodeIntMap(map: Map<Int, Any>) {
        writeHeader(MAJOR_MAP, map.size.toLong())
        map.forEach { (key, value) ->
            encodeValue(key.toLong())
            encodeValue(value)
        }
    }

    fun toByteArray(): ByteArray = output.toByteArray()

    private fun encodeValue(value: Any) {
        when (value) {
            is Int -> encodeValue(value.toLong())
            // Negative n is written as major type 1 with the value -1 - n.
            is Long -> if (value >= 0) writeHeader(MAJOR_POS_INT_MIN, value) else writeHeader(MAJOR_NEG_INT_MIN, -1 - value)
            is ByteArray -> {
                writeHeader(MAJOR_BYTE_ARRAY, value.size.toLong())
                output.write(value)
            }
            is String -> {
                val bytes = value.toByteArray(Charsets.UTF_8)
                writeHeader(MAJOR_STRING, bytes.size.toLong())
                output.write(bytes)
            }
            is List<*> -> {
                writeHeader(MAJOR_LIST, value.size.toLong())
                value.forEach { encodeValue(requireNotNull(it)) }
            }
            is Map<*, *> -> {
                writeHeader(MAJOR_MAP, value.size.toLong())
                value.forEach { (key, item) ->
                    encodeValue(requireNotNull(key))
                    encodeValue(requireNotNull(item))
                }
            }
            else -> throw IllegalArgumentException("Cannot encode ${value.javaClass.name} as CBOR")
        }
    }

    /**
     * The major type with the value in the minor bits when it fits (0..23), otherwise the minor
     * bits say how many big-endian bytes follow: 1, 2, 4 or 8.
     */
    private fun writeHeader(majorType: Int, value: Long) {
        when {
            value <= MINOR_POS_INT_BUFFER -> output.write(majorType or value.toInt())
            value <= 0xFF -> {
                output.write(majorType or MINOR_POS_INT_BYTE)
                writeBigEndian(value, 1)
            }
            value <= 0xFFFF -> {
                output.write(majorType or MINOR_POS_INT_SHORT)
                writeBigEndian(value, 2)
            }
            value <= 0xFFFFFFFFL -> {
                output.write(majorType or MINOR_POS_INT_INT)
                writeBigEndian(value, 4)
            }
            else -> {
                output.write(majorType or MINOR_POS_INT_LONG)
                writeBigEndian(value, 8)
            }
        }
    }

    private fun writeBigEndian(value: Long, byteCount: Int) {
        for (shift in (byteCount - 1) downTo 0) {
            output.write((value shr (shift * 8)).toInt() and 0xFF)
        }
    }
}
