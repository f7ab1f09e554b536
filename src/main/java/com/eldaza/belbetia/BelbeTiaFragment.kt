/*
 * Builds the build-your-order screen: it inflates a layout holding a recycler view, a total-price
 * label and a continue-to-cart button, and then stacks content bricks into the inherited
 * dataManager as the presenter calls the view methods. Each add or show method appends one or more
 * bricks at the end, so the order of the presenter's calls is the order of the rows on screen. The
 * button click and the total-price text go back to the presenter, which supplies the summary
 * string. The brickPaddingFactory must be assigned before any method that builds padding runs.
 */
package com.eldaza.belbetia

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.eldaza.eldaza.common.views.WFButton

import app.core.main.BR
import belbetia.BelbeTiaView as BelbeTiaPresenter
import belbetia.BelbeTiaPresenterHolder
import belbetia.BelbeTiaRouter
import belbetia.BelbeTiaScreen as BelbeTiaView
import app.belbetia.R
import app.warranty.brick.AdditionalServicesSectionBrick
import app.warranty.brick.InstallationAndRcSectionBrick
import app.warranty.brick.WarrantySectionBrick
import app.belbetia.model.WarrantyOptions
import app.belbetia.section.ItemGroupViewModel
import app.belbetia.section.ItemListViewModel
import app.belbetia.section.PriceViewModel
import app.mvp.RetainedPresenterFragment
import homepage.carousel.costsummary.CostSummaryBrick
import homepage.carousel.costsummary.CostSummaryViewModel
import app.brick3.SimpleTextBrick
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor.FontColor
import app.ui.components.extensions.createInsets
import app.ar.util.createTextComponentBAfterReset
import app.product2.RelatedItemsListener
import app.relateditems.cards.ItemHeaderComponent

open class BelbeTiaFragment :
    RetainedPresenterFragment<BelbeTiaPresenter, BelbeTiaRouter, BelbeTiaPresenterHolder>(),
    BelbeTiaView {

    /**
     * Holds the label found in onCreateView; it stays null until then, so refreshTotalPrice does
     * nothing if it runs before the view exists.
     */
    private var totalPriceTextView: TextView? = null

    internal var initialState: WarrantyOptions? = null

    internal var selectWarrantyListener: RelatedItemsListener? = null
        private set

    /**
     * Super is not called and the lint warning for that is suppressed, so the view returned here
     * is the only view this fragment supplies.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.byo_fragment_build_your_order, container, false)
        // Attaches the recycler view to dataManager, which every add and show method below appends
        // bricks to.
        dataManager.setRecyclerView(view.findViewById(R.id.recycler_view))
        totalPriceTextView = view.findViewById(R.id.total_price_text_view)
        view.findViewById<WFButton>(R.id.continue_to_cart_button).setOnClickListener {
            presenter.onContinueToCartClicked()
        }
        return view
    }

    override fun refreshTotalPrice() {
        totalPriceTextView?.let {
            // Joins the localized label and the presenter's summary text with one space, for
            // example "Total: $120" when the label is "Total:" and the summary is "$120".
            it.text = String.format(
                "%s %s",
                getString(R.string.byo_total_price),
                presenter.summaryText
            )
        }
    }

    /**
     * The fragment does no work here and hands the refresh back to the presenter, which decides
     * what to re-add.
     */
    override fun refreshCostSummary() {
        presenter.onRefreshCostSummary()
    }

    override fun addWarrantySection(warrantySectionViewModel: PriceViewModel) {
        WarrantySectionBrick(warrantySectionViewModel).addTo(dataManager)
    }

    override fun addServiceHeader(viewModel: SimpleTextBrick) {
        // The header text component comes from a helper that resets the shared
        // TextComponentFactory before it creates the component, so settings left from an earlier
        // component do not carry over.
        BrickFactory(createTextComponentBAfterReset(TextComponentFactory).apply {
            text = viewModel.displayText
        }).let {
            // The insets take Spacing3000 in the second position and Spacing0 in the other three.
            it.setPadding(createInsets(
                brickPaddingFactory,
                Spacing.Spacing0,
                Spacing.Spacing3000,
                Spacing.Spacing0,
                Spacing.Spacing0
            ))
            it
        }.createBrick().addTo(dataManager)
    }

    override fun addServiceSubHeader(viewModel: SimpleTextBrick) {
        val dataManager = this.dataManager
        // TextComponentFactory is shared state, so it is reset before the muted regular Size1000
        // sub-header component is created.
        TextComponentFactory.reset()
        val textViewModel = TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        )
        textViewModel.text = viewModel.displayText
        // The text component gets its own top and bottom padding resources, and the brick built
        // around it gets a separate outer padding of homebase_spacing_500.
        textViewModel.paddingTopRes = R.dimen.homebase_spacing_500
        textViewModel.paddingBottomRes = R.dimen.homebase_spacing_1000

        val brickFactory = BrickFactory(textViewModel)
        brickFactory.setPadding(brickPaddingFactory
            .getPadding(R.dimen.homebase_spacing_500))
        dataManager.addLast(brickFactory.createBrick())
    }

    override fun addInstallationSection(installationSectionViewModel: ItemGroupViewModel) {
        InstallationAndRcSectionBrick(installationSectionViewModel).addTo(dataManager)
    }

    override fun addAdditionalServiceSection(additionalServiceSectionViewModel: ItemListViewModel) {
        AdditionalServicesSectionBrick(additionalServiceSectionViewModel).addTo(dataManager)
    }

    override fun showServiceCostSummary(viewModel: CostSummaryViewModel) {
        // The padding resources go to createPadding in the order no_dp, byo_negative_sixteen_dp,
        // no_dp, byo_hundred_dp.
        CostSummaryBrick(
            viewModel,
            brickPaddingFactory.createPadding(
                R.dimen.no_dp,
                R.dimen.byo_negative_sixteen_dp,
                R.dimen.no_dp,
                R.dimen.byo_hundred_dp
            )
        ).addTo(dataManager)
    }

    override fun showAddedToCart(viewModel: ItemHeaderComponent) {
        // Binds the header component into the added-to-cart layout through the generated
        // BR.viewModel variable.
        val brickBuilder = DataBindingBrick.Builder(R.layout.relateditems_domain_brick_added_to_cart)
        brickBuilder.setViewModel(BR.viewModel, viewModel)
        brickBuilder.build()
            .addTo(dataManager)
    }

    override fun showCompleteYourPurchase(
        viewModel: SimpleTextBrick,
        subTextViewModel: SimpleTextBrick
    ) {
        val dataManager = this.dataManager
        // Appends two bricks in order: the title, padded by homebase_spacing_500, and then the
        // muted sub-text below it.
        BrickFactory(createTextComponentBAfterReset(TextComponentFactory).apply {
            text = viewModel.displayText
        }).let {
            it.setPadding(brickPaddingFactory.getPadding(R.dimen.homebase_spacing_500))
            it
        }.createBrick().also(dataManager::addLast)

        TextComponentFactory.reset()
        TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = subTextViewModel.displayText
            paddingTopRes = R.dimen.homebase_spacing_500
            paddingBottomRes = R.dimen.homebase_spacing_1000
        }.let {
            // The sub-text brick is padded with Spacing500 in all four positions.
            BrickFactory(it).apply {
                setPadding(createInsets(
                    brickPaddingFactory,
                    Spacing.Spacing500,
                    Spacing.Spacing500,
                    Spacing.Spacing500,
                    Spacing.Spacing500
                ))
            }
        }.createBrick().also(this.dataManager::addLast)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the
     * header, sub-header, cost-summary and complete-your-purchase methods all read it.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    companion object
}
