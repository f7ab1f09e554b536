/*
 * Card styles with the layoutId that BrowsePresenter compares against
 * browseConfig.productCardStyle.
 */
package browse.model.enums

enum class ProductCardStyle(val layoutId: Int) {
    PRODUCT_CARD_GRID_STYLE_TOGGLE(0),
    PRODUCT_CARD_LIST_STYLE_TOGGLE(1)
}
