package com.eldaza.jalremex.photodetail

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import app.databinding26.brick.Brick2
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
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
 * which the component injects, and it shows the products the stand-in has tagged in the photo, each marked exact or
 * similar, then the others of their categories.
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
        val shown = Launcher.awaitShown(screen.requireView(), listOf("Items in this room", tagged.first().name))
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(listOf("Items in this room", tagged.first().name)))

        // Each tagged product's name over its card, which draws its match label, then the others of its category that the
        // stand-in offers.
        val texts = screen.dataManager.bricks.mapNotNull {
            (((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() as? TextComponent.TextViewModel)?.text?.toString()
        }
        assertEquals(tagged.map { it.name }, texts.subList(1, 1 + tagged.size))
        val labels = photo.tags.map { if (it.exactMatch) "Exact match" else "Similar item" }
        // The first card, below the photo, draws the first product's label.
        assertEquals(labels.first(), Launcher.awaitShown(screen.requireView(), labels.take(1)).first { it in labels })
        val lamp = ShopServer.state.product("EZD1007")!!
        val otherLamp = ShopServer.state.products.first { it.categoryId == lamp.categoryId && it.sku != lamp.sku }
        assertEquals("Try something similar", texts[1 + tagged.size])
        assertTrue("$texts", otherLamp.name in texts.drop(1 + tagged.size))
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
