/*
 * Builds the vertical-selection screen as a list of bricks in dataManager, driven through
 * VerticalSelectionView by the presenter this retained fragment hosts. createStep puts the step
 * label at the front. createTitle and createLinkCard append bricks tagged with TAG, so clearBricks
 * can later drop those without touching untagged bricks. One activity-indicator brick is kept in
 * placeholder and is shown or hidden rather than recreated. Back presses pop the fragment back
 * stack, and errors surface as a snackbar.
 */
package com.eldaza.b2b.application.verticalselection

import android.content.Context
import android.view.View
import app.core.b2b.Dimens
import app.core.b2b.Strings
import app.b2b.industry.verticalselection.VerticalSelectionPresenter
import app.b2b.industry.verticalselection.VerticalSelectionPresenterProvider
import app.b2b.industry.verticalselection.VerticalSelectionRouter
import app.b2b.industry.verticalselection.VerticalSelectionView
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.ui.delegate.ListItemFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle.TitleSubSectionStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import javax.inject.Inject

class PelriRoVerticalSelectionFragment : RetainedPresenterFragment<VerticalSelectionPresenter, VerticalSelectionRouter, VerticalSelectionPresenterProvider>(), FragmentCallbacks.FragmentActions, VerticalSelectionView {

    @Inject
    lateinit var trackingInfo: TransactionToken

    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    @Inject
    lateinit var scribeTracker: TrackablePage

    override var accountMethod: Int? = null

    private val brickList: MutableList<Brick> = mutableListOf()
    var placeholder: Brick? = null

    /**
     * Stamps the page timer with the injected transaction id once the fragment is attached; if
     * pageTimer is null, nothing is recorded.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.B2B_APPLICATION_CHOOSE_VERTICAL

    override fun showViews() {
        dataManager.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Reuses a single indicator: the first call creates it, and later calls only unhide it. The
     * contains check keeps the same brick from being added twice, and the !! holds because both
     * branches leave placeholder non-null.
     */
    override fun addActivityIndicator() {
        if (placeholder == null) {
            placeholder = ActivityIndicatorBrick()
        } else {
            placeholder?.isHidden = false
        }
        if (!dataManager.bricks.contains(placeholder!!)) {
            dataManager.addLast(placeholder!!)
        }
    }

    /**
     * Hides the indicator instead of removing it, so the brick stays in dataManager and the next
     * addActivityIndicator only has to unhide it.
     */
    override fun removeActivityIndicator() {
        placeholder?.isHidden = true
    }

    /**
     * Appends a subsection title with 16dp padding on every side, tagged so that clearBricks
     * removes it.
     */
    override fun createTitle(title: String) {
        val padding = brickPaddingFactory.createPadding(Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.sixteen_dp)
        TextComponentFactory.initialize()
        val titleViewModel = TextComponentFactory.createTextComponent(style = TitleSubSectionStyle()).apply {
            text = title
        }
        val brick = BrickFactory(titleViewModel).apply {
            setPadding(padding)
        }.createBrick().apply {
            tag = TAG
        }
        dataManager.addLast(brick)
    }

    /**
     * Inserts the step label at the front with no bottom padding. It is not given TAG, so the tag
     * filter in clearBricks does not select it.
     */
    override fun createStep() {
        val padding = brickPaddingFactory.createPadding(Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.b2b_zero_dp)
        TextComponentFactory.initialize()
        val componentData = SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular), 17, 17)
        val textViewModel = TextComponentFactory.createTextComponent(style = componentData).apply {
            text = getString(Strings.b2b_step1_3)
        }
        val brick = BrickFactory(textViewModel).apply {
            setPadding(padding)
        }.createBrick()
        dataManager.addFirst(brick)
    }

    /**
     * Appends one tappable list item, and a tap forwards to listener. Bottom padding is zero, so
     * stacked cards are spaced only by their 16dp top padding, and the TAG lets clearBricks remove
     * the card.
     */
    override fun createLinkCard(label: String, value: Int, listener: () -> Unit) {
        val padding = brickPaddingFactory.createPadding(Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.sixteen_dp, Dimens.b2b_zero_dp)
        val linkCardList = ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText(label)
            listItemClickListener = View.OnClickListener {
                listener.invoke()
            }
        }
        val brick = BrickFactory(linkCardList).apply {
            setPadding(padding)
        }.createBrick().apply {
            tag = TAG
        }
        dataManager.addLast(brick)
    }

    /**
     * Always reports the back press as handled, even when eldazaFragmentManager is null and
     * nothing is popped.
     */
    override fun handleBackPress(): Boolean {
        eldazaFragmentManager?.popBackStack()
        return true
    }

    override fun showErrorSnackbar() {
        eldazaFragmentManager.showSnackbar(SnackbarConfig(getString(Strings.b2b_unexpected_error_occurred), -1))
    }

    override fun clearBricks() {
        // Removes only the bricks this fragment tagged with its TAG
        dataManager.removeBricks(dataManager.bricks.filter {
            it.tag == TAG
        })
    }

    /**
     * TAG marks the title and link-card bricks so that clearBricks can find them.
     */
    companion object {
        const val TAG = "B2bApplicationVerticalSelectionFragment"
    }
}
