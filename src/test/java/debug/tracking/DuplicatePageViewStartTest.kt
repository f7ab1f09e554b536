package debug.tracking

import com.eldaza.checkout.CheckoutFragment

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding26.brick.Brick2
import app.featuretoggles.FeatureToggleKey
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.eldaza.common.TestMainApplication
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.account.AccountTab
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.checkoutButton
import app.checkout.databinding.CheckoutBinding
import com.eldaza.jossandmain.R
import com.eldaza.orderconfirmation.OrderConfirmationFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The debug menu's duplicate page view tracking: its toggle keeps the option and restarts the app; on the next start
 * the detector listens to the tracking manager, and a screen that reports its page view again under the same
 * transaction id is flagged with a notification naming the two page views (an order placed: its receipt reports its
 * page view under the review's transaction id, and again as its order number is tapped).
 */
@RunWith(RobolectricTestRunner::class)
class DuplicatePageViewStartTest {

    /** The app's next start after the menu's toggle was turned on. */
    class TrackingDuplicatesApplication : TestMainApplication() {
        override fun onCreate() {
            getSharedPreferences("debugOptionsPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("trackingDuplicatePageViews", true).commit()
            super.onCreate()
        }
    }

    private fun open(link: String): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        intent.setClassName(context, requireNotNull(context.packageManager.resolveActivity(intent, 0)).activityInfo.name)
        val activity = Launcher.launch(intent).get() as FragmentActivity
        Launcher.awaitSettled()
        return activity
    }

    private fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        requireNotNull(view) { "nothing clickable shows $text" }.performClick()
        Launcher.awaitSettled()
    }

    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun theMenusToggleKeepsTheOptionAndRestarts() {
        val context = RuntimeEnvironment.getApplication()
        val menu = Launcher.awaitScreen<DebugOptionsFragment>(open("eldaza://configuration"))
        val rows = menu.dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }
        rows.filterIsInstance<ToggleComponent.ToggleViewModel>().single { it.text == "Track duplicate page events" }.onClick(menu.requireView())

        assertTrue(context.getSharedPreferences("debugOptionsPreferences", Context.MODE_PRIVATE).getBoolean("trackingDuplicatePageViews", false))
        assertEquals(Launcher.launcherIntent().component, shadowOf(context).nextStartedActivity?.component)
    }

    @Test
    @Config(application = TrackingDuplicatesApplication::class)
    fun aPageViewReportedAgainUnderItsTransactionIdIsFlagged() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        ShopServer.state.cart["EZD1001"] = 1
        ShopServer.state.cart["EZD1014"] = 2
        val (activity, account) = AccountTab.openSignedIn()
        account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)
        cart.tap(cart.checkoutButton())
        val review = Launcher.awaitScreen<CheckoutFragment>(cart.activity)
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))
        // The card processor's stand-in declines unless the test approves.
        ShopServer.state.cardProcessorApproves = true
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
        listOf(binding.stickyPlaceOrderSection.placeOrderButtonComponent, binding.onPagePlaceOrderSection.placeOrder)
            .flatMap { views(it) }.first { it.isShown && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()

        // The receipt reports its page view under the transaction id of the review it was placed from.
        val confirmation = Launcher.awaitScreen<OrderConfirmationFragment>(activity)
        Launcher.awaitShown(confirmation.requireView(), listOf("Order #5001"))
        val first = notifications().single()
        assertEquals("Duplicate PageView Event Detector", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("CHECKOUTONEPAGE -> Receipt", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Its order number reports the receipt's page view again: the newest duplicate takes the notification's place.
        tap(confirmation.requireView(), "Order #5001")
        assertEquals("Receipt -> Receipt", notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
