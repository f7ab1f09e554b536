package com.eldaza.brandlandingpages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.eldaza.component.foundational.image.ImageComponentLegacy
import com.eldaza.jossandmain.R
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
 * A brand's page opened from the site's link to it: the custom brand link's controller opens the brand page, which the
 * component injects, and it shows the stand-in's rating of the brand with its customers' feedback, its description and
 * the products the brand makes under the carousel's call to action, and a shop-by-colour card of the brand's colours; a
 * product's image opens that product's page.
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
        // Its rating card: the brand's average rating out of 5, and how many reviews of its products mention its first aspect.
        val brandProducts = ShopServer.state.products.filter { it.brand == brand.name }
        val reviews = brandProducts.flatMap { ShopServer.state.reviewsOf(it.sku) }
        val rating = brandProducts.map { it.rating }.average()
        val aspect = brand.aspects.first()
        val feedback = listOf("%.1f/5".format(rating), aspect.replaceFirstChar { it.titlecase() },
            reviews.count { "${it.headline} ${it.comments}".contains(aspect, ignoreCase = true) }.toString())
        val expected = listOf(brand.description, product.name, "Shop All ${brand.name}") + feedback
        val shown = Launcher.awaitShown(screen.requireView(), expected)
        assertTrue("$shown ${ShopServer.log}", shown.containsAll(expected))

        // Its shop-by-colour card offers to shop all of the brand's first colour (the first product's first option).
        val color = product.options.first().values.first().name
        val card = listOf(context.getString(R.string.brandlandingpages_shop_by_color),
            context.getString(R.string.brandlandingpages_shop_all_product, color))
        // At a phone's size the list lays out the card below the carousel, which then binds.
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val shownCard = Launcher.shownTexts(activity)
        assertTrue("$shownCard ${ShopServer.log}", shownCard.containsAll(card))

        // A product's image opens the product's page.
        val image = generateSequence(listOf<View>(screen.requireView())) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().first { it is ImageComponentLegacy }
        image.performClick()
        assertEquals(product.sku, Launcher.awaitScreen<PDPFragment>(activity).config.request.sku)
    }
}
