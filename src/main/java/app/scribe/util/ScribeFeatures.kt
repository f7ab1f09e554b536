package app.scribe.util

import app.featuretoggles.FeatureToggleKey

/**
 * The feature toggle that switches the Scribe SDK on for pages of this page type, or null when
 * the page type has none (Scribe then stays off for it).
 */
fun String?.toScribeFeature(): FeatureToggleKey? = when (this) {
    "Homepage" -> FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK
    "Account" -> FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_ACCOUNT
    "MyOrders" -> FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_MY_ORDERS
    "ItemDetail" -> FeatureToggleKey.ENABLE_SCRIBE_ANDROID_SDK_ITEM_DETAIL
    else -> null
}
