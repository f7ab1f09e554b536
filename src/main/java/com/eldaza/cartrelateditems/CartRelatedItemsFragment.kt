/*
 * Lists products related to a cart item. onCreate stores the SKU argument in retained state,
 * onCreateView attaches the recycler view to dataManager, and the page timer watches that view's
 * layout for the CART_RELATED_ITEMS metric. View callbacks append a header brick, product bricks
 * and a reusable loading-indicator brick. Update callbacks find a product's view model by its data
 * model and fire data binding change notifications, so only the affected bindings refresh. An
 * activity-scoped view model is also exposed.
 */
package com.eldaza.cartrelateditems

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.brick.carousel.ActivityIndicatorBrick
import app.ui.ids3.BrickFactory
import app.design.token.Spacing.Spacing2000
import app.design.token.Spacing.Spacing3000
import app.databinding26.brick.Brick as BaseBrick
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.perf.metric.PerformanceScreen
import app.core.main.BR
import app.core.relateditems.R
import app.relateditems.RelatedItemsListView
import app.relateditems.RelatedItemsPresenterView
import app.relateditems.RelatedItemsViewModel2 as RelatedItemsScreen
import app.relateditems.RelatedItemsView
import app.relateditems.RelatedItemsViewModel
import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.ui.RelatedProductViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

internal class CartRelatedItemsFragment : RetainedPresenterFragment<RelatedItemsPresenterView, RelatedItemsView, RelatedItemsScreen>(), RelatedItemsListView {

    /**
     * An empty string means no SKU was supplied. onCreate only saves a non-empty value.
     */
    var argProductSku: String = ""

    private lateinit var recyclerView: RecyclerView

    lateinit var brickPaddingFactory: BrickPaddingFactory

    private var loadingIndicator: BaseBrick? = null

    /**
     * Must be set before the fragment attaches, because onAttach reads it and an unassigned
     * lateinit property throws.
     */
    lateinit var trackingInfo: TransactionToken

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (argProductSku.isNotEmpty()) {
            // Stored under the ARG_PRODUCT_SKU key in the retained state.
            retainedState.saveState("ARG_PRODUCT_SKU", argProductSku)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cart_related_items_fragment_related_items_cart, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        dataManager.setRecyclerView(recyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recyclerView was assigned in onCreateView, which runs before this, so the lateinit
        // property is initialised here.
        pageTimer?.watchRootViewLayout(recyclerView)
    }

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CART_RELATED_ITEMS

    override fun showLoadingIndicator() {
        // The brick is created lazily and kept, so hideLoadingIndicator can remove this exact
        // instance.
        if (loadingIndicator == null) {
            loadingIndicator = ActivityIndicatorBrick()
        }
        dataManager.addBrick(loadingIndicator!!)
    }

    override fun hideLoadingIndicator() {
        if (loadingIndicator != null) {
            dataManager.removeBricks(listOf(loadingIndicator!!))
            // Clearing the field makes a repeated hide a no-op, and the next show creates a fresh
            // brick.
            loadingIndicator = null
        }
    }

    override fun addHeader(viewModel: TextViewModel) {
        val factory = BrickFactory(viewModel)
        factory.setSpanSize(BrickConfig())
        val top = Spacing3000
        val left = Spacing2000
        // Only the start and top margins are passed. The other sides take createPadding's
        // defaults.
        factory.setPadding(brickPaddingFactory.createPadding(startMargin = left.resId, topMargin = top.resId))
        dataManager.addBrick(factory.createBrick())
    }

    override fun addRelatedProduct(viewModel: RelatedProductViewModel) {
        val builder = Brick.BrickBuilder(R.layout.cart_related_items_brick_related_product)
        builder.putViewModel(BR.viewModel, viewModel)
        builder.build().addTo(dataManager)
    }

    override fun updateProductInventory(dataModel: RelatedProductDataModel) {
        // An inventory change affects the quantity picker, its visibility and the add-to-cart
        // control, so all three are notified. If no matching view model exists, nothing happens.
        findRelatedProductViewModel(dataModel)?.apply {
            notifyPropertyChanged(BR.quantityPickerViewModel)
            notifyPropertyChanged(BR.quantityPickerVisibility)
            notifyPropertyChanged(BR.addToCartViewModel)
        }
    }

    override fun updateProductImage(dataModel: RelatedProductDataModel) {
        findRelatedProductViewModel(dataModel)?.updateImage()
    }

    override fun updateQuantityPicker(dataModel: RelatedProductDataModel) {
        findRelatedProductViewModel(dataModel)?.notifyPropertyChanged(BR.quantityPickerViewModel)
    }

    override fun updateCTAText(dataModel: RelatedProductDataModel) {
        findRelatedProductViewModel(dataModel)?.notifyPropertyChanged(BR.addToCartViewModel)
    }

    override fun updateSelectedProductOption(dataModel: RelatedProductDataModel) {
        findRelatedProductViewModel(dataModel)?.notifyPropertyChanged(BR.optionViewModels)
    }

    /**
     * Scans the bricks linearly and only considers Brick2 instances. It returns the first
     * RelatedProductViewModel whose dataModel equals the argument by ==. For example, with two
     * product bricks, a data model equal to the second one's returns that second view model. It
     * returns null when nothing matches.
     */
    fun findRelatedProductViewModel(dataModel: RelatedProductDataModel?): RelatedProductViewModel? {
        dataManager.bricks.filterIsInstance<Brick2>()
                .forEach {
                    val viewModel = it.getBindingVariable(BR.viewModel)
                    if (viewModel is RelatedProductViewModel && viewModel.dataModel == dataModel) {
                        return viewModel
                    }
                }
        return null
    }

    /**
     * Lazily resolved from the host activity on first access, so it is shared with that activity
     * and must be read while the fragment is attached.
     */
    val resultViewModel: RelatedItemsViewModel by activityViewModels()

    companion object
}
