/*
 * Kinds of sale, including B2B and bulk variants and a combined B2B_BULK.
 */
package app.commerce.models

enum class SaleType {
    EVERYDAY,
    CLEARANCE,
    FLASH_DEAL,
    B2B,
    BULK,
    B2B_BULK,
    BUNDLE
}
