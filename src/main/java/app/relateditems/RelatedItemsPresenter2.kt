/*
 * Turns interactor callbacks into calls on a RelatedItemsListView that can be attached and
 * detached at any time. At construction it registers itself with the interactor. Most updates go
 * through runWhenViewIsAvailable, which runs them at once or queues them until attachView replays
 * them in order. showRelatedItems is the exception and drops its work when no view is present.
 * attachView also hands the router to the interactor and starts the first load for an empty view.
 */
package app.relateditems

import android.content.res.Resources
import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.ui.RelatedProductViewModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.textcomponent.style.SpacedTextStyle

internal class RelatedItemsPresenter2(
    private val interactor: RelatedItemsScreen,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : RelatedItemsPresenterView {

    private var view: RelatedItemsListView? = null
    /**
     * Filled only while no view is attached; attachView runs the actions in insertion order and
     * then empties the list.
     */
    private val pendingViewActions: MutableList<(RelatedItemsListView) -> Unit> = mutableListOf()

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(backNavigable: RelatedItemsListView, viperRouter: RelatedItemsView?) {
        this.view = backNavigable
        interactor.setRouter(viperRouter)

        // Only an empty view triggers a load, so reattaching a view that already shows items sends
        // no new request.
        if (this.view?.isEmpty() == true) {
            interactor.showEmptyState()
        }

        // Queued actions run after the load has started, against the view just set, which is why
        // the !! holds.
        pendingViewActions.forEach { it.invoke(this.view!!) }
        pendingViewActions.clear()
    }

    override fun detachView() {
        // From here on, updates queue up and the interactor drops its router.
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.dismiss()
    }

    // Runs the action now if a view is attached, otherwise queues it until attachView.
    fun runWhenViewIsAvailable(action: (RelatedItemsListView) -> Unit) {
        if (view != null) {
            action.invoke(view!!)
        } else {
            pendingViewActions.add(action)
        }
    }

    // --- PresenterView Interface Implementations ---

    override fun showRelatedItems(dataModels: List<RelatedProductDataModel>) {
        // Not queued: if no view is attached, these items are never shown.
        if (view != null) {
            view?.hideLoadingIndicator()
            val headerModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            )
            headerModel.text = resources.getString(R.string.relateditems_domain_recommended_accessories)
            view?.addHeader(headerModel)

            // Builds one row view model per data model; each one receives the interactor along
            // with resources and the price formatter.
            dataModels.forEach { productDataModel ->
                view?.addRelatedProduct(
                    RelatedProductViewModel(
                        resources,
                        priceFormatter,
                        interactor,
                        productDataModel
                    )
                )
            }
        }
    }

    override fun hideLoadingIndicator() {
        runWhenViewIsAvailable { it.hideLoadingIndicator() }
    }

    override fun showLoadingIndicator() {
        runWhenViewIsAvailable { it.showLoadingIndicator() }
    }

    override fun topmostViewLoaded() {
        runWhenViewIsAvailable { it.topmostViewLoaded() }
    }

    override fun updateCTAText(dataModel: RelatedProductDataModel) {
        runWhenViewIsAvailable { it.updateCTAText(dataModel) }
    }

    override fun updateProductInventory(dataModel: RelatedProductDataModel) {
        runWhenViewIsAvailable { it.updateProductInventory(dataModel) }
    }

    override fun updateQuantityPicker(dataModel: RelatedProductDataModel) {
        runWhenViewIsAvailable { it.updateQuantityPicker(dataModel) }
    }

    /** Updates the selected option and the product image on the view. */
    override fun updateSelectedProductOption(dataModel: RelatedProductDataModel) {
        // Both updates sit in one action, so when queued they replay together on the same view.
        runWhenViewIsAvailable { view ->
            view.updateSelectedProductOption(dataModel)
            view.updateProductImage(dataModel)
        }
    }
}
