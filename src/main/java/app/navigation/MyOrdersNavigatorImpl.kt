/*
 * Opens the my-orders screen by pushing a MyOrdersFragment, built from the injected resources,
 * onto the given fragment manager.
 */
package app.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.feedback.stackdialog.FeedbackSpec
import com.eldaza.myaccount.core.myorders.MyOrdersFragment

class MyOrdersNavigatorImpl(private val resources: Resources) : FeedbackSpec {
    override fun showMyOrders(eldazaFragmentManager: EldazaFragmentManager) {
        eldazaFragmentManager.pushContent(MyOrdersFragment.create(resources))
    }
}
