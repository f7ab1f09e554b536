/*
 * Presents the swatch picker by registering itself with the interactor when constructed, then
 * turning interactor results into SwatchDisplay headers, swatch items, cart bricks and button
 * states. Each swatch item calls back into the interactor for selection and add to cart. The view
 * is held only between attachView and detachView, and view updates made while it is null are
 * skipped through the safe calls.
 */
package app.product.graphql

import android.content.res.Resources
import app.displayurl.model.SimpleTextDataModel
import app.price.PriceFormatter
import app.resources.R
import app.swatch.model.SwatchSkuDataModel
import app.swatch.ui.SwatchSkuItem
import app.ui.click2.ProductCardItem

class SwatchPresenter(private val interactor: SwatchInteractor,
                      private val resources: Resources,
                      private val priceFormatter: PriceFormatter) : SwatchView {
    private var view: SwatchDisplay? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * Stores the view and passes the router to the interactor. With no swatches shown, it shows
     * the spinner and starts a load. With swatches shown and a non-empty cart, it restores the
     * add-to-cart layout in both view and interactor. Otherwise nothing is reloaded.
     */
    override fun attachView(view: SwatchDisplay, router: SwatchPresenterView) {
        this.view = view
        interactor.setRouter(router)

        view.apply {
            if (swatchesAreEmpty()) {
                showLoadingSpinner()
                interactor.loadSwatches()
            } else if (!cartIsEmpty()) {
                showAddToCartLayout()
                interactor.showAddToCartLayout()
            }
        }
    }

    override fun showSwatchMaterials(materialMap: Map<String?, Map<String, SwatchSkuDataModel>>) {
        view?.hideLoadingSpinner()

        // Groups with no swatches are skipped, and a null or empty material key is titled with the
        // swatches_other string.
        materialMap.filterValues { it.isNotEmpty() }.forEach { materialType ->
            val title = if (materialType.key.isNullOrEmpty()) {
                resources.getString(R.string.swatches_other)
            } else {
                materialType.key!!
            }

            // Ignore generic product samples
            if (title == "product level sample") return@forEach

            // The header string is filled with the title and the group's swatch count, so a group
            // of three entries passes 3.
            view?.addMaterialHeader(
                    ProductCardItem(SimpleTextDataModel(resources.getString(R.string.swatches_title_number, title, materialType.value.size))))

            materialType.value.forEach {
                // Grid items pass current = false to updateSwatchSelection and route their second
                // callback to addSwatchToCart.
                view?.addSwatches(
                        (SwatchSkuItem(it.value, { swatch -> interactor.updateSwatchSelection(swatch, false) },
                                { swatch -> interactor.addSwatchToCart(swatch) },
                                resources))
                )
            }
        }
    }

    override fun showToast(message: String) {
        view?.showToast(message)
    }

    /**
     * The view reference is cleared before the interactor is told, so later presenter calls no
     * longer reach the old view.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun updateSamplesSelectedHeader(numberOfSamples: Int, price: Double) {
        view?.apply {
            // The first string gets the sample count, and the second gets the total price as
            // formatted by priceFormatter with false as its second argument.
            updateSamplesSelectedHeader(resources.getString(R.string.swatches_samples_colon, numberOfSamples),
                    resources.getString(R.string.swatches_total, priceFormatter.formatDisplayPrice(price, false)))
        }
    }

    override fun addSwatchToCartBrick(swatchDataModel: SwatchSkuDataModel) {
        // Cart bricks pass current = true on selection, and their add-to-cart callback does
        // nothing.
        view?.addSwatchToCartBrick(SwatchSkuItem(swatchDataModel, { swatch -> interactor.updateSwatchSelection(swatch, true) },
                {}, resources))
    }

    override fun enableATCButton() {
        view?.enableATCButton()
    }

    /**
     * The interactor is told first, and then the view enters its loading state with the button
     * disabled until enableATCButton is called.
     */
    override fun onAddToCartStart() {
        interactor.onAddToCartStart()
        view?.apply {
            setATCLoadingStartState()
            disableATCButton()
        }
    }

    override fun setATCLoadingEndState() {
        view?.setATCLoadingEndState()
    }

    override fun removeSwatchFromCartBrick(swatchDataModel: SwatchSkuDataModel) {
        view?.removeSwatchFromCartBrick(swatchDataModel)
    }

    override fun destroy() {
    }

    override fun onDetach() {
        interactor.onDetach()
    }
}
