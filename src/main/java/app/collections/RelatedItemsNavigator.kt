package app.collections

/**
 * Marker type with no members; RelatedItemsRouterImpl casts it to ProductActionNavigatorImpl
 * before navigating.
 */
interface RelatedItemsNavigator
