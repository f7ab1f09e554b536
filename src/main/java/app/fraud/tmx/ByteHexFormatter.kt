/*
 * Formats a byte as two lowercase hex digits, with negatives treated as unsigned: 10 gives 0a and
 * -1 gives ff.
 */
package app.fraud.tmx

object ByteHexFormatter : (Byte) -> String {
    override operator fun invoke(value: Byte) = "%02x".format(value)
}
