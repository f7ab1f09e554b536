package com.eldaza.jalremex.photodetail

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import app.core.main.BR
import app.databinding26.brick.Brick2
import app.jalremex.photodetail.view.PhotoDetailCarouselBrick
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import d.a.k5.photodetail.PhotoDetailProductViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A room-ideas photo opened from the site's link to it: the shop-the-look link's controller opens the photo's detail,
 * which the component injects, and it shows the products the stand-in has tagged in the photo in a carousel, each
 * marked exact or similar, then the others of their categories.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoDetailStartTest {

    private fun openPhoto(photoId: Long): PhotoDetailFragment {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/shop_the_look/photo-id$photoId"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        return Launcher.awaitScreen(activity)
    }

    @Test
    fun thePhotoLinkShowsTheProductsTaggedInTheRoom() {
        val photo = ShopServer.state.roomPhotos.first { it.photoId == 61001L }
        val screen = openPhoto(photo.photoId)
        val tagged = photo.tags.map { ShopServer.state.product(it.sku)!! }
        val labels = photo.tags.map { if (it.exactMatch) "Exact match" else "Similar item" }
        // The tagged products' cards in a carousel under the header; the first card draws the first product's label.
        val shown = Launcher.awaitShown(screen.requireView(), listOf("Items in this room", labels.first()))
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(listOf("Items in this room", labels.first())))
        val carousel = screen.dataManager.bricks.filterIsInstance<PhotoDetailCarouselBrick>().single()
        assertEquals(tagged.map { it.sku }, carousel.dataManager.bricks.map {
            ((it as Brick2).getBindingVariable(BR.viewModel) as PhotoDetailProductViewModel).dataModel.sku
        })

        // Then the others of the tagged products' categories that the stand-in offers, each one's name over its card.
        val texts = screen.dataManager.bricks.mapNotNull {
            (((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? TextComponent.TextViewModel)?.text?.toString()
        }
        val lamp = ShopServer.state.product("EZD1007")!!
        val otherLamp = ShopServer.state.products.first { it.categoryId == lamp.categoryId && it.sku != lamp.sku }
        assertEquals("Try something similar", texts[1])
        assertTrue("$texts", otherLamp.name in texts.drop(2))
    }

    /** A photo the stand-in does not have: the failed query shows the screen's error view, with no bricks. */
    @Test
    fun aPhotoTheShopDoesNotHaveShowsTheErrorView() {
        val screen = openPhoto(69999L)
        val deadline = System.currentTimeMillis() + 30_000
        while (screen.errorView?.parent == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("${ShopServer.log}", screen.errorView?.parent != null)
        assertTrue(screen.isEmpty())
    }
}
