package app.basket.injection

import com.eldaza.main.network.response.WFBasketItemCount
import com.eldaza.models.responses.WFResponse

/**
 * Open; subclasses cannot see the private companion constants.
 */
open class BasketItemCountParser {

    /**
     * The basket count of the response; a missing response, body or count throws ParsingException.
     */
    fun parse(response: WFResponse<WFBasketItemCount>): Int = BasketItemCountMapper(this).apply(response)

    private companion object {
        @Deprecated("")
        const val TAG = "BasketItemCountParser"

        @Deprecated("")
        const val ERROR_NO_BASKET_DATA = "response does not contain a valid basket count value"
    }
}
