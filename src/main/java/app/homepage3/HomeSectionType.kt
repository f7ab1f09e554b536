/*
 * Maps each home section kind to its string key, such as value_prop for the value proposition
 * section.
 */
package app.homepage3

enum class HomeSectionType(val value: String) {
    CONTRACTS_BANNER("promo_banner_contract_purchasing"),
    VALUE_PROP("value_prop"),
    SHOP_BY_DEPARTMENT("shop_by_department"),
    SINGLE_HERO("single_hero"),
    RECENT_SEARCHES("recent_searches"),
    TWO_COLUMN_GRID("two_column_grid_card"),
    FLEX_GRID("flex_grid_card"),
    APP_EYEBROW_BANNER("app_eyebrow_banner")
}
