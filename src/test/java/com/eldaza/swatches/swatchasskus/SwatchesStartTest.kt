package com.eldaza.swatches.swatchasskus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import app.databinding26.brick.Brick2
import app.dialog.DialogButtonFragment
import app.featuretoggles.FeatureToggleKey
import app.mitadex.detailszone.MitaDexDetailsZone
import app.permission.primer.CustomerPreferences
import app.swatch.ui.SwatchSkuItem
import app.ui.delegate.ListItemViewModel
import app.ui.ids3.BrickFactory
import com.eldaza.browse.browse.BrowseFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.selvenor.SelvenorFragment
import com.eldaza.start.Launcher
import com.eldaza.zenmetec.ZenmeTecFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Ordering fabric samples, as the user does: signed in, a sofa listing (shop tab, Furniture, Sofas)
 * offers "Order samples" on the cards of products sold in fabrics; the tap opens the swatches
 * screen with the product's fabrics from the shop server's stand-in, and the chosen swatch, added
 * to the cart, is in the stand-in's cart; the success dialog that follows counts it.
 */
@RunWith(RobolectricTestRunner::class)
class SwatchesStartTest {

    private fun BrowseFragment<*, *, *, *>.components() =
        dataManager.bricks.mapNotNull { ((it as? Brick2)?.value as? BrickFactory.ViewModelBrick)?.getComponentViewModel() }

    private fun BrowseFragment<*, *, *, *>.tap(name: String) {
        components().filterIsInstance<ListItemViewModel>().single { it.primaryTextViewModel.text.toString() == name }
            .listItemClickListener.onClick(requireView())
        Launcher.awaitSettled()
    }

    @Test
    fun orderSamplesOnASofaCardAddsTheChosenFabricToTheCart() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false,
            FeatureToggleKey.ENABLE_SAMPLES_ON_BROWSE.toString() to true))
        val activity = Launcher.launch().get() as MainActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_shop
        Launcher.awaitSettled()
        val shop = main.childFragmentManager.findFragmentById(R.id.container) as ZenmeTecFragment
        (shop.childFragmentManager.fragments.single() as CategoryFragment).tap("Furniture")
        Launcher.awaitScreen<CategoryFragment>(activity).tap("Sofas")
        val sofas = Launcher.awaitScreen<SelvenorFragment>(activity)

        val orderSamples = sofas.components().filterIsInstance<ProductCardVerticalComponent.Card>()
            .flatMap { (it.detailsZoneViewModel as MitaDexDetailsZone.DetailsZoneViewModel).viewModelState.bottomEntities }
            .filterIsInstance<ActionTextComponent.ViewModel>()
        // Only the sofas sold in fabrics offer samples.
        val state = ShopServer.state
        val fabricSofas = state.products.filter { p -> p.categoryId == 101L && p.options.any { it.category == "Fabric" } }
        assertEquals(fabricSofas.size, orderSamples.size)
        orderSamples.first().onClick!!.invoke(sofas.requireView())

        val swatches = Launcher.awaitScreen<SwatchesFragment>(activity)
        Launcher.awaitSettled()
        val product = state.product(swatches.sku)!!
        val items = swatches.dataManager.bricks.mapNotNull { (it as? Brick2)?.getBindingVariable(BR.viewModel) as? SwatchSkuItem }
        assertEquals(product.options.single { it.category == "Fabric" }.values.map { it.name }, items.map { it.dataModel.name })
        // The screen draws each swatch with its name, under its material's header with the count.
        val names = items.map { it.dataModel.name }
        val drawn = Launcher.awaitShown(swatches.requireView(), names)
        assertTrue(drawn.toString(), drawn.containsAll(names) && drawn.any { it.endsWith("(${names.size})") })

        // The tap on the drawn swatch chooses it, and the samples cart shows it.
        val cart = swatches.requireView().findViewById<RecyclerView>(R.id.cart_recycler_view)
        val swatchList = swatches.requireView().findViewById<RecyclerView>(R.id.swatch_recycler_view)
        swatchList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Launcher.awaitSettled()
        assertEquals(View.VISIBLE, swatches.requireView().findViewById<View>(R.id.swatch_cart).visibility)
        assertEquals(1, cart.adapter!!.itemCount)
        // The add-to-cart button's tap.
        val addToCart = swatches.requireView().findViewById<LoadingButtonComponent>(R.id.samples_atc_button)
        (addToCart.componentViewModel as LoadingButtonComponent.LoadingButtonViewModel).buttonViewModel.getButtonClickListener().invoke()
        Launcher.awaitSettled()
        assertEquals(mapOf("${product.sku}-S${product.options.single().values.first().id}" to 1), state.cart)

        // The success dialog counts the samples the stand-in took; its Close leaves the swatches screen.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogButtonFragment>().single()
        val dialogTexts = Launcher.awaitShown(dialog.dialog!!.window!!.decorView, listOf("Success", "1 sample added to cart"))
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf("Success", "1 sample added to cart")))
        dialog.dialog!!.findViewById<ButtonComponent>(R.id.negative_button).performClick()
        Launcher.awaitSettled()
        assertTrue(Launcher.awaitScreen<SelvenorFragment>(activity).isResumed)
    }
}
