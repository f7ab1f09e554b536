/*
 * Holds the string names that RelatedItemsTrackerImpl sends. Most are event names, but
 * RELATED_ITEM_OPTION is a payload key. The class is abstract, so callers reach the values only
 * through its companion.
 */
package app.collections

abstract class RelatedItemsConstants {
    companion object {
        const val COLLECTION_TO_CART = "collection_to_cart"
        const val COLLECTION_TO_PDP = "collection_to_pdp"
        const val COLLECTION_ADD_TO_CART = "CollectionAddToCart"
        const val UPSELL_DECREASE_QUANTITY = "upsell_decrease_quantity"
        const val UPSELL_INCREASE_QUANTITY = "upsell_increase_quantity"
        const val RELATED_ITEM_OPTION = "related_item_option"
        const val RI_QTY_CHANGE = "RI_QTY_CHANGE"
        const val RI_VIEW_DETAILS = "RI_VIEW_DETAILS"
        const val RI_OPTION_CHANGE = "RI_OPTION_CHANGE"
        const val BASKET_HEADER = "header_basket"

    }
}
