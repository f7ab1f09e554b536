package d.a.l.emptybasket

/**
 * A tracker that tracks user interactions on the empty basket screen
 */
interface EmptyBasketTracker {
    fun trackKeepShoppingClick()

    fun trackJalreMexClick()

    fun trackDailySalesClick()

    /**
     * Sent when the prompt opens, whether or not login succeeds.
     */
    fun trackSignInClick()
}
