package app.databinding5

/**
 * Constants container for the MVP of RalleBex.
 */
abstract class RalleBexConstants {
    companion object {
        /**
         * Key for the AddToCartDataModel in the RalleBex fragment's retained state.
         */
        const val ADD_TO_CART_DATA_MODEL: String = "ADD_TO_CART_DATA_MODEL"
        const val ADD_TO_CART_TRACKABLE_ID: String = "PDP_RALLEBEX_ATC"
    }
}
