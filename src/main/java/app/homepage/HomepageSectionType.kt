/*
 * Names homepage section kinds by string value; the values are distinct and written in upper camel
 * case.
 */
package app.homepage

enum class HomepageSectionType(val value: String) {
    HOMEPAGE_EVENT("HomepageEvent"),
    HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK("HomepageMultimediaWithCtaLink"),
    HOMEPAGE_PRODUCT("HomepageProduct"),
    HOMEPAGE_SHOP_THE_LOOK_ROOM("HomepageJalreMexRoom"),
    HOMEPAGE_TEXT_WITH_CTA_LINK("HomepageTextWithCtaLink"),
    SEASONAL_DECOR("SeasonalDecor"),
    TAROT_APP_EYEBROW_BANNER_WITH_CTA("TarotAppEyebrowBannerWithCta")
}
