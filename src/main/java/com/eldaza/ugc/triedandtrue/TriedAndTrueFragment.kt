/*
 * Builds a scrolling page from bricks, each pairing a layout with one view model. The presenter
 * calls the add methods, which append to one shared list in call order, and addBricks sends that
 * list to dataManager, which drives the RecyclerView. On pause the list goes back to the
 * presenter, and on resume an empty list is refilled from it. A keyboard listener held in the
 * companion is registered on resume and removed on pause, and hides the bottom navigation while
 * the keyboard is open.
 */
package com.eldaza.ugc.triedandtrue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.config.BrickConfig
import app.core.bricks.config.BrickSpanSizeSmall
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import device.identity.DeviceIdentity
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.resources2.ViewIds
import app.resources2.ViewIds2
import app.ugc.triedandtrue.BottomLineBrick
import app.ugc.triedandtrue.CallUsBannerViewModel
import app.ugc.triedandtrue.FaqAnswer
import app.ugc.triedandtrue.FaqHeaderViewModel
import app.ugc.triedandtrue.FaqSectionViewModel
import app.ugc.triedandtrue.GoodReviewBrick
import app.ugc.triedandtrue.KeyboardVisibilityListener
import app.ugc.triedandtrue.TriedAndTrueFooterBrick
import app.ugc.triedandtrue.TriedAndTrueItemBrick
import app.ugc.triedandtrue.TriedAndTruePresenter
import app.ugc.triedandtrue.TriedAndTruePresenterFactory
import app.ugc.triedandtrue.TriedAndTrueRouter
import app.ugc.triedandtrue.TriedAndTrueView
import com.google.android.material.snackbar.Snackbar
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

open class TriedAndTrueFragment : RetainedPresenterFragment<TriedAndTruePresenter, TriedAndTrueRouter, TriedAndTruePresenterFactory>(), TriedAndTrueView, ScribeTrackerProvider {

    /**
     * Used only to build the bottom line brick on tablets, so it must be set before
     * addHowItWorksItemViewModel runs there.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Set by newInstance and handed to the presenter on every resume, even when it is null.
     */
    var customerData: WFTriedAndTrueCustomerData? = null
    override lateinit var scribeTracker: TrackablePage

    /**
     * Stays false until onCreateView reads deviceInfoUtil, so how-it-works items added before then
     * get the phone config and no bottom line.
     */
    private var isTablet: Boolean = false

    lateinit var deviceInfoUtil: DeviceIdentity
    /**
     * The add methods only append and nothing here clears the list, so adding a section twice
     * shows it twice.
     */
    private var triedAndTruePageBricks: MutableList<Brick> = mutableListOf()

    /**
     * The body and footer layouts share one view model and are added in that order.
     */
    override fun addGuideToGoodReviewSection(bodyViewModel: GoodReviewBrick) {
        val triedAndTrueTips = mutableListOf<Brick>()

        Brick2.BrickBuilder(UgcLayoutResources.ugc_tried_and_true_good_review)
            .apply {
                putViewModel(ViewIds.viewModel, bodyViewModel)
                config(BrickConfig())
            }.build().also {
                triedAndTrueTips.add(it)
            }

        Brick2.BrickBuilder(UgcLayoutResources.ugc_tried_and_true_good_review_footer)
            .apply {
                putViewModel(ViewIds.viewModel, bodyViewModel)
                config(BrickConfig())
            }.build().also {
                triedAndTrueTips.add(it)
            }
        triedAndTruePageBricks.addAll(triedAndTrueTips)
    }

    /**
     * With three items on a tablet this adds three small-span bricks plus a bottom line, four in
     * all; on a phone it adds three full bricks and no line.
     */
    override fun addHowItWorksItemViewModel(triedAndTrueHowItWorksItemViewModels: List<TriedAndTrueItemBrick>) {
        val triedAndTrueHowItWorksItems = mutableListOf<Brick>()

        triedAndTrueHowItWorksItemViewModels.forEach { triedAndTrueItem ->

            Brick2.BrickBuilder(UgcLayoutResources.ugc_brick_tried_and_true_how_it_works_item).apply {
                config(if (isTablet) {
                    BrickSpanSizeSmall()
                } else {
                    BrickConfig()
                })
                putViewModel(ViewIds.viewModel, triedAndTrueItem)
            }.build().also { brick ->
                triedAndTrueHowItWorksItems.add(brick)
            }
        }

        if (isTablet) {
            triedAndTrueHowItWorksItems.add(
                BottomLineBrick(brickPaddingFactory)
            )
        }
        triedAndTruePageBricks.addAll(triedAndTrueHowItWorksItems)
    }

    /**
     * The title brick comes first, then one question brick per answer; an empty answer list adds
     * only the title.
     */
    override fun addFaqSection(
        titleViewModel: FaqSectionViewModel,
        questionAndAnswerViewModels: List<FaqAnswer>
    ) {
        val faqSectionItems = mutableListOf<Brick>()

        Brick2.BrickBuilder(UgcLayoutResources.ugc_tried_true_faq_section_title)
            .apply {
                putViewModel(ViewIds.viewModel, titleViewModel)
                config(BrickConfig())
            }
            .build()
            .also { brick ->
                faqSectionItems.add(brick)
            }

        questionAndAnswerViewModels.forEach { faqAnswerViewModel ->
            Brick2.BrickBuilder(UgcLayoutResources.ugc_tried_and_true_faq_question)
                .apply {
                    putViewModel(ViewIds.viewModel, faqAnswerViewModel)
                    config(BrickConfig())
                }
                .build()
                .also { brick ->
                    faqSectionItems.add(brick)
                }
        }

        triedAndTruePageBricks.addAll(faqSectionItems)
    }

    override fun addFooterViewModel(triedAndTrueFooterViewModel: CallUsBannerViewModel) {
        triedAndTruePageBricks.add(
            Brick2.BrickBuilder(UgcLayoutResources.ugc_brick_tried_and_true_footer)
                .apply {
                    config(BrickConfig())
                    putViewModel(ViewIds.viewModel, triedAndTrueFooterViewModel)
                }
                .build()
        )
    }

    override fun addJoinNowViewModel(triedAndTrueJoinNowViewModel: TriedAndTrueFooterBrick) {
        triedAndTruePageBricks.add(
            Brick2.BrickBuilder(UgcLayoutResources.ugc_brick_join_now)
                .apply {
                    config(BrickConfig())
                    putViewModel(ViewIds.viewModel, triedAndTrueJoinNowViewModel)
                }
                .build()
        )
    }

    override fun addTitleViewModel(titleViewModel: FaqHeaderViewModel) {
        triedAndTruePageBricks.add(
            Brick2.BrickBuilder(UgcLayoutResources.ugc_tried_and_true_section_title)
                .apply {
                    putViewModel(ViewIds.viewModel, titleViewModel)
                    config(BrickConfig())
                }
                .build()
        )
    }

    override fun addBricks() {
        // Sends the whole current list, so bricks appended after this call appear only when it is
        // called again.
        dataManager.updateBricks(triedAndTruePageBricks)
    }

    override fun dismissSnackbar() {
        eldazaFragmentManager?.closeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(UgcLayoutResources.ugc_fragment_tried_and_true, container, false)
        val recyclerView: RecyclerView = view.findViewById(ViewIds2.recycler_view)
        // The cast throws if the recycler view's animator is not a DefaultItemAnimator; with
        // change animations off, updated items are rebound without a change animation.
        val recyclerViewAnimator = recyclerView.itemAnimator as DefaultItemAnimator
        recyclerViewAnimator.supportsChangeAnimations = false

        // Must run before addBricks, since dataManager shows its bricks in this recycler view.
        dataManager.setRecyclerView(recyclerView)

        isTablet = deviceInfoUtil.isTablet

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also closes the fragment through the manager, with no effect when that manager is null.
        dismissSnackbar()
    }

    override fun onPause() {
        super.onPause()

        eldazaFragmentManager?.hideKeyboard()

        view?.run {
            // The listener lives in the companion, so one slot serves every instance; clearing it
            // on pause stops it from keeping the paused view alive.
            if (Companion.layoutListener != null) viewTreeObserver.removeOnGlobalLayoutListener(Companion.layoutListener)
            Companion.layoutListener = null
        }

        // Hands the current list to the presenter so onResume can restore it if this fragment
        // starts again with an empty list.
        presenter.setBricks(triedAndTruePageBricks)
    }

    override fun onResume() {
        super.onResume()

        view?.let {
            // Hides the bottom navigation while the keyboard is open
            Companion.layoutListener = KeyboardVisibilityListener(it) { isOpen ->
                eldazaFragmentManager?.setBottomNavigationViewVisibility(!isOpen)
            }
            // Added again on each resume; onPause removes it, so at most one stays registered
            // while the fragment runs.
            it.viewTreeObserver.addOnGlobalLayoutListener(Companion.layoutListener)
        }

        presenter.showCustomerData(customerData)
        presenter.hideLoading()
        // An empty list means no bricks were built in this instance, so the presenter's saved list
        // is used and pushed; a non-empty list is not resent here.
        if (triedAndTruePageBricks.isEmpty()) {
            triedAndTruePageBricks = presenter.getBricks().toMutableList()
            addBricks()
        }
    }

    override fun showSnackbar() {
        // Nothing is shown when the fragment manager is null; the snackbar stays until it is
        // dismissed.
        eldazaFragmentManager?.let {
            val loadingLabel = resources.getString(UgcStringResources.ugc_tried_and_true_loading_products_label)
            val snackbarConfig = SnackbarConfig(
                loadingLabel,
                Snackbar.LENGTH_INDEFINITE
            )
            it.showSnackbar(snackbarConfig)
        }
    }

    companion object {

        private const val KEYBOARD_TO_SCREEN_RATIO = 0.15

        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        /**
         * Sets only customerData; brickPaddingFactory, deviceInfoUtil and scribeTracker must still
         * be assigned before they are used.
         */
        fun newInstance(wfTriedAndTrueCustomerData: WFTriedAndTrueCustomerData): TriedAndTrueFragment {
            val fragment = TriedAndTrueFragment()
            fragment.customerData = wfTriedAndTrueCustomerData
            return fragment
        }
    }
}
