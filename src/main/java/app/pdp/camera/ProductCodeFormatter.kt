package app.pdp.camera

/**
 * The code a tracking name carries after its sku ("<sku>_123_<code>"): here a related item's source type, written as
 * its number.
 */
object ProductCodeFormatter {
    fun format(code: Int): String = code.toString()
}
