/*
 * Defines a fixed set of five deal kinds as enum constants.
 */
package app.commerce.models

enum class DealType {
    SALE,
    CLOSEOUT,
    OPEN_BOX,
    BULK_DISCOUNT,
    CONTEXTUAL_PRICING
}
