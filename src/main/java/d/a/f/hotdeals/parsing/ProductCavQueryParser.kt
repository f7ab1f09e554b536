package d.a.f.hotdeals.parsing

/**
 * Holds this parser's log tag, bad-data error message and PARTIAL_CAV.
 */
internal class ProductCavQueryParser {
    private companion object {
        const val TAG = "HotDealsProductCAVQueryParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
        const val PARTIAL_CAV = 4
    }
}
