package d.a.f.hotdeals.parsing

/**
 * Holds this parser's log tag and its shared bad-data error message.
 */
internal class UpdateZipcodeRequestParser {
    private companion object {
        const val TAG = "HotDealsUpdateZipcodeRequestParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }
}
