/*
 * Runs HotDealsUpdateZipcodeParserFunction, built with this parser, on a zip code update response
 * and casts its result to WFUpdateZipCodeResponse. A result of another type throws
 * ClassCastException.
 */
package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsUpdateZipcodeParserFunction
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse

internal class UpdateZipcodeRequestParser {
    private companion object {
        const val TAG = "HotDealsUpdateZipcodeRequestParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }

    /** The zip code update's answer, as HotDealsUpdateZipcodeParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<WFUpdateZipCodeResponse>): WFUpdateZipCodeResponse =
        HotDealsUpdateZipcodeParserFunction(this).apply(response) as WFUpdateZipCodeResponse
}
