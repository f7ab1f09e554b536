/*
 * Builds the gift tracker order detail screen as a list of bricks held in dataManager, filled by
 * the OrderDetailsListView methods. Most add methods append one brick to the end, so the screen
 * shows bricks in the order those methods are called. Two tags link the methods: buttons tagged
 * INITIAL_BUTTONS are later hidden by clearButtons, and the first brick tagged PRODUCT_VIEW is the
 * anchor that addAccountBalanceButton inserts after. The create method sets the model, title and
 * listener, but trackingInfo and brickPaddingFactory must be assigned separately before attach and
 * before any padded brick is built.
 */
package com.eldaza.registry.cyrotro.orderdetail

import android.content.Context
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick.carousel.SpaceBrickAdapter
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding12.JalvoRia
import com.eldaza.jossandmain.R.layout as LayoutIds
import com.eldaza.jossandmain.R.dimen as RegistryDimens
import com.eldaza.jossandmain.R.string as StringIds
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.perf.metric.PerformanceScreen
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import app.registry.cyrotro.cells.CyroTroHeaderViewModel
import app.registry.cyrotro.cells.GifterContributionCell
import app.registry.cyrotro.cells.GifterShowHideCell
import app.registry.cyrotro.cells.ItemActionButtonCell
import app.registry.cyrotro.cells.ItemSummaryCell
import app.registry.cyrotro.items.CyroTroOrderDetailBuilder
import app.registry.cyrotro.items.OrderDetailsListView
import app.registry.cyrotro.items.OrderDetailsRouter
import app.registry.cyrotro.items.OrderDetailsView
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * This fragment displays list of Gift Tracker Items Order Details
 */
open class CyroTroOrderDetailFragment :
    RetainedPresenterFragment<OrderDetailsView, OrderDetailsRouter, CyroTroOrderDetailBuilder>(),
    OrderDetailsListView {

    /**
     * Tag on the buttons added by addButtonViewModel, so that clearButtons can find and hide
     * exactly those bricks.
     */
    private val INITIAL_BUTTONS = "INITIAL_BUTTONS"

    /**
     * Tag on product summary bricks; addAccountBalanceButton inserts its button after the first
     * brick carrying it.
     */
    private val PRODUCT_VIEW_TAG = "PRODUCT_VIEW"

    /**
     * Assigned by create; because it is lateinit, reading it before assignment throws.
     */
    open lateinit var dataModel: RegistryCyroTroItem

    open var afterItemStatusChangeListener: CyroTroNavigationListener? = null

    /**
     * Needed by addButtonViewModel, addProductView and addSpaceBrick, so it must be set before any
     * of them runs.
     */
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    open lateinit var trackingInfo: TransactionToken

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_ORDER_DETAIL

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The page timer takes its transaction id from trackingInfo, which must already be set
        // here; if pageTimer is null, nothing is set.
        pageTimer?.setTransactionId(this.trackingInfo.transactionId)
    }

    /**
     * Returns false, to be read together with onAttach, which supplies the transaction id from
     * trackingInfo.
     */
    override fun requiresGenerateNewTransactionId(): Boolean = false

    override fun goBack() {
        onBackPressed()
    }

    override fun showErrorSavingNotifyMe() {
        val errorMessage = resources.getString(StringIds.registry_cyrotro_unexpected_error_occurred)
        showSnackBar(errorMessage)
    }

    /**
     * Copies the bricks and puts brickToAdd right after the brick at position index. For [A, B, C]
     * and index 1, the fold gives [A, B, X, C]. If index matches no position, such as -1 or 3, an
     * unchanged copy comes back.
     */
    fun getUpdatedBricks(index: Int, brickToAdd: Brick2) =
        dataManager
            .bricks
            .foldIndexed(listOf<Brick>()) { i, bricks, currentBrick ->
                if (i == index) {
                    bricks + currentBrick + brickToAdd
                } else {
                    bricks + currentBrick
                }
            }

    /**
     * Hides and refreshes the tagged buttons instead of removing them, so the list positions of
     * the other bricks stay the same.
     */
    override fun clearButtons() {
        getBricksForTag(INITIAL_BUTTONS).forEach {
            it.isHidden = true
            it.refresh()
        }
    }

    /**
     * Returns the bricks whose tag equals the given one, in list order; the result is empty when
     * none match.
     */
    fun getBricksForTag(tag: Any) = dataManager.bricks.filter { tag == it.tag }

    fun addAfterItem(anchor: Brick, brickToAdd: Brick2) {
        val index = dataManager.bricks.indexOf(anchor)
        // indexOf gives -1 when the anchor is not in the list, and then the bricks are left as
        // they are.
        if (index >= 0) {
            dataManager.setBricks(getUpdatedBricks(index, brickToAdd))
        }
    }

    override fun addButtonViewModel(cyroTroButtonViewModel: ItemActionButtonCell, borderless: Boolean) {
        val colorRes = 0
        // A borderless request gets the secondary button style; any other request gets the filled
        // gifts style.
        val brick = if (borderless) {
            ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                setText(cyroTroButtonViewModel.buttonText)
                fillParent()
                setIconRes(0)
                setButtonClickListener { cyroTroButtonViewModel.performButtonAction() }
            }.let {
                BrickFactory(it)
            }
        } else {
            ButtonComponent.ButtonViewModel.GiftsStyle1FillParentButtonViewModel().apply {
                // Custom colors are applied only for a non-zero resource.
                colorRes.takeIf { it != 0 }?.let { setBackgroundColorRes(it) }
                colorRes.takeIf { it != 0 }?.let { setTextColorRes(it) }
                setText(cyroTroButtonViewModel.buttonText)
                fillParent()
                setIconRes(0)
                setButtonClickListener { cyroTroButtonViewModel.performButtonAction() }
            }.let {
                BrickFactory(it)
            }
        }
        brick.setPadding(
            brickPaddingFactory.createInnerOuterPadding(
                RegistryDimens.no_dp,
                RegistryDimens.sixteen_dp,
                RegistryDimens.no_dp,
                RegistryDimens.no_dp,
                RegistryDimens.sixteen_dp,
                RegistryDimens.sixteen_dp,
                RegistryDimens.sixteen_dp,
                RegistryDimens.sixteen_dp
            )
        )
        // The tag is set on the built brick, not on the factory, so getBricksForTag can match it.
        val displayedButtons = brick.createBrick()
        displayedButtons.tag = INITIAL_BUTTONS
        dataManager.addBrick(displayedButtons)
    }

    /**
     * Binds the summary cell to the order detail layout and tags it, so that it can serve as the
     * anchor for the account balance button.
     */
    override fun addProductView(productViewModel: ItemSummaryCell) {
        val productViewBrick = Brick2.BrickBuilder(LayoutIds.registry_cyrotro_order_detail)
            .apply {
                addVariable(JalvoRia.viewModel, productViewModel)
                setPadding(
                    brickPaddingFactory.createInnerOuterPadding(
                        RegistryDimens.no_dp,
                        RegistryDimens.no_dp,
                        RegistryDimens.no_dp,
                        RegistryDimens.no_dp,
                        RegistryDimens.four_dp,
                        RegistryDimens.no_dp,
                        RegistryDimens.four_dp,
                        RegistryDimens.two_dp
                    )
                )
            }
            .build()
            .apply {
                tag = PRODUCT_VIEW_TAG
            }

        dataManager.addBrick(productViewBrick)
    }

    override fun addAccountBalanceButton(cyroTroButtonViewModel: ItemActionButtonCell) {
        val colorRes = 0
        // Unlike the buttons from addButtonViewModel, this button gets no padding and no
        // INITIAL_BUTTONS tag, so clearButtons never hides it.
        val brick = ButtonComponent.ButtonViewModel.GiftsStyle1FillParentButtonViewModel().apply {
            // Custom colors are applied only for a non-zero resource.
            colorRes.takeIf { it != 0 }?.let { setBackgroundColorRes(it) }
            colorRes.takeIf { it != 0 }?.let { setTextColorRes(it) }
            setText(cyroTroButtonViewModel.buttonText)
            fillParent()
            setIconRes(0)
            setButtonClickListener { cyroTroButtonViewModel.performButtonAction() }
        }.let {
            BrickFactory(it)
        }

        // Only the first product view brick is used as the anchor; if addProductView has not run
        // yet, no button is added.
        getBricksForTag(PRODUCT_VIEW_TAG).takeIf { it.isNotEmpty() }?.let {
            addAfterItem(it[0], brick.createBrick())
        }
    }

    override fun addSpaceBrick(dimens: Int) {
        // The given dimens becomes the second of the four padding values, and the other three are
        // no_dp.
        dataManager.addBrick(
            SpaceBrickAdapter(
                brickPaddingFactory.createPadding(
                    RegistryDimens.no_dp,
                    dimens,
                    RegistryDimens.no_dp,
                    RegistryDimens.no_dp
                )
            )
        )
    }

    override fun addHideShowProductDateModal(hideShowViewModel: GifterShowHideCell) {
        // Binds the show/hide cell to its layout and appends it after all current bricks.
        Brick2.BrickBuilder(LayoutIds.registry_cyrotro_hide_show_layout)
            .apply { addVariable(JalvoRia.viewModel, hideShowViewModel) }
            .build().let {
                dataManager.addBrick(it)
            }
    }

    override fun addTwoLineTextViewModel(twoLineTextViewModel: CyroTroHeaderViewModel) {
        // Appends the header cell bound to the two-line layout.
        Brick2.BrickBuilder(LayoutIds.registry_cyrotro_order_two_line)
            .apply { addVariable(JalvoRia.viewModel, twoLineTextViewModel) }
            .build().let {
                dataManager.addBrick(it)
            }
    }

    override fun addContributionView(cyroTroContributionViewModel: GifterContributionCell) {
        // Appends the contribution cell bound to its layout.
        Brick2.BrickBuilder(LayoutIds.registry_cyrotro_contribution)
            .apply { addVariable(JalvoRia.viewModel, cyroTroContributionViewModel) }
            .build().let {
                dataManager.addBrick(it)
            }
    }

    override fun showSnackBar(message: String) {
        // When eldazaFragmentManager is null, no snackbar is shown and the message is dropped.
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message, -1))
    }

    /**
     * A Builder for a [CyroTroOrderDetailFragment].
     * @param title The title of the screen.
     * @param dataModel The model shown by the fragment.
     */
    companion object {
        fun create(
            dataModel: RegistryCyroTroItem,
            title: String,
            afterItemStatusChangeListener: CyroTroNavigationListener?
        ): CyroTroOrderDetailFragment {
            // Only the model, title and listener are set here; the caller must still assign
            // trackingInfo and brickPaddingFactory.
            return CyroTroOrderDetailFragment().also {
                it.dataModel = dataModel
                it.setTitle(title)
                it.afterItemStatusChangeListener = afterItemStatusChangeListener
            }
        }
    }
}
