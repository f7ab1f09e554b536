/*
 * Runs HotDealsWellarexRequestParserFunction, built with this parser, on an inventory and delivery
 * response and casts its result to WFProductInventoryDelivery, the type that
 * WellarexProductModel.applyInventory takes.
 */
package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsWellarexRequestParserFunction
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse

internal class WellarexRequestParser {
    private companion object {
        const val TAG = "HotDealsWellarexRequestParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }

    /** The inventory and delivery payload, as HotDealsWellarexRequestParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<WFProductInventoryDelivery>): WFProductInventoryDelivery =
        HotDealsWellarexRequestParserFunction(this).apply(response) as WFProductInventoryDelivery
}
