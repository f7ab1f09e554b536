/*
 * Lists the kinds of product recommendation a carousel can show.
 */
package app.cart.model;

public enum RecommendationType {
    CUSTOMERS_ALSO_VIEWED,
    COMPARE_SIMILAR_ITEMS,
    OUT_OF_STOCK,
    WAY_DAY_ITEMS,
    RELATED_ITEMS,
    FREQUENTLY_BOUGHT_TOGETHER,
    COMPATIBLE_ITEMS,
    MANUFACTURER_COLLECTION,
    NONE
}
