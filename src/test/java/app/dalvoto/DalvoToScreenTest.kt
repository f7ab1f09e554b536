package app.dalvoto

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkUrls
import app.navigation.FragmentNavigator
import app.registry2.RegistryItemActions
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.mainactivity.MainActivity
import com.eldaza.models.responses.WFBasketImage
import com.eldaza.models.responses.WFBasketShipmentProduct
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * The remove-full-set sheet, opened through FragmentNavigator.showShipmentDetails (as the cart and
 * checkout screens open it) on the activity the app starts with.
 */
@RunWith(RobolectricTestRunner::class)
class DalvoToScreenTest {

    private lateinit var activity: MainActivity
    private lateinit var result: DalvoToResultViewModel

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun child(orderProductId: Long, quantity: Int, imageUrl: String?) = WFBasketShipmentProduct().apply {
        this.orderProductId = orderProductId
        this.quantity = quantity
        image = imageUrl?.let { url -> WFBasketImage().apply { this.url = url } }
    }

    /**
     * Starts the app from the launcher intent, then creates the process lifecycle as a device
     * does (Robolectric does not), which sets up Fresco for the thumbnails. A listener on the
     * activity's result model means someone waits for the answer.
     */
    private fun startApp(listening: Boolean) {
        activity = Launcher.launch().get() as MainActivity
        val process = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        (activity.application as MainApplication).applicationWorkers.forEach { process.registry.addObserver(it) }
        process.registry.currentState = Lifecycle.State.CREATED
        result = ViewModelProvider(activity).get(DalvoToResultViewModel::class.java)
        if (listening) {
            result.listenerInternal = object : DalvoToResultViewModel.ConfirmListener {
                override fun onConfirmed() {}
            }
        }
    }

    /** A set of three children of which two are shown: quantities 2 (with an image) and 1 (without). */
    private fun showSheet(): DalvoToFragment? {
        val set = WFBasketShipmentProduct().apply {
            children = listOf(child(11, 2, "https://example.com/1.jpg"), child(12, 1, null), child(13, 5, "https://example.com/3.jpg"))
            visibleChildren = listOf(11L, 12L)
        }
        FragmentNavigator(activity.resources, activity, DeeplinkUrls(unused()), unused<RegistryItemActions>(),
            unused<StoreConfig>(), HtmlTextFormatter()).showShipmentDetails(activity, set, "tx-1", TAG)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag(TAG) as DalvoToFragment?
        sheet?.dialog?.window?.decorView?.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return sheet
    }

    private fun tap(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSheetShowsTheVisibleChildrenAndYesAnswersTrueAndCloses() {
        startApp(listening = true)
        val sheet = showSheet()!!

        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("tx-1", sheet.parentTransactionId)
        assertEquals("Remove full set?", sheet.binding.title.text.toString())
        // Only the shown children count: 2 + 1, and one thumbnail, as only one of them has an image.
        assertEquals("Removing this item will remove the other 3 items in the set", sheet.binding.secondaryTitle.text.toString())
        assertEquals(1, sheet.recyclerView.childCount)

        tap(sheet.binding.yes)

        assertEquals(true, result.confirmed.value!!.consume())
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))
    }

    @Test
    fun cancelAnswersFalseAndWithNobodyWaitingTheSheetClosesAtOnce() {
        startApp(listening = true)
        tap(showSheet()!!.binding.cancel)
        assertEquals(false, result.confirmed.value!!.consume())
        assertNull(activity.supportFragmentManager.findFragmentByTag(TAG))

        startApp(listening = false)
        assertNull(showSheet())
        assertNull(result.confirmed.value)
    }

    @Test
    fun aSheetWithoutItsInitialStateHasNoProduct() {
        assertThrows(NullPointerException::class.java) { DalvoToProductProvider.getProductFromArguments(DalvoToFragment()) }
        val otherArguments = DalvoToFragment().apply { arguments = Bundle().apply { putString(DalvoToFragment.CONFIRM_REMOVE_SET_INTIAL_STATE, "x") } }
        assertThrows(ClassCastException::class.java) { DalvoToProductProvider.getProductFromArguments(otherArguments) }
    }

    private companion object {
        const val TAG = "confirm_remove_set"
    }
}
