package app.feedback.alert

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.eldaza.common.views.ImageSwipeViewPager
import com.eldaza.jossandmain.R
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.registry.manage.RegistryManageStartTest
import com.eldaza.registry.quickview.RegistryQuickViewFragment
import com.eldaza.start.Launcher
import com.eldaza.zoomimage.ImageZoomView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A product's images zoomed, opened as the customer opens them: the registry quick view of a product (reached as
 * `RegistryQuickViewStartTest` reaches it) shows the product's image, and tapping it opens the image zoom, made by
 * the component, on the image the stand-in gives the product; its done button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryManageStartTest.UnitedStatesApplication::class)
class ImageZoomStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun theQuickViewsImageOpensItsZoom() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_my_registry)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        Launcher.awaitSettled()
        val manage = activity.allFragments().filterIsInstance<RegistryManageFragment>().single()
        val sofa = "Harlow Three-Seat Sofa"
        assertTrue(Launcher.awaitShown(manage.requireView(), listOf(sofa)).contains(sofa))
        manage.requireView().tap(sofa)
        Launcher.awaitSettled()
        val quickView = activity.allFragments().filterIsInstance<RegistryQuickViewFragment>().single()
        Launcher.awaitShown(quickView.requireView(), listOf(sofa))
        // The image takes its click listener once the product's detail, asked after the name shows, is bound.
        fun tappableImage() = quickView.requireView().all().filterIsInstance<WFSimpleDraweeView>().firstOrNull { it.hasOnClickListeners() }
        val deadline = System.currentTimeMillis() + 30_000
        while (tappableImage() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val image = tappableImage()
        assertTrue("no tappable image; requests: ${ShopServer.log}", image != null)
        image!!.performClick()
        Launcher.awaitSettled()
        val zoom = activity.allFragments().filterIsInstance<ImageZoomDialogFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", zoom != null)
        // The zoom pages through the images the stand-in gives the product: the sofa's one image.
        val product = ShopServer.state.products.single { it.sku == "EZD1001" }
        assertEquals(listOf(product.imageId), zoom!!.productImages.map { it.ireId })
        val pager = zoom.requireDialog().window!!.decorView.all().filterIsInstance<ImageSwipeViewPager>().single()
        assertEquals(1, pager.adapter!!.count)
        assertTrue(pager.all().any { it is ImageZoomView })
        zoom.requireDialog().findViewById<View>(ZoomImageResourceIds.done_button).performClick()
        Launcher.awaitSettled()
        assertTrue(activity.allFragments().none { it is ImageZoomDialogFragment })
    }
}
