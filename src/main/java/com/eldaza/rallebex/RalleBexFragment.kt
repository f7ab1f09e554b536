/*
 * Shows a product's media and an add-to-cart card as a vertical run of bricks. Each brick is built
 * from a layout id, a view model bound under JalvoRia.viewModel, and bottom-only padding.
 * createFragment stores the cart model, SKU and selected option ids on the new instance, and
 * onCreate copies them into retainedState under fixed keys. Each show method builds one brick and
 * passes it through addBrick to dataManager, so bricks appear in the order the calls arrive.
 */
package com.eldaza.rallebex

import android.content.res.Resources
import android.os.Bundle
import app.cart.model.AddToCartDataModel
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick.BrickBuilder
import app.databinding26.brick.Brick as PresenterBrick
import app.databinding26.padding.BrickPaddingFactory
import app.productoverview.documents.ProductHeaderDataModel
import app.product.header.ProductOverviewDomainModel
import app.ui.snackbar.SnackbarComponent
import app.databinding5.JalvoRia
import app.databinding5.ProductArgsViewModel
import core.app.waymore.ProductImage
import app.databinding5.RalleBexPresenter
import app.databinding5.RalleBexRouter
import app.databinding5.RalleBexView
import app.databinding5.RallebexLayoutIds
import core.app.waymore.WaymoreStrings
import app.ralleBex.product.media.InteractiveMediaContentBlock
import app.ralleBex.product.media.MediaContentBlock

class RalleBexFragment : RalleBexView, RetainedPresenterFragment<RalleBexPresenter, RalleBexRouter, ProductArgsViewModel>() {
    /**
     * Assigned from outside after construction; calling any show method before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * Null unless createFragment set it; while it is null, onCreate saves none of the three values
     * to retained state.
     */
    internal var addToCartDataModel: AddToCartDataModel? = null
    internal var productSku: String = ""
    internal var selectedOptionIds: List<Int> = emptyList()
    companion object {
        // The fields are set on the fresh instance before the system creates it, so they are
        // already in place when onCreate runs.
        fun createFragment(resources: Resources, productHeaderDataModel: ProductHeaderDataModel, addToCartDataModel: AddToCartDataModel): RalleBexFragment {
            val fragment = RalleBexFragment()
            fragment.addToCartDataModel = addToCartDataModel
            fragment.productSku = productHeaderDataModel.sku
            fragment.selectedOptionIds = productHeaderDataModel.productDataModel.selectedOptionIds

            fragment.setTitle(resources.getString(WaymoreStrings.pdp_domain_highlights))
            return fragment
        }
    }

    override fun addBrick(brick: PresenterBrick) {
        dataManager.addBrick(brick)
    }

    override fun showRalleBexImage(viewModel: MediaContentBlock) {
        // Zero on three sides and ProductImage.forty_eight_dp below; the video brick uses the same
        // padding.
        val padding = brickPaddingFactory.createPadding(
            left = ProductImage.no_dp,
            top = ProductImage.no_dp,
            right = ProductImage.no_dp,
            bottom = ProductImage.forty_eight_dp)
        val builder = BrickBuilder(RallebexLayoutIds.rallebex_brick_rallebex_image)
        builder.bind(JalvoRia.viewModel, viewModel)
        builder.withPadding(padding)
        addBrick(builder.build())
    }

    /**
     * Same steps as showRalleBexImage; only the layout id and the view model type differ.
     */
    override fun showRalleBexVideo(viewModel: InteractiveMediaContentBlock) {
        val padding = brickPaddingFactory.createPadding(
            left = ProductImage.no_dp,
            top = ProductImage.no_dp,
            right = ProductImage.no_dp,
            bottom = ProductImage.forty_eight_dp)
        val builder = BrickBuilder(RallebexLayoutIds.rallebex_brick_rallebex_video)
        builder.bind(JalvoRia.viewModel, viewModel)
        builder.withPadding(padding)
        addBrick(builder.build())
    }

    override fun goBackToPDP() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied into a local so the null check smart-casts, since a mutable property cannot be
        // smart-cast.
        val addToCartDataModel = addToCartDataModel
        if (addToCartDataModel != null) {
            retainedState.saveState(
                "ADD_TO_CART_DATA_MODEL",
                addToCartDataModel
            )

            // Saved only together with the cart model; an empty SKU, its default, is saved as is.
            retainedState.saveState(
                "SKU",
                productSku
            )

            retainedState.saveState(
                "PRODUCT_SELECTED_OPTION_IDS",
                selectedOptionIds
            )
        }
    }

    override fun showAddToCartCard(viewModel: ProductOverviewDomainModel) {

        // Uses a smaller bottom gap (sixteen_dp) than the media bricks, under the product header
        // layout.
        val padding = brickPaddingFactory.createPadding(
            left = ProductImage.no_dp,
            top = ProductImage.no_dp,
            right = ProductImage.no_dp,
            bottom = ProductImage.sixteen_dp)
        val builder = BrickBuilder(RallebexLayoutIds.productoverview_domain_product_header)
        builder.bind(JalvoRia.viewModel, viewModel)
        builder.withPadding(padding)
        addBrick(builder.build())
    }

    override fun showAddToCartError(errorMessage: String) {
        // The error text is shown with both other snackbar arguments null.
        SnackbarComponent.SnackbarViewModel(errorMessage, null, null).show()
    }
}
