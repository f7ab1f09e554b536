/*
 * Shows a catalog drawer in two modes: a grid of categories, or a list of products with a row of
 * subcategory pills above it. It can run alone or inside a bottom-sheet dialog. newInstance sets
 * the dialog, product listener, tracking flag and room id on the instance. onCreateView then wires
 * the sheet's hide callback and back-key handling to that dialog and sizes the category grid once
 * the parent is measured. The overridden view methods switch between the two modes, append product
 * bricks and pills, and toggle the spinner, back button and error snackbar; the back button and
 * back key call presenter.showLoading.
 */
package com.eldaza.eldaza.dalbebex

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.eldaza.component.foundational.progressbar.ProgressBarComponent

import app.mvp.RetainedPresenterFragment
import app.dalbebex.DalbeBexArgs
import app.dalbebex.DalbeBexProductListener
import app.dalbebex.DalbeBexRouter
import app.dalbebex.DalbeBexLayoutView
import app.dalbebex.DalbeBexView
import app.dalbebex.DimenRes
import app.dalbebex.DrawableRes
import app.dalbebex.CategoryResourceIds
import app.dalbebex.LayoutIds
import app.dalbebex.StringRes
import app.dalbebex.ViewIds
import d.a.d.n.catalogcategories.CategoryAdapter
import app.catalog.drawer.item.DalbeBexCategoryItem
import app.catalog.drawer.item.ProductCategoryItem
import app.catalog.drawer.item.CategorySelectionItem
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.brick.Brick2.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import app.core.bricks.size.BrickSpanSizeMedium

/**
 * Gets its presenter, data manager, retained state and fragment manager from
 * RetainedPresenterFragment, and implements DalbeBexLayoutView so those view calls land here.
 */
internal open class DalbeBexFragment : RetainedPresenterFragment<DalbeBexView, DalbeBexRouter, DalbeBexArgs>(), DalbeBexLayoutView {
    lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * Assigned only by newInstance; onCreate writes it to retained state only when it differs from
     * its default.
     */
    private var shouldTrackEvents = false
    private var roomId: String = ""

    /**
     * The same list instance is handed to CategoryAdapter, so setCategories edits it in place
     * instead of replacing it.
     */
    var categoriesList = ArrayList<DalbeBexCategoryItem>()
        private set
    lateinit var categoriesAdapter: CategoryAdapter
    lateinit var recyclerViewProducts: RecyclerView
    lateinit var recyclerViewCategories: RecyclerView

    /**
     * Stays null unless a bottom-sheet dialog was passed to newInstance.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var bottomSheetDialog: Dialog? = null
    var catalogProductListener: DalbeBexProductListener? = null
    lateinit var btnBack: Button
    lateinit var btnBackContainer: LinearLayout
    lateinit var subcategoriesInnerLayout: LinearLayout

    lateinit var loadingIndicator: ProgressBarComponent

    lateinit var hsvCategories: HorizontalScrollView
    lateinit var txtTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false flag or an empty room id is never written, so retained state holds these keys
        // only for non-default values.
        if (shouldTrackEvents) {
            retainedState.saveState("ARG_SHOULD_TRACK_EVENTS", shouldTrackEvents)
        }
        if (roomId.isNotEmpty()) {
            retainedState.saveState("ARG_ROOM_ID", roomId)
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            // Only STATE_HIDDEN is handled, so swiping the sheet fully down also dismisses the
            // dialog that holds it.
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    bottomSheetDialog?.dismiss()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.dalbebex3dcatalogdrawer_container, container, false)

        recyclerViewProducts = view.findViewById(CategoryResourceIds.recycler_view_products)
        recyclerViewCategories = view.findViewById(CategoryResourceIds.recycler_view_categories)
        hsvCategories = view.findViewById(CategoryResourceIds.hsv_categories)
        subcategoriesInnerLayout = view.findViewById(CategoryResourceIds.subcategories_inner_layout)
        btnBack = view.findViewById(CategoryResourceIds.btn_back)
        btnBackContainer = view.findViewById(CategoryResourceIds.btn_back_container)
        loadingIndicator = view.findViewById(CategoryResourceIds.loading_indicator)
        txtTitle = view.findViewById(CategoryResourceIds.txt_title)

        bottomSheetDialog?.let {
            // The dialog must contain a design_bottom_sheet view; BottomSheetBehavior.from throws
            // if that view's layout params carry no BottomSheetBehavior.
            bottomSheetBehavior = BottomSheetBehavior.from(it.findViewById(CategoryResourceIds.design_bottom_sheet))
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
            view.requestLayout()
        }

        // The back key leaves the product view first and only closes the sheet from the category view
        bottomSheetDialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                // isShown is true only while the back container and all its ancestors are visible,
                // which displayBackButton and hideBackButton control.
                if (btnBackContainer.isShown)
                    presenter.showLoading()
                else
                    dialogInterface.dismiss()
            }
            // Returning true consumes every back key event, including its ACTION_DOWN, so the
            // dialog's own back handling never runs; other keys are passed on.
            i == KeyEvent.KEYCODE_BACK
        }

        // Without a dialog there is no sheet to drag, so the drag handle is removed from the
        // layout.
        if (bottomSheetDialog == null) {
            view.findViewById<View>(CategoryResourceIds.img_drawer_handle).visibility = View.GONE
        }

        btnBackContainer.setOnClickListener {
            presenter.showLoading()
        }

        // Posted so it runs after layout, when the parent fragment's view has a measured width.
        // categoriesAdapter is first assigned here, so setCategories must not run before this
        // block has run.
        view.post {
            val displayMetrics = view.context.resources.displayMetrics
            val dpWidth = requireParentFragment().requireView().measuredWidth / displayMetrics.density
            val screenOrientationFactor = if (view.context.resources.configuration.orientation == 2) .5f else 1f
            val screenWidth = (screenOrientationFactor * dpWidth)
            // Example: a parent 1080 px wide at density 3 is 360 dp; in portrait 360 / 120 + 0.5 =
            // 3.5, giving 3 columns. In landscape (orientation 2), 2400 px / 3 = 800 dp, halved to
            // 400, gives 400 / 120 + 0.5 ≈ 3.83, also 3 columns.
            val numberOfColumns = (screenWidth / PRODUCT_WIDTH + 0.5).toInt() // +.5 to round

            recyclerViewCategories.layoutManager = GridLayoutManager(context, numberOfColumns, GridLayoutManager.VERTICAL, false)
            categoriesAdapter = CategoryAdapter(categoriesList)
            recyclerViewCategories.adapter = categoriesAdapter
        }

        return view
    }

    /**
     * Appends one brick per call at the end of the data manager's list, bound to the product view
     * model with medium span and a 22 dp padding resource.
     */
    override fun addProducts(productViewModel: ProductCategoryItem) {
        dataManager.addLast(BrickBuilder(LayoutIds.dalbebex3dproduct_item)
                .addVariable(ViewIds.viewModel, productViewModel)
                .setPadding(brickPaddingFactory.createPadding(DimenRes.dalbebex3d_twenty_two_dp))
                .setSpanSize(BrickSpanSizeMedium())
                .build()
        )
    }

    override fun addSubcategory(subcategories: CategorySelectionItem) {
        // Inflated with no parent, then attached by addView below. Each call adds one more pill,
        // so clearSubcategories is needed before refilling the row.
        val view = layoutInflater.inflate(LayoutIds.dalbebex3dsubcategory_pill, null)

        val btnSubcategory: Button = view.findViewById(CategoryResourceIds.btn_subcategory)
        btnSubcategory.text = subcategories.dataModel.name
        btnSubcategory.setOnClickListener {
            subcategories.onClick(it)
        }

        // The selected pill uses a black filled background with white text; every other pill uses
        // the outlined background with black text.
        if (subcategories.isSelected) {
            btnSubcategory.setBackgroundResource(DrawableRes.dalbebex3dbtn_rounded_corners_black_fill)
            btnSubcategory.setTextColor(Color.WHITE)
        } else {
            btnSubcategory.setBackgroundResource(DrawableRes.dalbebex3dbtn_rounded_corners)
            btnSubcategory.setTextColor(Color.BLACK)
        }

        subcategoriesInnerLayout.addView(view)
    }

    override fun bindingItemAtPosition(position: Int) {
        // The spinner is hidden only once the last brick is bound; with 10 bricks, that is
        // position 9.
        if (presenter != null && position == dataManager.bricks.size - 1) {
            presenter.hideSpinner()
        }
    }

    override fun clearProducts() {
        // Replaces all bricks with an empty list rather than removing them one by one.
        dataManager.updateBricks(emptyList())
    }

    override fun clearSubcategories() {
        subcategoriesInnerLayout.removeAllViews()
    }

    override fun dismissErrorSnackbar() {
        // Delegates to closeFragment on eldazaFragmentManager; nothing happens when that manager
        // is null.
        eldazaFragmentManager?.closeFragment()
    }

    override fun displayBackButton() {
        btnBackContainer.visibility = View.VISIBLE
    }

    /**
     * Resets the drawer to its starting state: the title goes back to the fixed living-room
     * string, and product bricks, pills and the back button are all cleared.
     */
    override fun displayCategoryView() {
        // hide products view and show categories view
        recyclerViewProducts.visibility = View.GONE
        recyclerViewCategories.visibility = View.VISIBLE

        // update the header
        txtTitle.text = getString(StringRes.living_room)

        // clear displayed products and subcategories
        clearProducts()
        clearSubcategories()

        // hide back button
        hideBackButton()
    }

    override fun hideBackButton() {
        btnBackContainer.visibility = View.GONE
    }

    override fun hideProgressSpinner() {
        loadingIndicator.visibility = View.GONE
    }

    override fun onProductClicked() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * notifyDataSetChanged redraws the whole grid, because the adapter reads the shared list
     * directly.
     */
    override fun setCategories(categories: List<DalbeBexCategoryItem>) {
        categoriesList.clear()
        categoriesList.addAll(categories)
        categoriesAdapter.notifyDataSetChanged()
    }

    override fun setName(name: String) {
        txtTitle.text = name
    }

    /**
     * Points the data manager at the products RecyclerView and registers this fragment as its
     * host, after making the product list visible.
     */
    override fun setProductView() {
        showProductsContainer()
        dataManager.setRecyclerView(recyclerViewProducts)
        dataManager.setBrareFenHost(this)
    }

    override fun showErrorSnackbar(message: String?, cta: String, action: () -> Unit) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is acted on or dismissed; a null
        // message is shown as an empty string.
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message.orEmpty(), Snackbar.LENGTH_INDEFINITE, ctaText = cta, action = action))
    }

    override fun showProductsContainer() {
        recyclerViewProducts.visibility = View.VISIBLE
        recyclerViewCategories.visibility = View.GONE
    }

    override fun showProgressSpinner() {
        loadingIndicator.visibility = View.VISIBLE
    }

    companion object {
        // Width in dp of one category column; used to work out how many columns fit the available width.
        const val PRODUCT_WIDTH = 120f

        /**
         * @param bottomSheetDialog the dialog this instance is contained in (if any)
         */
        fun newInstance(
                bottomSheetDialog: Dialog?,
                catalogProductListener: DalbeBexProductListener?,
                shouldTrackEvents: Boolean = false,
                roomId: String = ""): DalbeBexFragment {
            // The values are set as plain fields, not through fragment arguments; onCreate copies
            // the tracking flag and room id into retained state.
            return DalbeBexFragment().apply {
                this.bottomSheetDialog = bottomSheetDialog
                this.catalogProductListener = catalogProductListener
                this.shouldTrackEvents = shouldTrackEvents
                this.roomId = roomId
            }
        }
    }
}
