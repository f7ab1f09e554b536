package com.eldaza.pdpvideoplayer

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.featuretoggles.FeatureToggleKey
import app.feedback.alert.ImageZoomDialogFragment
import app.feedback.alert.ZoomImageResourceIds
import app.player.databinding.PlayerLayoutBinding
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselImageView
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselVideoImageView
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * A product's images zoomed and its video played, as the customer opens them: on the new product page (a product
 * deeplink, `enable_new_pdp` and `eldaza_native_app_show_video_on_pdp` on), tapping the gallery's image opens the image
 * zoom on the stand-in's image of the product, and the gallery shows the stand-in's video of the product after its
 * first image, whose tap opens the video player, made by the component, on the video's address, whose back button goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class PDPVideoPlayerStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun theGallerysImageOpensItsZoomAndItsVideoThePlayer() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.SHOW_VIDEO_ON_PDP.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1001"))
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        page.requireView().all().filterIsInstance<PDPImageCarouselImageView>().first().performClick()
        Launcher.awaitSettled()
        val zoom = activity.allFragments().filterIsInstance<ImageZoomDialogFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", zoom != null)
        assertEquals(product.imageId, zoom!!.productImages.first().ireId)
        zoom.requireDialog().findViewById<View>(ZoomImageResourceIds.done_button).performClick()
        Launcher.awaitSettled()
        val videos = page.requireView().all().filterIsInstance<PDPImageCarouselVideoImageView>()
        assertEquals("requests: ${ShopServer.log}", product.videos.size, videos.size)
        videos.single().performClick()
        Launcher.awaitSettled()
        val player = activity.allFragments().filterIsInstance<PDPVideoPlayerFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}", player != null)
        assertTrue(player!!.presenter.videoUrl, player.presenter.videoUrl.endsWith("/videos/${product.videos.single()}.mp4"))
        assertEquals(product.videos.single(), player.getVideoResourceId())
        // The player's back button goes back through its router to the product page.
        requireNotNull(DataBindingUtil.getBinding<PlayerLayoutBinding>(player.requireView())).backButton.performClick()
        Launcher.awaitSettled()
        assertTrue("fragments: ${activity.allFragments().map { it.javaClass.simpleName }}",
            activity.allFragments().none { it is PDPVideoPlayerFragment && it.isAdded })
    }
}
