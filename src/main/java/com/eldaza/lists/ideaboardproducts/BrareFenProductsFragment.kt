/*
 * Shows the products of one idea board in a RecyclerView whose rows are bricks held by the
 * inherited dataManager, and acts as the screen the presenter drives. The companion create() fills
 * the board, listeners and deep-link flag before the fragment is attached. onCreate saves the list
 * id into retained state, and onCreateView binds the empty-state views and hands the RecyclerView
 * to dataManager. After that the presenter calls back in to add headers, product bricks, a loading
 * indicator and delete-action rows, and to remove them again by tag. A floating action button
 * borrowed from the host's root view is shown or hidden to follow the empty state and the
 * lifecycle.
 */
package com.eldaza.lists.ideaboardproducts

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import app.core.main.BR
import app.favorites.ListsShim
import app.core.lists.R
import app.lists.brarefen.ConfirmCallback
import app.lists.brarefen.BrareFenProductsNavigator
import app.lists.brarefen.BrareFenProductsScreen
import app.lists.brarefen.BrareFenProductsView
import app.lists.brarefen.BrareFenViewModel
import app.lists.brarefen.ListIdCallback
import brarefen.favorites.model.FavoritesListId
import app.lists.brarefen2.BrareFenRenameListener
import app.lists.items.CancelDeleteActionItem
import app.lists.items.RegistryInteractionItem
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.brarefen.model.BrareFenProductDataModel
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.navigation.AppNavigator2
import app.ui.ids3.BrickFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.config.BrickConfig
import listservice.model.CustomerListsResponse
import app.perf.metric.PerformanceScreen
import app.ui.components.extensions.addItemForViewModel
import app.ui.components.extensions.resolveColor

/**
 * Displays the products of an idea board
 */
class BrareFenProductsFragment : RetainedPresenterFragment<BrareFenProductsView, BrareFenProductsNavigator, BrareFenViewModel>(), BrareFenProductsScreen, ScribeTrackerProvider {

    /**
     * Brick to show network activity on screen
     */
    private var activityIndicatorBrick: Brick? = null

    /**
     * Idea board rename listener
     */
    var brareFenRenameListener: BrareFenRenameListener? = null

    /**
     * Idea board delete listener
     */
    var brareFenDeleteListener: ListIdCallback? = null

    /**
     * Tracking info
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * Idea board update listener
     */
    internal var brarefenUpdateListener: ConfirmCallback? = null

    /**
     * Initial state saved into the retained state
     */
    var initialState: FavoritesListId? = null

    /**
     * Current Idea Board
     */
    var currentBrarefen: CustomerListsResponse? = null

    /**
     * Global Resources to access String Resources
     */
    lateinit var globalResources: Resources

    /**
     * Shim
     */
    lateinit var shim: ListsShim

    /**
     * Scribe tracker
     */
    override lateinit var scribeTracker: TrackablePage

    /**
     * FloatingActionButton found in the root view of the container
     */
    private var fab: FloatingActionButton? = null

    /**
     * This boolean is TRUE when we are requesting products from deep link
     */
    var isRequestingFromDeepLink: Boolean = false

    /**
     * The five view references below are nullable and stay null until onCreateView binds them, so
     * every use goes through a safe call.
     */
    private var vanityImage: ImageComponent? = null

    private var noItems: TextComponent? = null

    private var tapHeart: TextComponent? = null

    private var shopButton: ButtonComponent? = null

    private var emptyList: ConstraintLayout? = null

    /**
     * Returns current idea board
     */
    override fun getCurrentBrareFen(): CustomerListsResponse? {
        // Holds whichever board create() or setBrarefen() stored last, and is null before either
        // runs.
        return currentBrarefen
    }

    /**
     * {@inheritDoc }
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page timer watches the container's layout, not the inflated view, and is skipped
        // when there is no container.
        container?.let {
            pageTimer?.watchRootViewLayout(it)
        }

        val layoutId = R.layout.lists_activity_favorites_products

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(layoutId, container, false)

        (shim as AppNavigator2).apply {
            // The FAB lives in the container's root view, outside this fragment's layout, so it is
            // null when the container is null. shim must be an AppNavigator2 here, or the cast
            // throws ClassCastException.
            fab = container?.rootView?.findViewById(com.eldaza.jossandmain.R.id.create_fab)
        }

        vanityImage = view.findViewById(R.id.vanity)
        noItems = view.findViewById(R.id.no_items)
        tapHeart = view.findViewById(R.id.tap_heart)
        shopButton = view.findViewById(R.id.shop_button)
        emptyList = view.findViewById(R.id.empty_list)

        vanityImage?.componentViewModel = ImageComponentFactory.createImage().apply {
            // If the drawable cannot be loaded, a 1×1 ARGB_8888 bitmap is used instead, so the
            // image model never gets a null bitmap.
            bitmap = ContextCompat.getDrawable(requireContext(), R.drawable.components_common_ic_empty_products_vanity)
                ?.toBitmap()
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // globalResources is lateinit and must be assigned before onCreateView, or each getString
        // call here throws UninitializedPropertyAccessException.
        noItems?.componentViewModel =
            TextComponentFactory.createBody()
                .apply {
                    text = globalResources.getString(R.string.lists_empty_list_message)
                    textGravity = Gravity.CENTER
                }


        tapHeart?.apply {
            // prepare() is called on the factory before the styled text model is created from it.
            TextComponentFactory.prepare()
            val textViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        fontSize = TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    )
                )
            )
            textViewModel.text = globalResources.getString(R.string.lists_tap_heart)
            componentViewModel = textViewModel
        }

        shopButton?.componentViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                0.takeIf { it != 0 }
                    ?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }
                    ?.let { setBackgroundDrawableResEnabled(it) }
                setText(globalResources.getString(R.string.lists_start_shopping))
                // The empty-state "start shopping" button only forwards to
                // presenter.onDeselectAll(). Any navigation happens in the presenter.
                setButtonClickListener {
                    presenter.onDeselectAll()
                }
            }

        fab?.apply {
            setImageResource(R.drawable.lists_ic_edit_white_24dp)
            // Tapping the borrowed FAB makes the presenter switch to its empty state.
            setOnClickListener {
                presenter.showEmptyState()
            }
        }

        // From this point dataManager renders into this RecyclerView, and every brick method below
        // works through it.
        dataManager.setRecyclerView(view.findViewById<RecyclerView>(R.id.recycler_view))

        return view
    }

    override fun onStart() {
        super.onStart()
        // The surface color is resolved from the current context each time the fragment starts.
        view?.setBackgroundColor(TextColor.SurfaceColor.resolveColor(requireContext()).colorValue)
        dataManager.setBrareFenHost(this)
        // The deep-link flag from create() is copied to the presenter on every start. isRefreshing
        // mirrors it, so a deep-link load starts in refreshing mode and also hides the keyboard.
        presenter.isRequestingFromDeepLink = isRequestingFromDeepLink

        presenter.isRefreshing = isRequestingFromDeepLink
        if (isRequestingFromDeepLink) {
            presenter.hideKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        // The FAB belongs to the host layout, so it is hidden when this screen pauses and other
        // content does not inherit it.
        fab?.hide()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStopped()
    }

    override fun onResume() {
        super.onResume()
        // The FAB comes back only when the empty layout is GONE. A null emptyList compares unequal
        // to GONE, so the FAB stays hidden then.
        if (emptyList?.visibility == View.GONE) {
            fab?.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo is lateinit and must be set before attach whenever a page timer exists,
        // otherwise this throws.
        pageTimer?.let {
            it.setTransactionId(trackingInfo.transactionId)
        }
    }

    /**
     * {@inheritDoc }
     */
    override fun onDestroy() {
        // The update listener fires only if the presenter marked the page as changed.
        // presenter.setupToolbar() and this check both run before super.onDestroy().
        if (presenter.isPageUpdated) {
            brarefenUpdateListener?.onConfirmed()
        }
        presenter.setupToolbar()
        super.onDestroy()
        // The fragment manager closes this fragment after the superclass teardown has finished.
        eldazaFragmentManager?.closeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialState is set only by create(). When it is present, it is stored under the key
        // "initialState" so the retained state carries the list id.
        retainedState.let { state ->
            initialState?.let { initialState ->
                state.saveState("initialState", initialState)
            }
        }
    }

    override fun addNoIdeaBoardsBrick(emptyBrareFenBrickViewModelBuilder: RegistryInteractionItem?) {
        // The empty-board header is added only when dataManager holds no bricks. Any other call
        // returns without touching the view.
        if (dataManager.isEmpty.not()) {
            return
        }

        emptyList?.visibility = View.VISIBLE
        fab?.hide()

        // The header brick binds the board name through BR.listNameViewModel, and a null board or
        // name shows an empty string.
        val brickBuilder: Brick2.BrickBuilder = Brick2.BrickBuilder(layoutId = R.layout.lists_brarefen_products_header_brick)
        brickBuilder.addItemForViewModel(
            BR.listNameViewModel,
            TextComponentFactory.createHeadline()
                .apply {
                    text = currentBrarefen?.listName.orEmpty()
                }
        )

        brickBuilder.build().addTo(dataManager)
    }

    /**
     * Adds list header at top of recyclerView
     *
     * @param listTitle          List Title view model for BrickFactory
     * @param itemCount          Item count for BrickFactory
     */
    override fun addHeader(listTitle: TextComponent.TextViewModel, itemCount: TextComponent.TextViewModel) {
        // Both header bricks get HEADER_TAG, so a single removeBricksByTag(HEADER_TAG) removes the
        // item count and the title together.
        val itemCountBrick = BrickFactory(itemCount).apply { setSpanSize(BrickConfig()) }.createBrick().apply {
            tag = HEADER_TAG
            addTo(this@BrareFenProductsFragment.dataManager)
        }

        val listTitleBrick = BrickFactory(listTitle).apply { setSpanSize(BrickConfig()) }.createBrick().apply {
            tag = HEADER_TAG
            addTo(this@BrareFenProductsFragment.dataManager)
        }

        // A header means the board has content, so the FAB is shown, in contrast to
        // addNoIdeaBoardsBrick, which hides it.
        fab?.show()
    }

    /**
     * Adds DeleteActionHeader to the BrareFenProducts screen
     *
     * @param deleteViewModel ActionTextViewModel
     * @param cancelViewModel ActionTextViewModel
     */
    override fun addDeleteActionHeader(deleteViewModel: ActionTextComponent.ActionTextViewModel, cancelViewModel: ActionTextComponent.ActionTextViewModel) {
        // addFirst places the cancel/delete row above everything already in the list. Its
        // ACTION_TEXT_HEADER tag lets removeBricksByTag(ACTION_TEXT_HEADER) take it out later.
        Brick2.BrickBuilder(layoutId = R.layout.lists_brarefen_products_delete_cancel_brick)
            .addViewModel(BR.viewModel, CancelDeleteActionItem(cancelTextViewModel = cancelViewModel, deleteTextViewModel= deleteViewModel))
            .setConfig(BrickConfig())
            .build()
            .apply {
                tag = ACTION_TEXT_HEADER
                this@BrareFenProductsFragment.dataManager.addFirst(this)
            }
    }

    override fun addRedesignedProductBrick(productCardViewModelBrick: Brick2) {
        // Each product arrival hides the empty layout and then appends the card. If a spinner is
        // present, it is removed right after the first product arrives.
        emptyList?.visibility = View.GONE
        dataManager.addLast(productCardViewModelBrick)
        if (areActivityIndicatorOnScreen()) {
            removeActivityIndicator()
        }
    }

    /**
     * Returns true when the activity indicator is among the bricks of the data manager
     */
    override fun areActivityIndicatorOnScreen(): Boolean {
        // The check is by identity on the single cached brick, and it is false while that brick is
        // still null.
        return dataManager.visibleBricks.contains(activityIndicatorBrick)
    }

    /**
     * Removes all Bricks in Dataamanger with specific tag
     *
     * @param tag String tag
     */
    override fun removeBricksByTag(tag: String) {
        // The matching set is built from all bricks by getBricksForTag before any are removed.
        dataManager.removeBricks(getBricksForTag(tag))
    }

    /**
     * Adds activity indicator to dataManager
     */
    override fun addActivityIndicator() {
        // The indicator brick is created lazily and reused, so the contains check and
        // removeActivityIndicator refer to the same instance.
        if (activityIndicatorBrick == null) {
            activityIndicatorBrick = ActivityIndicatorBrick()
        }
        dataManager.addLast(activityIndicatorBrick!!)
        // The postponed enter transition is released once a loading indicator is on screen.
        startPostponedEnterTransition()
    }

    /**
     * Removes activity indicator from dataManager
     */
    override fun removeActivityIndicator() {
        // This does nothing if no indicator was ever created.
        activityIndicatorBrick?.let { dataManager.removeBrick(it) }
    }

    /**
     * Returns list of Bricks in DataManager, matching tag
     *
     * @param tag to search for
     */
    fun getBricksForTag(tag: Any?): List<Brick> {
        // Matching uses ==, that is equals(). String tags such as a product's uniqueID therefore
        // match by value, and a null tag matches every brick whose tag is null.
        return dataManager.bricks
            .filter { tag == it.tag }
    }

    override fun showError(message: String) {
        // The error appears as a long snackbar, and nothing is shown when there is no fragment
        // manager.
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message = message, duration = Snackbar.LENGTH_LONG))
    }

    /**
     * Identifies when to load next set of items
     */
    override fun bindingItemAtPosition(position: Int) {
        // This requests more items when the last visible brick binds. With 10 visible bricks, only
        // position 9 triggers the request. With no bricks the target is -1, so it never fires.
        if (position == dataManager.visibleBricks.size - 1) {
            presenter?.onResume()
        }
    }

    /**
     * Shows the snackbar of a multi selection delete
     */
    override fun showBulkDeleteSnackbar(text: String, imageResource: String) {
        // Unlike showError, this snackbar also carries an image identifier.
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message = text, duration = Snackbar.LENGTH_LONG, imageIre = imageResource))
    }

    override fun resetBricks() {
        // This empties dataManager entirely, including headers, the indicator and product cards.
        dataManager.clear()
    }

    override fun deleteListItems() {
        // delete all selected items

        presenter.selectedItems.forEach { product ->
            dataManager.removeBricks(getBricksForTag(product.uniqueID))
            // Each selected product loses its bricks, which are tagged with its uniqueID, and its
            // entry in productCards. The board count drops by one per product, so a board of 5
            // with 2 selected ends at 3.
            presenter.productCards.remove(product.uniqueID)
            currentBrarefen?.let {
                it.itemCount = it.itemCount - 1
            }
        }

        // After the deletions the presenter scrolls the list back to the top.
        presenter.scrollToTop()

        // need to clear out this list now
        presenter.selectedItems.clear()
    }

    /**
     * This returns a new, empty list on every call.
     */
    override fun getItemsToDelete(): ArrayList<Long> {
        return arrayListOf()
    }

    /**
     * The FAB may be null when the container had no root view or the id was not found.
     */
    override fun getFloatingActionButton(): FloatingActionButton? = fab

    override fun setBrarefen(board: CustomerListsResponse?) {
        // This only updates the stored board and does not redraw any brick.
        currentBrarefen = board
    }

    override fun showAddToCartSnackbar() {
        // LENGTH_INDEFINITE keeps the "adding" message up until another snackbar or dismissal
        // replaces it.
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = globalResources.getString(R.string.lists_adding_to_cart),
                duration = Snackbar.LENGTH_INDEFINITE,
                imageIre = presenter.atcImageIreId
            )
        )
    }

    override fun hideAddToCartSnackbar() {
        // This shows the "added to cart" snackbar with a view-cart action, and that action calls
        // presenter.reload().
        eldazaFragmentManager?.showSnackbar(
            SnackbarConfig(
                message = globalResources.getString(R.string.lists_added_to_cart),
                ctaText = globalResources.getString(R.string.lists_view_cart),
                imageIre = presenter.atcImageIreId,
                showIcon = true,
                action = {
                    presenter.reload()
                }
            )
        )
    }

    /**
     * This fixed screen id labels the page for performance metrics.
     */
    override fun getScreenName(): PerformanceScreen = PerformanceScreen.IDEA_BOARD_LIST_DETAIL

    /**
     * As a data class, equality covers both the uniqueID and the data model.
     */
    data class SelectedProduct(
        val uniqueID: String,
        val brareFenProductDataModel: BrareFenProductDataModel
    )

    companion object {

        /**
         * The tag for the cancel/delete row that addDeleteActionHeader inserts at the top.
         */
        const val ACTION_TEXT_HEADER = "action text"

        /**
         * Idea Board List header tag
         */
        const val HEADER_TAG = "header tag"

        /**
         * Creates a new instance of BrareFenProductsFragment for the BrareFen
         *
         * @param customerListsResponse  BrareFen to show
         * @param listener               Rename listener
         * @param deleteListener         Delete listener
         * @param updateListener         Update listener
         * @param isRequestingFromDeepLink
         * @return the new fragment
         */
        internal fun create(
            customerListsResponse: CustomerListsResponse,
            listener: BrareFenRenameListener? = null,
            deleteListener: ListIdCallback? = null,
            updateListener: ConfirmCallback? = null,
            isRequestingFromDeepLink: Boolean = false
        ): BrareFenProductsFragment {
            // Everything is assigned through properties before attach. onCreate later saves
            // initialState, onStart reads isRequestingFromDeepLink, and the board id comes from
            // customerListsResponse.listId.
            return BrareFenProductsFragment().apply {
                currentBrarefen = customerListsResponse
                initialState = FavoritesListId(customerListsResponse.listId)
                brareFenRenameListener = listener
                brareFenDeleteListener = deleteListener
                brarefenUpdateListener = updateListener
                this.isRequestingFromDeepLink = isRequestingFromDeepLink
            }
        }
    }
}
