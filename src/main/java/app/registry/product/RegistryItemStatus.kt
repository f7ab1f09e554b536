/*
 * Item states that RegistryProductDataModel.status chooses among, each with an integer value.
 */
package app.registry.product

enum class RegistryItemStatus(val value: Int) {
    MOST_WANTED(0),
    IN_STOCK(1),
    GIFT_CARD(2),
    OUT_OF_STOCK(3),
    DISCONTINUED(4),
    PURCHASED(5);
}
