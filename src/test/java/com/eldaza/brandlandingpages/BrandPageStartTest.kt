package com.eldaza.brandlandingpages

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * A brand's page opened from the site's link to it: the custom brand link's controller opens the brand page, which the
 * component injects, and it shows the stand-in's description of the brand and the products the brand makes.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPageStartTest {

    @Test
    fun theBrandLinkShowsTheBrandsDescriptionAndProducts() {
        val brand = ShopServer.state.brands.first { it.id == 3101L }
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storefront.example/v/brand_custom_page/brookfield-~b${brand.id}.htm"))
            .setClassName(context, Launcher.launcherIntent().component!!.className)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val screen: BrandFragment = Launcher.awaitScreen(activity)
        val product = ShopServer.state.products.first { it.brand == brand.name }
        val expected = listOf(brand.description, product.name)
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))
    }
}
