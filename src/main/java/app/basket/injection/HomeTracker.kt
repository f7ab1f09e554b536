package app.basket.injection

import app.mvp.BackNavTrackable
import java.util.HashMap

/**
 * Interface containing tracking events that are relevant to the tabbed main screen.
 */
internal interface HomeTracker : BackNavTrackable {

    /**
     * Implementations may also change the current tracking name, as HomeTrackingPresenter sets it
     * to the cart name.
     */
    fun trackBasketQuantity()

    fun trackBottomBarTab(index: Int)

    fun trackSearchBoxTap()

    fun trackClickLocation(clickLocation: String)

    fun trackFlListsTap()

    fun trackCardInView(data: HashMap<String, String>)

    fun trackActionTap(actionName: String, clickLocation: String)
}
