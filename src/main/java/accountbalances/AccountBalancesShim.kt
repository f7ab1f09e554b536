package accountbalances

/**
 * Marker type; the router requires the instance to also be a GiftCardNavigator.
 */
interface AccountBalancesShim
