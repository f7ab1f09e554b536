/*
 * Shows a list of products related to one product, titled either as compatible items or as a
 * collection, with a continue-to-cart bar. newInstance stores the product data in initialState,
 * picks the title from the recommendation type and sets the transaction id. onCreateView then
 * inflates the layout, gives dataManager its recycler view and wires the button, title, toolbar
 * and cart button. The presenter fills the list through addRelatedProduct, toggles the loading
 * view with showLoading and clear, and passes a CollectionViewHolder to onViewModel. That view
 * model supplies the button's click handling through the continueToCartClickListener field, and
 * the bar's visibility follows its dataModel.showContinueToCart.
 */
package com.eldaza.collections

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.eldaza.cart.views.CartButton
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFProduct
import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.cart.model.RecommendationType
import app.collections.RelatedItemsPresenter
import app.collections.RelatedItemsRouter
import app.collections.RelatedItemsView
import app.collections.CollectionsViewModel as CollectionsInteractor
import app.collections.LayoutIds
import app.productcard.ViewIds
import app.core.collections.DrawableIds
import app.collections.StringIds
import app.collection.model.ProductItemDataModel
import app.collection.view.CollectionViewHolder
import app.perf.metric.PerformanceScreen
import app.core.relateditems.bricks.RelatedItemBrick
import app.relateditems.cards.ProductItemCard
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.BrickPaddingFactory
import app.ui.components.extensions.tintDrawable
import app.component.foundational.text.TextComponentFactory
import app.design.token.DrawableResource
import app.design.token.TextColor

class CollectionsFragment :
    RetainedPresenterFragment<RelatedItemsPresenter, RelatedItemsRouter, CollectionsInteractor>(),
    RelatedItemsView {

    /**
     * Filled only by newInstance; null for an instance built any other way.
     */
    internal var initialState: ProductItemDataModel? = null
    private var loadingView: View? = null
    private var continueToCart: View? = null
    /**
     * Null until onViewModel sets it and again after onDetach; while it is null, a button tap does
     * nothing.
     */
    var continueToCartClickListener: View.OnClickListener? = null
    private var continueToCartButton: ButtonComponent? = null

    lateinit var brickPaddingFactory: BrickPaddingFactory

    lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.PDP_SHOP_THE_COLLECTION
    }

    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    /**
     * Forwards to the presenter when one is attached and returns false in every case.
     */
    override fun handleBackPress(): Boolean {
        presenter?.handleBackPress()
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    /**
     * This override builds and returns the whole view without calling super, so the missing-super
     * lint warning is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.collections_fragment_collections, container, false)
        pageTimer?.watchRootViewLayout(view as ViewGroup)
        // Hands the layout's recycler view to dataManager, which every list method in this class
        // uses.
        dataManager.setRecyclerView(view.findViewById(ViewIds.recycler_view))
        continueToCart = view.findViewById(ViewIds.continue_to_cart_frame)
        continueToCartButton = view.findViewById<ButtonComponent>(ViewIds.continue_to_cart)?.apply {
            // 0 means no custom background, so the button keeps its own ones
            val backgroundRes = 0
            componentViewModel =
                ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                    backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                    backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                    text = getString(StringIds.collections_continue_to_cart)
                    fillParent()
                    // The field is read at tap time, so a listener set later by onViewModel takes
                    // effect without rebuilding the button.
                    setButtonClickListener {
                        continueToCartClickListener?.onClick(continueToCartButton)
                    }
                }
        }
        loadingView = view.findViewById(ViewIds.collections_loading_view)
        view.findViewById<TextComponent>(ViewIds.fragment_title)?.apply {
            componentViewModel = TextComponentFactory.createTextComponent().apply {
                // Qualified to read the fragment's own title, which newInstance sets.
                text = this@CollectionsFragment.title
            }
        }
        view.findViewById<Toolbar>(ViewIds.toolbar).apply {
            DrawableResource(DrawableIds.collections_ic_back_arrow).let {
                // getDrawable may return null, which leaves the toolbar with no navigation icon.
                navigationIcon = ContextCompat.getDrawable(context, it.resId)
                    ?.tintDrawable(context, TextColor.FontColor.DefaultLabelFontColor)
            }
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        view.findViewById<CartButton>(ViewIds.button_tabbedmain_cart).apply {
            setOnClickListener {
                // A cart-button tap only calls the presenter's clear; this fragment does no
                // navigation of its own for it.
                presenter.clear()
            }
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener releases the captured view model, so the detached fragment no
        // longer forwards taps to it.
        continueToCartClickListener = null
    }

    override fun addRelatedProduct(viewModel: ProductItemCard) {
        dataManager.addLast(RelatedItemBrick(viewModel, null))
    }

    override fun onViewModel(viewModel: CollectionViewHolder) {
        // Replaces any earlier listener; taps are forwarded to the view model together with the
        // button view passed in the click handler.
        continueToCartClickListener = View.OnClickListener {
            viewModel.handleClick(it)
        }
        // Visibility is set once now and then again on every onChange, so the bar follows
        // showContinueToCart as it changes.
        continueToCart?.isVisible = viewModel.dataModel.showContinueToCart
        viewModel.addListener(object : BaseViewModel.BrickListener {
            override fun onChange() {
                continueToCart?.isVisible = viewModel.dataModel.showContinueToCart
            }
        })
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun showSnackbar(message: String) {
        // view is null before onCreateView and after the view is destroyed, and in those cases no
        // snackbar appears.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun clear() {
        loadingView?.visibility = View.GONE
        dataManager.clear()
    }

    companion object {

        fun newInstance(
            product: WFProduct,
            transactionId: String,
            resources: Resources,
            type: RecommendationType,
            anchorSku: String,
            initialSkus: List<String>,
            headerVisibility: Int
        ) = CollectionsFragment().apply {
            initialState =
                ProductItemDataModel(product, type, anchorSku, initialSkus, headerVisibility)
            // For example, COMPATIBLE_ITEMS gives the compatible-items string, and every other
            // type falls through to the shop-the-collection string.
            val title = when (type) {
                RecommendationType.COMPATIBLE_ITEMS -> resources.getString(StringIds.collections_compatible_items)
                else -> resources.getString(StringIds.collections_shop_the_collection)
            }
            setTitle(title)
            // Qualified with this because the parameter has the same name; it assigns the
            // inherited property.
            this.transactionId = transactionId
        }
    }
}
