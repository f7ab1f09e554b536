/*
 * Builds the service-option screen through view binding. onCreateView attaches the binding's
 * recycler view to dataManager, and the add and show methods then append bricks in the order the
 * presenter calls them. The continue-to-cart button is reached through the binding, which is
 * cleared in onDestroyView. newInstance keeps the launch arguments in a plain field, and onCreate
 * copies them into retainedState under "ARG_RETAINED_STATE".
 */
package com.eldaza.belbetia2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

import app.core.main.BR
import belbetia.BelbeTiaUpdateViewModel
import belbetia.LargeAppliancesProduct
import app.belbetia.R
import app.warranty.binding.ContinueToCartBinding
import d.a.belbetia.BelbeTiaModel
import d.a.belbetia.BelbeTiaPageView
import d.a.belbetia.BelbeTiaView
import d.a.belbetia.BelbeTiaViewModel
import app.byo.item.SelectableItemBrick
import app.byo.model.RetainedStateDataModel
import byo.service.option.ServiceOptionItem
import app.productcard.adapters.ComponentViewModel
import app.mvp.RetainedPresenterFragment
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.design.token.Spacing
import app.navigation.TitleUpdater
import app.relateditems.cards.ItemHeaderComponent
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage as ScribeTracker

internal open class BelbeTiaFragment : RetainedPresenterFragment<
    BelbeTiaModel,
    BelbeTiaView,
    BelbeTiaViewModel>(),
    BelbeTiaPageView,
    ScribeTrackerProvider {
    /**
     * Scoped to the host activity and created lazily on first access, so other fragments of that
     * activity share this instance, and reading it before the fragment is attached throws.
     */
    val resultViewModel: BelbeTiaUpdateViewModel by activityViewModels()

    override lateinit var scribeTracker: ScribeTracker

    /**
     * This field is nulled in onDestroyView so the binding's views are not kept past the view's
     * lifetime.
     */
    private var binding: ContinueToCartBinding? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ContinueToCartBinding.inflate(inflater, container, false)
        this.binding = binding
        dataManager.setRecyclerView(binding.recyclerView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun addSelectableItem(viewModel: ServiceOptionItem) {
        // Each selectable option brick gets padding of Spacing500's value from the padding
        // factory.
        val padding = brickPaddingFactory.getPadding(Spacing.Spacing500.value)
        SelectableItemBrick(viewModel, padding)
            .addTo(dataManager)
    }

    override fun addActionText(viewModel: ActionTextComponent.ViewModel) {
        BrickFactory(viewModel).createBrick().addTo(dataManager)
    }

    override fun addText(viewModel: TextComponent.TextViewModel) {
        BrickFactory(viewModel).createBrick().addTo(dataManager)
    }

    override fun setContinueToCartViewModel(viewModel: ComponentViewModel) {
        // This call does nothing when no view exists, that is, before onCreateView or after
        // onDestroyView.
        binding?.continueToCartButton?.componentViewModel = viewModel
    }

    override fun showAddedToCart(viewModel: ItemHeaderComponent) {
        val brickBuilder = DataBindingBrick.Builder(R.layout.byo_product_card)
        brickBuilder.setViewModel(BR.viewModel, viewModel)
        brickBuilder.build()
            .addTo(dataManager)
    }

    override fun setTitle(title: String) {
        // The cast picks the CharSequence overload, so this method does not call itself, and a
        // parent that implements TitleUpdater also gets the title.
        setTitle(title as CharSequence)
        (parentFragment as? TitleUpdater)?.updateTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is filled only by newInstance, so when the system recreates the fragment
        // without newInstance it is null and nothing is saved here.
        tempRetainedStateDataModel?.let {
            retainedState.saveState(
                "ARG_RETAINED_STATE",
                it
            )
        }
    }

    companion object {
        fun newInstance(
            largeAppliancesProduct: LargeAppliancesProduct,
            isReopened: Boolean,
            selectedWarrantySku: String?,
            clickLocation: String,
            showWarrantyOnly: Boolean
        ): BelbeTiaFragment = BelbeTiaFragment().apply {
            // The product's belbeTia may be null, in which case a null title is passed.
            setTitle(largeAppliancesProduct.belbeTia?.title)
            tempRetainedStateDataModel = RetainedStateDataModel(
                largeAppliancesProduct,
                isReopened,
                showWarrantyOnly,
                selectedWarrantySku,
                clickLocation
            )
        }
    }

    /**
     * Holds the arguments only from newInstance until onCreate, because a plain field does not
     * survive recreation of the fragment.
     */
    private var tempRetainedStateDataModel: RetainedStateDataModel? = null

    /**
     * It must be assigned before addSelectableItem runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
}
