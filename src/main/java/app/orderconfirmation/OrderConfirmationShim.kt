package app.orderconfirmation

/**
 * Marker type that the router casts to SelvenorNavigator2 for sale navigation.
 */
interface OrderConfirmationShim
