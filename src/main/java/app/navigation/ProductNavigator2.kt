/*
 * Implements HotDealsShim by turning product requests into screens. These are PDP fragments built
 * through the injected factory from a SKU-based args builder, plus login, image zoom, option
 * selection and review screens. Most methods take a nullable fragment manager and do nothing when
 * it is null, while showProductImages requires a non-null one. No state is kept between calls.
 */
package app.navigation

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.browse.presenter.model.BaseProductDataModel
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductImageCard
import app.cart.model.ProductOptionDataModel
import app.feedback.alert.ImageZoomDialogFragment
import app.hotdeals.HotDealsShim
import app.wellarex.inventory.WellarexProductModel
import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.AddToCartArgs.BasicProductInfo
import app.pdp.InterstitialFragmentFactory
import app.productoptions.ProductOptionSelectionListener
import app.navigation.fragment.showWithDefaults
import addtocart.AddToCartTrackingData
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.optionselect.OptionSelectFragment
import com.eldaza.reviews.ProductReviewsFragment
import scribe.page.TrackablePage

class ProductNavigator2(private val resources: Resources, private val context: Context?, private val pdpFragmentFactory: InterstitialFragmentFactory) : HotDealsShim {

	/**
	 * Opens the detail screen from the SKU alone, with no options, event id or transition
	 * selection.
	 */
	override fun showProductDetail(sku: String, eldazaFragmentManager: EldazaFragmentManager?) {
		if (eldazaFragmentManager != null) {
			eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(AddToCartArgsBuilder(sku)).newInstance())
		}
	}

	override fun showProductDetailWithOptions(sku: String, options: List<WFProductOption>, eldazaFragmentManager: EldazaFragmentManager?) {
		if (eldazaFragmentManager != null) {
			val builder = AddToCartArgsBuilder(sku)
			builder.setSelectedOptions(options)
			eldazaFragmentManager.addFragment(pdpFragmentFactory.createBuilder(builder).newInstance())
		}
	}

    /**
     * The event id and the currently selected options travel in the args. The image view's
     * transition name, together with the brand, name and rating data, forms the selection, and
     * showContentView receives both the fragment and that view.
     */
    override fun showProductDetailWithTransition(dataModel: BaseProductDataModel, imageView: View, eldazaFragmentManager: EldazaFragmentManager?) {
		if (eldazaFragmentManager != null) {
			val builder = AddToCartArgsBuilder(dataModel.sku)
            builder.setEventId(dataModel.eventId)
			builder.setSelectedOptions(dataModel.selectedProductOptions)
			eldazaFragmentManager.showContentView(
				pdpFragmentFactory.createBuilder(builder)
						.setSelection(
								BasicProductInfo(dataModel.manufacturerName, dataModel.productNameText, dataModel.ratingBarRating, dataModel.numRatings),
								imageView.transitionName)
                        .newInstance(),
				imageView
			)
		}
	}

	/**
	 * Pushes the email login screen on the favorites path, and the listener runs after login.
	 */
	override fun showFavoritesLogin(product: WFProduct, afterLoginListener: EmailChangeListener, eldazaFragmentManager: EldazaFragmentManager?) {
		if (eldazaFragmentManager != null) {
			eldazaFragmentManager.pushContent(EnterEmailFragment.createFragment(context, afterLoginListener, LoginPathType.FAVORITES))
		}
	}

    override fun showProductImages(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, productImagesDataModel: app.wellarex.inventory.ProductImages) {
		val productImageModels = arrayListOf<ProductImageCard>()
		// Each image entry becomes a card through toLong() in list order, so currentImagePosition
		// points into the same list inside the zoom dialog.
		productImagesDataModel.images.mapTo(productImageModels) { ProductImageCard(it.toLong(), resources) }
		val dialog = ImageZoomDialogFragment.newInstance(productImageModels, productImagesDataModel.currentImagePosition, null, transactionId)
		eldazaFragmentManager.showDialogCallback(dialog)
	}

	override fun showOptionSelect(dataModel: ProductOptionDataModel, transactionId: String, addToCartDataModel: AddToCartDataModel, listener: ProductOptionSelectionListener, eldazaFragmentManager: EldazaFragmentManager?) {
		if (eldazaFragmentManager != null) {
            // The tracking data pairs the transaction id with the fixed label "PDPAddToBasket",
            // and the literal false is a fixed flag passed to OptionSelectFragment.
            eldazaFragmentManager.pushContent(OptionSelectFragment.newInstance(dataModel, listener, false, resources, AddToCartTrackingData(transactionId, "PDPAddToBasket"), addToCartDataModel))
		}
	}

	override fun showProductReviews(hotDealsDataModel: WellarexProductModel, addToCartDataModel: AddToCartDataModel, transactionId: String, eldazaFragmentManager: EldazaFragmentManager?, scribeTracker: TrackablePage) {
		val productModel = hotDealsDataModel.productDataModel
		// Reviews open only when the hot deals model has a product data model and a fragment
		// manager exists. That product feeds both the add-to-cart model and the reviews screen.
		if (productModel != null && eldazaFragmentManager != null) {
            eldazaFragmentManager.showWithDefaults(ProductReviewsFragment.create(transactionId, AddToCartDataModel(productModel.product), productModel, resources, null), scribeTracker)
		}
	}
}
