package com.eldaza.pdp.newarch.impl

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.belbetia.BelbeTiaFragment
import com.eldaza.belbetia.serviceinformation.ServicesInformationHelpFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.productoverview.ProductOverviewFragment
import com.eldaza.prop65.Prop65Fragment
import com.eldaza.lists.ListsStart
import com.eldaza.lists.addtolistbottomsheet.AddToListBottomSheetFragment
import com.eldaza.start.Launcher
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * The new product page, from the app's start on a product deeplink with the `enable_new_pdp` toggle on: its sections
 * show the stand-in's product (its name, sku and review count in the basic info, its sale price in the product info,
 * its first option category in the options section, the prices of the other products of its category in the compare
 * section), and the add-to-cart section offers an in-stock product's add to cart, not its notify-me.
 */
@RunWith(RobolectricTestRunner::class)
class PDPStartTest {

    @Test
    fun productDeeplinkShowsTheProductsSections() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        // A phone's window is in touch mode: no button takes the focus by itself and scrolls the list to it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1001"))
        val basicInfo = listOf(product.name, product.sku, "${product.reviewCount} Reviews")
        Launcher.awaitShown(page.requireView(), basicInfo)
        // At a phone's size the list lays out the sections below the gallery too, which then load their data.
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val expected = basicInfo + "%.2f".format(product.price) + product.options.first().category
        val shown = Launcher.shownTexts(activity)
        assertTrue("$expected not all in $shown", shown.containsAll(expected))
        assertTrue(product.stock > 0)
        assertTrue(shown.toString(), context.getString(R.string.pdp_add_to_cart) in shown)
        assertFalse(shown.toString(), context.getString(R.string.pdp_add_to_cart_notify_me) in shown)
        // A guest's page has no registry to show: its registry button stays gone, leaving no empty row.
        assertFalse(requireNotNull(page.requireView().findViewById<View>(R.id.registry_button)).isShown)
        // A screen further down, the compare section shows the other products of its category at their prices.
        requireNotNull(sectionList(page.requireView())).scrollBy(0, 1920)
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val similar = ShopServer.state.products.filter { it.categoryId == product.categoryId && it.sku != product.sku }
        val below = Launcher.shownTexts(activity)
        assertTrue(below.toString(), below.containsAll(similar.map { "%,.2f".format(it.price) }))
    }

    /**
     * An out-of-stock product's page offers notify-me, and, at the page's end, its try-these-instead section shows
     * once the inventory store has the stand-in's similar items for the product's class (none: no section), their
     * prices on its tiles. The window is a phone's (1080 x 1920), the size the texts are read at: the section's row
     * reloads its carousel each time it is attached, which a second size would do at each read.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun outOfStockProductOffersSimilarItems() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1003")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1003"))
        assertTrue(product.stock == 0 && ShopServer.state.products.any { it.categoryId == product.categoryId && it.sku != product.sku })
        Launcher.awaitShown(page.requireView(), listOf(product.name, product.sku))
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val shown = Launcher.shownTexts(activity)
        assertTrue(shown.toString(), context.getString(R.string.pdp_add_to_cart_notify_me) in shown)
        repeat(3) {
            if (context.getString(R.string.pdp_try_these_instead) !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 1920 * 4)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        val below = Launcher.shownTexts(activity)
        assertTrue(below.toString(), context.getString(R.string.pdp_try_these_instead) in below)
        // Its tiles show the similar items' prices (the section's title and its carousel share one row).
        val section = requireNotNull(shownView(page.requireView(), context.getString(R.string.pdp_try_these_instead))).parent as View
        val prices = ShopServer.state.products.filter { it.categoryId == product.categoryId && it.sku != product.sku }
            .map { "%,.2f".format(it.price) }
        val tiles = Launcher.awaitShown(section, prices)
        assertTrue(tiles.toString(), tiles.containsAll(prices))
    }

    /**
     * The job 'call the store from a product': at the page's end, the concierge section offers the call now button
     * while the stand-in's phone line is staffed, and a tap opens the phone's dialer (PhoneDialer).
     */
    @Test
    fun callNowOpensTheDialer() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val line = ShopServer.state.concierge
        assertTrue(line.phone.isNotEmpty() && line.opens == 0 && line.closes == 24)
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(ShopServer.state.product("EZD1001")).name))
        // The sections below load as the list reaches them: it is scrolled to its end again until the last one shows.
        val callNow = context.getString(R.string.domain_call_now)
        repeat(5) {
            if (callNow !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 1920 * 4)
                Launcher.awaitSettled()
            }
        }
        assertTrue(Launcher.shownTexts(activity).toString(), callNow in Launcher.shownTexts(activity))
        // The tap lands on the call view that holds the text.
        var button: View? = shownView(activity.window.decorView, callNow)
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        requireNotNull(button).performClick()
        Launcher.awaitSettled()
        val dial = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(ShopServer.log.toString(), Intent.ACTION_DIAL, dial?.action)
        assertEquals(dial?.data.toString(), "tel", dial?.data?.scheme)
    }

    /**
     * The page's details and specifications: the product overview's specifications row opens the overview screen at
     * its specifications tab, headed by the stand-in's product (its name, price and sku).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun specificationsRowOpensTheProductsOverview() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1001"))
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // The overview section loads as the list reaches it, a screen at a time, until its row shows.
        repeat(6) {
            if (context.getString(R.string.pdp_product_overview_specifications) !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 1200)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        var row: View? = shownView(activity.window.decorView, context.getString(R.string.pdp_product_overview_specifications))
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        requireNotNull(row).performClick()
        Launcher.awaitSettled()
        val overview = Launcher.awaitScreen<ProductOverviewFragment>(activity)
        val expected = listOf(product.name, "$%.2f".format(product.price))
        val shown = Launcher.awaitShown(overview.requireView(), expected)
        assertTrue("$expected not all in $shown", shown.containsAll(expected))
        assertTrue(shown.toString(), shown.any { product.sku in it })
    }

    /**
     * The page's shipping and stock: the product overview's shipping row opens the overview screen at its shipping tab,
     * which shows the stand-in's shipping for the product (who ships it, to which countries, and by which carrier).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun shippingRowShowsTheProductsShipping() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1001"))
        val shipping = requireNotNull(product.shipping)
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // The overview section loads as the list reaches it, a screen at a time, until its row shows.
        repeat(6) {
            if (context.getString(R.string.pdp_product_overview_shipping) !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 1200)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        var row: View? = shownView(activity.window.decorView, context.getString(R.string.pdp_product_overview_shipping))
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        requireNotNull(row, { ShopServer.log.toString() }).performClick()
        Launcher.awaitSettled()
        val overview = Launcher.awaitScreen<ProductOverviewFragment>(activity)
        val expected = listOf(product.name, context.getString(R.string.domain_ships_by_format, shipping.shipsBy + "\n"),
            context.getString(R.string.domain_ships_via_format, shipping.shipsVia + "\n"))
        val shown = Launcher.awaitShown(overview.requireView(), expected)
        assertTrue("$expected not all in $shown", shown.containsAll(expected))
        assertTrue(shown.toString(), shown.any { it.startsWith(context.getString(R.string.domain_ships_to_format, "")) &&
            shipping.shipsToCountries.all { country -> country.uppercase() in it.uppercase() } })
    }

    /**
     * Prop 65: the information overview of a product with a chemical warning (the stand-in's brass lamp), opened from
     * the page's overview information row, shows the notice for California residents, and a tap opens the warning screen with the stand-in's warning, its
     * link in place of the message's tag.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun chemicalWarningRowOpensTheProp65Warning() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1007")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1007"))
        val warning = requireNotNull(product.chemicalWarning)
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // The overview section loads as the list reaches it, a screen at a time.
        repeat(3) {
            requireNotNull(sectionList(page.requireView())).scrollBy(0, 1200)
            Launcher.shownTexts(activity)
            Launcher.awaitSettled()
        }
        var row: View? = shownView(activity.window.decorView, context.getString(R.string.pdp_product_overview_information))
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        requireNotNull(row).performClick()
        Launcher.awaitSettled()
        val overview = Launcher.awaitScreen<ProductOverviewFragment>(activity)
        val residents = context.getString(R.string.productoverview_for_california_residents)
        // At a phone's size the overview's list lays out its sections below the header, the warning row among them.
        Launcher.awaitShown(overview.requireView(), listOf(product.name))
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        assertTrue(Launcher.shownTexts(activity).toString(), residents in Launcher.shownTexts(activity))
        // The notice's warning link, beside the residency text, opens the warning.
        val notice = requireNotNull(shownView(overview.requireView(), residents)).parent as ViewGroup
        (0 until notice.childCount).map { notice.getChildAt(it) }.single { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
        val screen = Launcher.awaitScreen<Prop65Fragment>(activity)
        val expected = warning.getValue("message").replace("{LINK}", warning.getValue("url"))
        val shown = Launcher.awaitShown(screen.requireView(), listOf(expected))
        assertTrue("$expected not in $shown", expected in shown)
    }

    /**
     * The job 'save to a list' as a guest: the page's save button asks a customer who is not signed in to sign in first
     * (the sign-in screen opens over the page), and no list of the stand-in changes.
     */
    @Test
    fun saveAsAGuestAsksToSignIn() {
        // The save section loads the customer's saved state with the stored token; the customer is not signed in.
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(ShopServer.state.product("EZD1001")).name))
        // At a phone's size the list lays out the sections below the gallery, the save section among them.
        Launcher.awaitSettled()
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val save = context.getString(R.string.pdp_save)
        // Read at the phone's size, which lays the window out there, before the button is looked up.
        assertTrue(save in Launcher.shownTexts(activity))
        val lists = ShopServer.state.lists.map { list -> list.items.map { it.sku } }
        var button: View? = shownView(activity.window.decorView, save)
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        requireNotNull(button).performClick()
        Launcher.awaitSettled()
        Launcher.awaitScreen<EnterEmailFragment>(activity)
        assertEquals(lists, ShopServer.state.lists.map { list -> list.items.map { it.sku } })
    }

    /**
     * The job 'save to a list' signed in: the stand-in's customer signs in from the launcher, opens the page of a product
     * no list holds and taps save; the save-to-list sheet offers the stand-in's lists, the product lands in the one
     * tapped, and the page's button then shows it saved.
     */
    @Test
    fun saveSignedInPutsTheProductInAList() {
        // The sign-in's activity is finished before the deeplink opens the page in an activity of its own.
        ListsStart.signIn().finish()
        Launcher.awaitSettled()
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1002")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(ShopServer.state.product("EZD1002")).name))
        Launcher.awaitSettled()
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val save = context.getString(R.string.pdp_save_button_save)
        // The save section loads with the sections below the gallery, after the customer's saved state comes back:
        // the list is scrolled a quarter of a screen at a time until it shows.
        repeat(3) {
            if (save !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 480)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        assertTrue(Launcher.shownTexts(activity).toString(), save in Launcher.shownTexts(activity))
        assertFalse(ShopServer.state.lists.any { list -> list.items.any { it.sku == "EZD1002" } })
        var button: View? = shownView(activity.window.decorView, save)
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        requireNotNull(button).performClick()
        Launcher.awaitSettled()
        // The customer has several lists: the save-to-list sheet asks which one, and the product lands in the one tapped.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddToListBottomSheetFragment>().singleOrNull()
        val decor = requireNotNull(sheet, { "${activity.supportFragmentManager.fragments}; ${ShopServer.log}" }).requireDialog().window!!.decorView
        Launcher.awaitShown(decor, listOf("Living Room Ideas"))
        ListsStart.tap(decor, "Living Room Ideas")
        Launcher.awaitSettled()
        assertEquals(ShopServer.log.toString(), "EZD1002", ShopServer.state.lists.single { it.name == "Living Room Ideas" }.items.first().sku)
        // The page's texts are read at the phone's size again, once the saved state has come back.
        val saved = context.getString(R.string.pdp_save_button_saved)
        repeat(3) { if (saved !in Launcher.shownTexts(activity)) Launcher.awaitSettled() }
        assertTrue(Launcher.shownTexts(activity).toString(), saved in Launcher.shownTexts(activity))
    }

    /**
     * Frequently bought together: further down the page, the section's header shows over a tile for each product the
     * stand-in pairs with the product (the cheapest of each other department), each at its price. The window is a
     * phone's, the size the texts are read at.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun frequentlyBoughtTogetherShowsTheStandInsItems() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val state = ShopServer.state
        val product = requireNotNull(state.product("EZD1001"))
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // The list is scrolled half a screen at a time until the section shows (the sections above load as it goes).
        val header = context.getString(R.string.pdp_frequently_bought_together)
        repeat(6) {
            if (header !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 960)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        val paired = state.departments.filter { department -> department.categories.none { it.id == product.categoryId } }
            .mapNotNull { department -> state.products.filter { item -> department.categories.any { it.id == item.categoryId } }.minByOrNull { it.price } }
        assertTrue(paired.isNotEmpty())
        val shown = Launcher.shownTexts(activity)
        val title = requireNotNull(shownView(page.requireView(), header), { shown.toString() })
        // The section is the header's row: its tiles show the paired products' prices.
        val section = generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.pdp_fbt_header }.parent as View
        val prices = paired.map { "%,.2f".format(it.price) }
        val tiles = Launcher.awaitShown(section, prices)
        assertTrue(tiles.toString(), tiles.containsAll(prices))
    }

    /**
     * The cross-sell (promo) carousel: further down the page of a product that is no flash deal, the section titled
     * "Promo way day" shows a compact card for each of the stand-in's running flash deals, with the deal's price and its
     * product's review count. The window is a phone's, the size the texts are read at.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun promoCarouselShowsTheRunningFlashDeals() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val state = ShopServer.state
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(state.product("EZD1001")).name))
        // The list is scrolled half a screen at a time until the section shows (the sections above load as it goes).
        val header = context.getString(R.string.pdp_promo_way_day)
        repeat(6) {
            if (header !in Launcher.shownTexts(activity)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 960)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        val running = state.flashDeals.filter { it.startsInHours <= 0 && it.endsInHours > 0 && it.sku != "EZD1001" }
        assertTrue(running.isNotEmpty())
        val title = requireNotNull(shownView(page.requireView(), header), { Launcher.shownTexts(activity).toString() })
        // The section is the title's row: a card per running deal, its price and its product's review count.
        val cards = running.flatMap { listOf("%,.2f".format(it.price), requireNotNull(state.product(it.sku)).reviewCount.toString()) }
        val tiles = Launcher.awaitShown(title.parent as View, cards)
        assertTrue(tiles.toString(), tiles.containsAll(cards))
    }

    /**
     * Adding a large appliance with build your order for all off: the washer's page (a custom logistics product, added
     * in the app with the large appliance experience on) asks for its finish on option select, then the zip code it is
     * delivered to; the washer goes into the stand-in's cart and the build-your-order screen shows its services as the
     * stand-in offers them for that zip code; a tap on its additional services' description opens their help.
     */
    @Test
    fun largeApplianceAddOpensBuildYourOrderOnItsServices() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE.toString() to true,
            FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to false))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1015")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val washer = requireNotNull(ShopServer.state.product("EZD1015"))
        Launcher.awaitShown(page.requireView(), listOf(washer.name))
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val add = context.getString(R.string.pdp_add_to_cart)
        // Read at the phone's size, which lays the window out there, before the button is looked up.
        assertTrue(ShopServer.log.toString(), add in Launcher.shownTexts(activity))
        var button: View? = shownView(activity.window.decorView, add)
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        requireNotNull(button, { "${Launcher.shownTexts(activity)} ${ShopServer.log}" }).performClick()
        Launcher.awaitSettled()
        val options = Launcher.awaitScreen<OptionSelectFragment>(activity)
        val finish = washer.options.single().values.first()
        Launcher.awaitShown(options.requireView(), listOf(finish.name))
        var option: View? = shownView(options.requireView(), finish.name)
        while (option != null && !option.hasOnClickListeners()) option = option.parent as? View
        requireNotNull(option).performClick()
        Launcher.awaitSettled()
        // The add asks where the washer is delivered; the zip code given is the stand-in's delivery zip.
        val zipDialog = requireNotNull(ShadowDialog.getShownDialogs().lastOrNull {
            it.findViewById<View>(R.id.change_zip_code_input_edit_text) != null
        }) { "no zip code dialog: ${ShadowDialog.getShownDialogs()} ${ShopServer.log}" }
        requireNotNull(editText(zipDialog.findViewById(R.id.change_zip_code_input_edit_text))).setText("02116")
        zipDialog.findViewById<View>(R.id.ok_button).performClick()
        Launcher.awaitSettled()
        assertEquals(ShopServer.log.toString(), 1, ShopServer.state.cart[washer.sku])
        assertEquals("02116", ShopServer.state.deliveryZip)
        // The build-your-order screen shows the washer and the services the stand-in offers with it for that zip code.
        Launcher.awaitScreen<BelbeTiaFragment>(activity)
        val services = washer.services.flatMap { it.items }.filter { !it.required }.map { it.name }
        // At a phone's size the list lays out its sections.
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        val shown = Launcher.shownTexts(activity)
        assertTrue(shown.toString(), washer.name in shown && services.all { service -> shown.any { it.startsWith(service) } })
        // A tap on the additional services' coverage description opens their help, with that section's texts.
        requireNotNull(activity.findViewById<View>(R.id.additional_services_coverage_desc_text)).performClick()
        Launcher.awaitSettled()
        val help = Launcher.awaitScreen<ServicesInformationHelpFragment>(activity)
        val texts = listOf(R.string.byo_prior_to_installation_description, R.string.byo_prior_to_installation_requirements,
            R.string.byo_large_appliance_limits_description).map { context.getString(it) }
        val helpShown = Launcher.awaitShown(help.requireView(), texts)
        assertTrue(helpShown.toString(), helpShown.containsAll(texts))
    }

    /**
     * Kits: the page of the stand-in's skillet set, a kit, shows the set's price (its pieces' prices added up) and its kit
     * row with each of the set's pieces, below the add to cart, whose empty state stays its own.
     */
    @Test
    fun kitProductShowsItsPieces() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1011")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val set = requireNotNull(ShopServer.state.product("EZD1011"))
        Launcher.awaitShown(page.requireView(), listOf(set.name))
        Launcher.shownTexts(activity)
        Launcher.awaitSettled()
        assertEquals(set.price, set.kitComponents.sumOf { it.price * it.quantity }, 0.001)
        val top = Launcher.shownTexts(activity)
        assertTrue(top.toString(), "%.2f".format(set.price) in top)
        val pieces = set.kitComponents.map { it.name }
        repeat(4) {
            if (!Launcher.shownTexts(activity).containsAll(pieces)) {
                requireNotNull(sectionList(page.requireView())).scrollBy(0, 960)
                Launcher.shownTexts(activity)
                Launcher.awaitSettled()
            }
        }
        val shown = Launcher.shownTexts(activity)
        assertTrue("$pieces not all in $shown", shown.containsAll(pieces))
    }

    /** The first edit text in [view]'s tree. */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /** The shown text view under [view] that shows [text]. */
    private fun shownView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), text) }
        else -> null
    }

    private fun sectionList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { sectionList(group.getChildAt(it)) } }
}
