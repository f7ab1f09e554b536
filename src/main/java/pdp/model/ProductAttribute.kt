/*
 * These flags fill the attributes list of PDPProductInfoDataModel, where a product has a flag only
 * when it is listed.
 */
package pdp.model

// Represents enum for product's attribute flags
enum class ProductAttribute {
    SHOW_LEAD_LINK_FOR_APP,
    IS_CHANGE_ZIP_CODE_VISIBLE,
    IS_TRIED_AND_TRUE,
    DONT_ADVERTISE_PRICE_RESTRICTION,
    IS_US_STORE,
    IS_FLOORING,
    SHOW_DAILY_SALES_TREATMENT,
    IS_LIGHTNING_DEAL,
    IS_LARGE_APPLIANCE,
    IS_ENERGY_LABEL_ENABLED,
    HAS_EXPRESS_SHIPPING,
    IS_WALLPAPER,
    IS_KIT,
    DISPLAY_KIT_AS_SIMPLE_SKU,
    HAS_SAMPLES,
    SHOW_LIST_PRICE
}
