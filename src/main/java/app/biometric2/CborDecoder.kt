/*
 * Decodes a CBOR byte array into Kotlin values: Long for integers, Boolean, Float, Double, String,
 * ByteArray, List and Map<String, Any>. Every read method shares one cursor over the array, so
 * each call uses up exactly the bytes of the item it returns and the next call starts at the
 * following header. readItem peeks at the header byte and hands it to readLong, readString,
 * readMap or the inline byte-array and list branches, which call readItem again for nested values.
 * Items that carry a length have their header byte rewritten in place to its minor bits, so that
 * readLong can decode the length as a plain unsigned integer.
 */
package app.biometric2

import app.biometric2.CborConstants.MAJOR_BYTE_ARRAY
import app.biometric2.CborConstants.MAJOR_LIST
import app.biometric2.CborConstants.MAJOR_MAP
import app.biometric2.CborConstants.MAJOR_MASK
import app.biometric2.CborConstants.MAJOR_NEG_INT_MIN
import app.biometric2.CborConstants.MAJOR_POS_INT_MIN
import app.biometric2.CborConstants.MAJOR_STRING
import app.biometric2.CborConstants.MINOR_DOUBLE
import app.biometric2.CborConstants.MINOR_FALSE
import app.biometric2.CborConstants.MINOR_FLOAT
import app.biometric2.CborConstants.MINOR_MASK
import app.biometric2.CborConstants.MINOR_NULL
import app.biometric2.CborConstants.MINOR_POS_INT_BUFFER
import app.biometric2.CborConstants.MINOR_POS_INT_BYTE
import app.biometric2.CborConstants.MINOR_POS_INT_INT
import app.biometric2.CborConstants.MINOR_POS_INT_LONG
import app.biometric2.CborConstants.MINOR_POS_INT_SHORT
import app.biometric2.CborConstants.MINOR_TRUE
import java.nio.ByteBuffer

/**
 * The array passed in is changed in place by overwriteByte, so after decoding it no longer holds
 * the original headers of strings, byte arrays, lists and maps.
 */
internal class CborDecoder(private val bytes: ByteArray) {

    private val size = bytes.size
    /**
     * Index of the next unread byte; it only moves forward, and once it reaches size, peekByte and
     * readByte return null.
     */
    private var cursor = 0

    fun peekByte(): Byte? = if (cursor < size) {
        bytes[cursor]
    } else {
        null
    }

    /**
     * Replaces the byte at the cursor, so that the header can be read again as a plain length
     */
    fun overwriteByte(byte: Byte) {
        // Has no bounds check of its own; callers use it only right after peekByte returned a
        // byte, so the cursor is in range.
        bytes[cursor] = byte
    }

    /**
     * Attempts to read a byte and move the cursor forward 1
     */
    fun readByte(): Byte? {
        return if (cursor < size) {
            bytes[cursor++]
        } else {
            null
        }
    }

    /**
     * Always increments cursor for successful reads
     */
    fun readBytes(i: Int): ByteArray? =
        if (cursor + i - 1 < size) {
            // With size 10 and cursor 8, asking for 3 bytes fails because 8 + 3 - 1 is not below
            // 10, and the cursor stays at 8.
            bytes.copyOfRange(cursor, cursor + i).also {
                cursor += i
            }
        } else {
            null
        }

    /**
     * Any major type other than negative integer is read as a non-negative value, which lets the
     * string, map and list paths reuse this method for lengths after overwriteByte.
     */
    fun readLong(): Long? {
        val b = readByte()
        b ?: return null
        val minorVal = (b.toInt() and MINOR_MASK).toByte()
        val majorVal = b.toInt() and MAJOR_MASK
        val isNegative = majorVal == MAJOR_NEG_INT_MIN
        val bytesToRead = when (minorVal.toInt()) {
            in MAJOR_POS_INT_MIN..MINOR_POS_INT_BUFFER -> 0
            MINOR_POS_INT_BYTE -> 1
            MINOR_POS_INT_SHORT -> 2
            MINOR_POS_INT_INT -> 4
            MINOR_POS_INT_LONG -> 8
            else -> return null
        }
        if (bytesToRead == 0) {
            //small values are stored directly in the minor bits
            val num = minorVal.toLong() and MAJOR_MASK.inv().toLong()
            return if (isNegative) {
                (num + 1) * -1
            } else {
                num
            }
        }
        val buffer = readBytes(bytesToRead)
        buffer ?: return null

        // The masks undo sign extension so that the 1-, 2- and 4-byte forms read as unsigned: 0x19
        // 0xFF 0xFF gives 65535, not -1.
        val posNum: Long = when (bytesToRead) {
            1 -> buffer[0].toLong() and 0xFFL
            2 -> ByteBuffer.wrap(buffer).short.toLong() and 0xFFFFL
            4 -> ByteBuffer.wrap(buffer).int.toLong() and 0xFFFFFFFFL
            8 -> ByteBuffer.wrap(buffer).long
            else -> return null
        }
        return if (isNegative) {
            -(posNum + 1)
        } else {
            posNum
        }
    }

    /**
     * Returns "" when the input is used up or the body is cut short, and null only when the header
     * is not a text string; the body is decoded as UTF-8.
     */
    fun readString(): String? {
        var b = peekByte() ?: return ""
        if (b.toInt() and MAJOR_MASK != MAJOR_STRING) return null
        //know its string now
        overwriteByte((b.toInt() and MINOR_MASK).toByte())
        // After the rewrite, header 0x65 becomes 0x05, so the length is 5; 0x78 0x20 becomes 0x18
        // 0x20, which gives 32.
        val length = readLong()?.toInt() ?: 0

        if (length == 0) return ""
        val buffer = readBytes(length)
        buffer ?: return ""
        return String(buffer)
    }

    /**
     * Keys must be text strings; any unreadable key or value throws away what was read so far and
     * returns an empty map, leaving the cursor where the failure happened.
     */
    fun readMap(): Map<String, Any> {
        var b = peekByte() ?: return mapOf()
        if (b.toInt() and MAJOR_MASK != MAJOR_MAP) return mapOf()
        //know its a map now
        overwriteByte((b.toInt() and MINOR_MASK).toByte())
        val length = readLong()?.toInt() ?: return mapOf()
        val map = mutableMapOf<String, Any>()
        (0..length - 1).forEach {
            // A key that is not a string makes readString return null, which ends the whole map as
            // empty.
            val key = readString() ?: return mapOf()
            // A CBOR null value leaves the key out (map[key] still reads null) instead of
            // failing the whole map.
            if (peekByte() == MINOR_NULL) {
                readByte()
                return@forEach
            }
            val value = readItem() ?: return mapOf()
            map[key] = value
        }
        return map
    }

    /**
     * Returns null both for a CBOR null and for an unreadable or unsupported header, which is why
     * readMap and the list branch check for the null byte before calling this.
     */
    fun readItem(): Any? {
        val b = peekByte()?.toInt() ?: return null
        val majorVal = b and MAJOR_MASK
        // 0x00..0x1B are non-negative integers and 0x20..0x3B negative ones; 0x1C..0x1F and
        // 0x3C..0x3F match no later branch either and end as null.
        return if (b in 0..0x1B || b in 0x20..0x3B) {
            readLong()
        } else if (b == MINOR_TRUE.toInt()) {
            readByte()
            true
        } else if (b == MINOR_FALSE.toInt()) {
            readByte()
            false
        } else if (b == MINOR_NULL.toInt()) {
            readByte()
            null
        } else if (b == MINOR_FLOAT.toInt()) {
            //we know its a float now
            val byte = readByte()
            // The header was just peeked as MINOR_FLOAT, so the four bytes after it are read
            // big-endian as an IEEE 754 float, or null if fewer remain.
            if (byte?.toInt() == MINOR_FLOAT.toInt()) {
                val array = readBytes(4)
                array?.let {
                    ByteBuffer.wrap(it).float
                }
            } else {
                null
            }
        } else if (b == MINOR_DOUBLE.toInt()) {
            //we know its a double now
            val byte = readByte()
            if (byte?.toInt() == MINOR_DOUBLE.toInt()) {
                val array = readBytes(8)
                array?.let {
                    ByteBuffer.wrap(it).double
                }
            } else {
                null
            }
        } else if (majorVal == MAJOR_STRING) {
            readString()
        } else if (majorVal == MAJOR_BYTE_ARRAY) {
            // A missing length is read as an empty array, while a body that is cut short gives
            // null.
            val b2 = peekByte() ?: return null
            if (b2.toInt() and MAJOR_MASK != MAJOR_BYTE_ARRAY) return null
            //know its byte array now
            overwriteByte((b2.toInt() and MINOR_MASK).toByte())
            val length = readLong()?.toInt() ?: 0
            if (length == 0) {
                ByteArray(0)
            } else {
                readBytes(length)
            }
        } else if (majorVal == MAJOR_LIST) {

            // Unlike readItem's other failures, an unreadable length or element here returns an
            // empty list rather than null.
            val b2 = peekByte()
            when {
                b2 == null -> listOf<Any?>()
                b2.toInt() and MAJOR_MASK != MAJOR_LIST -> listOf<Any?>()
                else -> {
                    //we know it's a list now
                    overwriteByte((b2.toInt() and MINOR_MASK).toByte())
                    val length = readLong()
                    length ?: return listOf<Any?>()
                    val list = mutableListOf<Any?>()
                    if (length != 0L) {
                        (0..length.toInt() - 1).forEach {
                            // Null elements are kept as null entries so list positions hold,
                            // whereas map entries with null values are dropped.
                            if (peekByte() == MINOR_NULL) {
                                readByte()
                                list.add(null)
                                return@forEach
                            }
                            val listItem = readItem() ?: return listOf<Any?>()
                            list.add(listItem)
                        }
                    }
                    list
                }
            }
        } else if (majorVal == MAJOR_MAP) {
            readMap()
        } else {
            null
        }
    }
}
