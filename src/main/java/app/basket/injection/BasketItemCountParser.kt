package app.basket.injection

/**
 * Open with no public members; subclasses cannot see the private companion constants.
 */
open class BasketItemCountParser {

    private companion object {
        @Deprecated("")
        const val TAG = "BasketItemCountParser"

        @Deprecated("")
        const val ERROR_NO_BASKET_DATA = "response does not contain a valid basket count value"
    }
}
