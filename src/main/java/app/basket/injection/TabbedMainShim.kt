package app.basket.injection

/**
 * Has no members. The router casts it to CommerceNavigator, so implementations must also implement
 * that.
 */
interface TabbedMainShim
