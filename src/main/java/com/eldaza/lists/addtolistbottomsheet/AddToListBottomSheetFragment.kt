/*
 * Shows a bottom-sheet dialog with a horizontal, padded carousel of lists for one product and
 * sends the user's choice to a presenter. `create` fills `product` and `screenName`, and
 * `presenter` and `globalResources` are assigned from outside; all four must be set before
 * `onCreateDialog`. That method wires the views and click stream, then starts the presenter with
 * the product's sku. The presenter answers through the view methods such as `renderLists` and
 * `setLoadingVisible`. `onDestroy` tears down the click subscription and the data manager.
 */
package com.eldaza.lists.addtolistbottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ar.util.HelperUtils
import app.cart.dialog.BaseBottomSheetFragment
import app.cart.dialog.EldazaFragmentManager
import app.component.foundational.text.TextComponentFactory
import app.design.token.Spacing.Spacing500
import app.favorites.ListCardIds
import app.favorites.ListsDrawables
import app.favorites.ListsLayouts
import app.favorites.ListsStrings
import d.a.v2.listmodels.BrareFenDataModel
import app.imagecard.ImageCardComponent2 as ImageCardComponentViewModel
import app.lists.addtolist.AddToListBottomSheetView
import app.lists.addtolist.AddToListClickListener
import app.lists.addtolist.AddToListPresenter
import app.lists.addtolist.AddToListScrollListener
import app.lists.addtolist.BrareFenListAdapter
import app.lists.rename.logError
import com.evernote.android.state.State
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.R
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFProduct
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView.clicks
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class AddToListBottomSheetFragment : BaseBottomSheetFragment(), AddToListBottomSheetView, BrareFenListAdapter.ListClickListener {
	/**
	 * Read in `onCreateDialog` for the header text, so it must be assigned before the dialog is
	 * built or the lateinit access throws.
	 */
	lateinit var globalResources: Resources

	@State lateinit var screenName: String
	@State lateinit var product: WFProduct

	/**
	 * Used in `onCreateDialog`, on every list click, on cancel and in `onDestroy`, so it has to be
	 * injected first.
	 */
	lateinit var presenter: AddToListPresenter
	private val adapter = BrareFenListAdapter()
	private val dataManager = BrickDataManager()
	private lateinit var recyclerView: RecyclerView
	private val compositeDisposable = CompositeDisposable()
	private lateinit var header: TextComponent
	private lateinit var actionIcon: ImageView
	/**
	 * Only written by `setLoadingVisible`; internal visibility lets code in the same module read
	 * it.
	 */
	internal var isLoading = false

	override fun setLoadingVisible(isLoading: Boolean) {
		this.isLoading = isLoading
	}

	/**
	 * Each selection is forwarded with the product and screen name held by this fragment.
	 */
	override fun onListClicked(brareFenDataModel: BrareFenDataModel) {
		presenter.onListSelected(product, brareFenDataModel, screenName)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val view = View.inflate(context, ListsLayouts.lists_add_to_list_bottom_sheet, null)
		val dialog = BottomSheetDialog(view.context, theme)
		dialog.setContentView(view)
		// The window lookup can yield null, in which case the rounded background is simply not
		// applied.
		val bottomSheet = dialog.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
		bottomSheet?.setBackgroundResource(ListsDrawables.dialogs_rounded_top_corners)

		recyclerView = view.findViewById(ListCardIds.favorites_list)
		adapter.setOnListClickedCallback(this)
		header = view.findViewById(ListCardIds.recycler_view_header)
		actionIcon = view.findViewById(ListCardIds.component_carousel_action_icon)
		actionIcon.setImageResource(ListsDrawables.components_foundational_ic_add)
		// The subscription lives in `compositeDisposable` so `onDestroy` ends it; the second
		// consumer routes errors to the log instead of RxJava's global error handler.
		compositeDisposable.add(
				clicks(actionIcon).subscribe(AddToListClickListener(this),
					/* Consumer<in Throwable> */ { logFavoritesClickError(it) })
		)
		val headerViewModel = HelperUtils.createTitleTextAfterReset(TextComponentFactory)
		headerViewModel.text = globalResources.getString(ListsStrings.lists_save_to)
		header.componentViewModel = headerViewModel
		val layoutManager = LinearLayoutManager(context)
		layoutManager.orientation = LinearLayoutManager.HORIZONTAL
		recyclerView.layoutManager = layoutManager
		recyclerView.adapter = adapter
		// Each item gets the same padding on both sides, so neighbours sit twice apart: a 16 px
		// spacing gives 32 px between cards; `toInt()` truncates a fractional dimension.
		recyclerView.addItemDecoration(PaddingDecoration(resources.getDimension(Spacing500.resId).toInt()))
		// Called only after the recycler, adapter, header and icon are assigned, so presenter
		// callbacks such as `renderLists` find initialised views.
		presenter.showSaveConfirmation(product.sku, screenName)
		val parent = view.parent as View
		// After `setContentView` the content view has a parent; `from` throws
		// IllegalArgumentException unless that parent's layout params carry a
		// `BottomSheetBehavior`.
		val bottomSheetBehaviorFrom = BottomSheetBehavior.from(parent)
		bottomSheetBehaviorFrom.peekHeight = 1000
		return dialog
	}

	override fun getCurrentProduct(): WFProduct = product

	/**
	 * Every call adds both the lists and another scroll listener, so two calls leave two listeners
	 * attached. The cast relies on the `LinearLayoutManager` set in `onCreateDialog`.
	 */
	override fun renderLists(componentViewModels: List<ImageCardComponentViewModel>, brareFenDataModel: List<BrareFenDataModel>) {
		adapter.addLists(brareFenDataModel, componentViewModels)
		val layoutManager = recyclerView.layoutManager
		recyclerView.addOnScrollListener(AddToListScrollListener(layoutManager as LinearLayoutManager, this))
		// Icon and header are revealed only once list data arrives.
		actionIcon.visibility = View.VISIBLE
		header.visibility = View.VISIBLE
	}

	override fun onCancel(dialog: DialogInterface) {
		presenter.showError(screenName)
	}

	/**
	 * Disposal runs before the presenter call and release, and `super.onDestroy()` comes last.
	 */
	override fun onDestroy() {
		compositeDisposable.dispose()
		presenter.showLoadingState()
		dataManager.release()
		super.onDestroy()
	}

	override fun getUiState(): EldazaFragmentManager? = eldazaFragmentManager

	override fun getBottomSheet() : AddToListBottomSheetFragment = this

	class PaddingDecoration @JvmOverloads constructor(private val padding: Int = 0) : RecyclerView.ItemDecoration() {
		/**
		 * Only horizontal offsets are set; top and bottom keep whatever `outRect` already holds.
		 */
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			outRect.left = padding
			outRect.right = padding
		}
	}

	companion object {
		private val TAG = AddToListBottomSheetFragment::class.java.simpleName
		fun logFavoritesClickError(throwable: Throwable) {
			LogFrameworkStarter.logError(TAG, "Failed handling add favorites click", throwable)
		}

		/**
		 * `screenName` defaults to an empty string. Building the fragment with its bare
		 * constructor leaves `product` and `screenName` unset, and `onCreateDialog` would then
		 * throw UninitializedPropertyAccessException.
		 */
		fun create(product: WFProduct, transactionId: String, screenName: String = ""): AddToListBottomSheetFragment {
			val bottomSheet = AddToListBottomSheetFragment()
			bottomSheet.apply {
				this.product = product
				setArgTransactionId(transactionId)
				this.screenName = screenName
			}
			return bottomSheet
		}
	}
}
