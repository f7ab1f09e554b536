package app.pdp.sections

import app.pdp.imagecarousel.mapper.CarouselStateMapper
import common.viewstate.ViewState
import d.a.z.pa.addtocart.data.AddToCartStateMapper
import d.a.z.pa.addtocart.state.AddToCartState
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel
import shop.pdp.imagecarousel.PDPImageCarouselViewModel

/**
 * The product page sections' rules: what the add-to-cart section offers for a product's stock and
 * in-app flags, and which offer label the image carousel shows.
 */
class PdpSectionMapperRulesTest {

    private fun addToCartState(isEnabled: Boolean, inApp: Boolean, outOfStock: Boolean): AddToCartState =
        AddToCartStateMapper().map(PDPAddToCartDataModel(isEnabled, inApp, outOfStock)).type

    @Test
    fun addToCartStateFollowsStockThenInAppFlag() {
        // Out of stock wins even over a product that can be added in the app.
        assertSame(AddToCartState.OutOfStock, addToCartState(isEnabled = true, inApp = true, outOfStock = true))
        val enabled = addToCartState(isEnabled = true, inApp = true, outOfStock = false)
        assertTrue(enabled is AddToCartState.Enabled && enabled.isEnabled)
        val disabled = addToCartState(isEnabled = false, inApp = true, outOfStock = false)
        assertTrue(disabled is AddToCartState.Enabled && !disabled.isEnabled)
        assertSame(AddToCartState.Hidden, addToCartState(isEnabled = true, inApp = false, outOfStock = false))
    }

    private fun carousel(offer: PDPImageCarouselDataModel.Offer, outOfStock: Boolean = false) =
        CarouselStateMapper().map(
            PDPImageCarouselDataModel(
                currentImage = 1,
                offer = offer,
                images = listOf(ImageItem.ProductImage(ImageItem.ImageSource.IdSource(7L))),
                isOutOfStock = outOfStock,
                hasCameraPermission = false,
                metadata = PDPImageCarouselDataModel.Metadata("pdp", 3),
                unityModel = PDPImageCarouselDataModel.UnityModel.NoUnityModel
            )
        )

    @Test
    fun carouselLabelsSalesApartFromPromotions() {
        val sale = carousel(PDPImageCarouselDataModel.Offer.Sale(" 20% off ")).offer as PDPImageCarouselViewModel.OfferViewModel.Value
        assertTrue(sale.isSale)
        assertEquals("20% off", (sale.message as ViewState.DataViewState<String>).data)

        val promotion = carousel(PDPImageCarouselDataModel.Offer.Promotion("Free shipping")).offer as PDPImageCarouselViewModel.OfferViewModel.Value
        assertFalse(promotion.isSale)
        assertEquals("Free shipping", (promotion.message as ViewState.DataViewState<String>).data)

        val none = carousel(PDPImageCarouselDataModel.Offer.NoOffer, outOfStock = true)
        assertSame(PDPImageCarouselViewModel.OfferViewModel.NoOfferViewModel, none.offer)
        assertTrue(none.showOutOfStock)
        assertEquals(1, none.currentImage)
    }
}
