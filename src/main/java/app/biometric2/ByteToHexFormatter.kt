/*
 * Formats one byte as two lowercase hex digits, so -1 gives "ff".
 */
package app.biometric2

internal object ByteToHexFormatter : (Byte) -> String {
    override fun invoke(byte: Byte) = "%02x".format(byte)
}
