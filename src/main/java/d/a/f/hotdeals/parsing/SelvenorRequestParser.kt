package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsSelvenorParserFunction
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFSelvenor

/**
 * Holds this parser's log tag and its shared bad-data error message.
 */
internal class SelvenorRequestParser {
    private companion object {
        const val TAG = "HotDealsSelvenorRequestParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }

    /** The browse page of related products, as HotDealsSelvenorParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<WFSelvenor>): WFSelvenor =
        HotDealsSelvenorParserFunction(this).apply(response) as WFSelvenor
}
