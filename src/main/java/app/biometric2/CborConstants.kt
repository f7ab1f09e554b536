/*
 * Holds the bit masks and header values for a CBOR header byte, in which the top three bits give
 * the major type and the low five bits the additional information.
 */
package app.biometric2

internal object CborConstants {
    const val MAJOR_MASK = 0xE0
    const val MINOR_MASK = 0x1F

    //number of following bytes holding the value: byte, short, int, long
    const val MAJOR_POS_INT_MIN = 0x0
    /**
     * Minor values up to 0x17 are the integer itself, with no bytes following.
     */
    const val MINOR_POS_INT_BUFFER = 0x17
    const val MINOR_POS_INT_BYTE = 0x18
    const val MINOR_POS_INT_SHORT = 0x19
    const val MINOR_POS_INT_INT = 0x1A
    const val MINOR_POS_INT_LONG = 0x1B

    /**
     * Major type for negative integers, where an encoded value n stands for -(n + 1).
     */
    const val MAJOR_NEG_INT_MIN = 0x20

    val MAJOR_BYTE_ARRAY = 0x40
    val MAJOR_STRING = 0x60

    val MAJOR_LIST = 0x80
    val MAJOR_MAP = 0xA0

    /*
     * Special values
     */
    val MINOR_TRUE: Byte = 0xF5.toByte()
    val MINOR_FALSE: Byte = 0xF4.toByte()
    val MINOR_NULL: Byte = 0xF6.toByte()
    val MINOR_DOUBLE: Byte = 0xFB.toByte()
    val MINOR_FLOAT: Byte = 0xFA.toByte()
}
