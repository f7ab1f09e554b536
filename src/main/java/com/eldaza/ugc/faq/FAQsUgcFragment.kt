/*
 * Shows a paged list of FAQ items with an ask-a-question button, and is driven by a retained
 * presenter through the FaqView callbacks. onCreateView hands the inflated RecyclerView to
 * dataManager, and addFAQs then appends one brick per FaqViewModel to that same dataManager.
 * Paging works through a BrareFenHost that calls presenter.onLoadMore when bindingItemAtPosition
 * reports the position three from the end of the brick list. removeBottomListReachedListener
 * clears that host. setAskAQuestionButtonViewModel calls requireView, so it must only run while
 * the view exists.
 */
package com.eldaza.ugc.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvp.RetainedPresenterFragment
import app.databinding26.BrareFenHost
import app.databinding26.brick.Brick2
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.resources2.ViewIds
import app.resources2.ViewIds2
import app.ugc.faq.FaqPresenter
import app.ugc.faq.FaqRouter
import app.ugc.faq.FaqView
import app.ugc.faq.FaqViewModel
import app.ugc.faq.FaqsPresenterFactory
import com.eldaza.component.foundational.button.ButtonComponent

class FAQsUgcFragment :
    RetainedPresenterFragment<
        FaqPresenter,
        FaqRouter,
        FaqsPresenterFactory
        >(),
    FaqView,
    ScribeTrackerProvider {

    var initialSku: String? = null

    override lateinit var scribeTracker: TrackablePage
    // super.onCreateView is not called here, and the annotation silences the lint check for that.
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(UgcLayoutResources.ugc_faqs_fragment, container, false)
        // Later addFAQs calls add bricks to this same dataManager, so the RecyclerView has to be
        // registered with it when the view is created.
        dataManager.setRecyclerView(view.findViewById<RecyclerView>(ViewIds2.rv_faqs))
        return view
    }

    override fun handleBackPress(): Boolean {
        // The super result is captured first. presenter.onClose then runs whether or not super
        // handled the press, and super's answer is what gets returned.
        val handleBackPress = super.handleBackPress()
        presenter.onClose()
        return handleBackPress
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(UgcStringResources.ugc_questions_and_answers_title)
    }

    override fun setAskAQuestionButtonViewModel(viewModel: ButtonComponent.ButtonViewModel, shouldShowButton: Boolean) {
        requireView().findViewById<ButtonComponent>(ViewIds2.button_ask_a_question_faqs).componentViewModel = viewModel
        // The button and its top shadow always get the same visibility, so the shadow never shows
        // without the button.
        requireView().findViewById<ButtonComponent>(ViewIds2.button_ask_a_question_faqs).visibility = if (shouldShowButton) View.VISIBLE else View.GONE
        requireView().findViewById<View>(ViewIds2.button_faqs_top_shadow).visibility = if (shouldShowButton) View.VISIBLE else View.GONE
    }

    override fun setBottomReachedListListener() {
        dataManager.setBrareFenHost(object : BrareFenHost {
            override fun bindingItemAtPosition(position: Int) {
                // This is an exact match, so onLoadMore fires only on the third item from the end.
                // With 20 bricks that is position 17. With fewer than 3 items the target is
                // negative and never matches.
                if (position == dataManager.bricks.size - BOTTOM_LIST_THRESHOLD) {
                    presenter.onLoadMore()
                }
            }
        })
    }

    override fun removeBottomListReachedListener() {
        // Passing null detaches the host, so onLoadMore stops firing until
        // setBottomReachedListListener installs a new one.
        dataManager.setBrareFenHost(null)
    }

    override fun addFAQs(viewModel: FaqViewModel) {
        // Each item binds the ugc_vm_faqs_item layout with its FaqViewModel passed as the
        // viewModel variable.
        val brick = Brick2.BrickBuilder(UgcLayoutResources.ugc_vm_faqs_item)
                .apply { addVariable(ViewIds.viewModel, viewModel) }
                .build()
        brick.addTo(dataManager)
    }

    companion object {
        private const val BOTTOM_LIST_THRESHOLD = 3
    }
}
