package app.resources.ids

/**
 * Marker with no members; CategorySalesRouterImpl casts it to FragmentNavigator2 to navigate.
 */
interface CategorySalesShim
