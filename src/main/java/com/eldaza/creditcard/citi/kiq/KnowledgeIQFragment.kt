/*
 * Builds the knowledge-based verification question screen as a recycler list. The presenter calls
 * addHeader, addQuestionsHeader and addQuestion, and each call appends one data-bound brick to a
 * pending queue in call order. updateUI then passes the queue to dataManager and empties it, so
 * brick order on screen follows the order of the add calls. The submit button is not a brick: it
 * is bound directly on the fragment's list binding. onCreateView must run first, because it
 * attaches the recycler view to dataManager and creates the binding that addSubmit relies on.
 */
package com.eldaza.creditcard.citi.kiq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app2.BindingVariables
import app2.LayoutIds
import app.productcard.ViewIds
import app.ui.binding.ListBinding
import app.model.BasicInfoDataModel
import app.citi.kiq.KiqPresenter
import app.citi.kiq.KiqRouter
import app.citi.kiq.KiqView
import app.citi.kiq.KiqViewModel
import app.verification.questions.VerificationCase
import app.creditcard.securityquestions.CreditCardQuestionsHeader
import app.creditcard.securityquestions.KiqQuestionComponent
import app.creditcard.securityquestions.SubmitButtonComponent
import app.payment.verification.CardVerificationViewModel

internal class KnowledgeIQFragment : RetainedPresenterFragment<KiqPresenter, KiqRouter, KiqViewModel>(),
    KiqView, FragmentCallbacks.FragmentListener {

    /**
     * Copied into retainedState in onCreate when it is non-null.
     */
    internal var initialState: VerificationCase? = null
    internal var basicInfoDataModel: BasicInfoDataModel? = null

    internal var binding: ListBinding? = null

    /**
     * This queue holds bricks added since the last updateUI. It starts empty again after each
     * update.
     */
    private val bricks: MutableList<Brick> = mutableListOf()

    override fun handleBackPress(): Boolean {
        presenter.onBack()
        return true
    }

    override fun addHeader(viewModel: CardVerificationViewModel?) {
        // The viewModel may be null, and it is passed to the header layout's binding variable
        // unchanged.
        bricks += DataBindingBrick.BrickBuilder(LayoutIds.credit_card_verification_header).apply {
            addVariable(BindingVariables.viewModel, viewModel)
        }.build()
    }

    override fun addQuestionsHeader(viewModel: CreditCardQuestionsHeader) {
        bricks += DataBindingBrick.BrickBuilder(LayoutIds.credit_card_knowledge_iq_questions_header).apply {
            addVariable(BindingVariables.viewModel, viewModel)
        }.build()
    }

    override fun addQuestion(viewModel: KiqQuestionComponent) {
        bricks += DataBindingBrick.BrickBuilder(LayoutIds.credit_card_knowledge_iq_question).apply {
            addVariable(BindingVariables.viewModel, viewModel)
        }.build()
    }

    override fun addSubmit(viewModel: SubmitButtonComponent) {
        // If binding is still null, meaning onCreateView has not run, the submit model is silently
        // dropped.
        binding?.setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialState?.let {
            retainedState.saveState("initialState", it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.credit_card_knowledge_iq_fragment, container, false)
        binding?.root?.let { root ->
            val recyclerView: RecyclerView = root.findViewById(ViewIds.recycler_view)
            dataManager.attachRecyclerView(recyclerView)
            // Layout watching is skipped when no pageTimer is present.
            pageTimer?.watchRootViewLayout(recyclerView)
        }
        return binding?.root
    }

    override fun updateUI() {
        // If updateUI is called with no add calls since the last update, an empty list is passed.
        dataManager.updateBricks(bricks)
        // Clearing the queue means the next batch of add calls starts from nothing instead of
        // resending earlier bricks.
        bricks.clear()
    }

    /**
     * CONTROLLER FACTORY
     */
    companion object {
        /**
         * The title is passed in by the caller, not built from resources. basicInfoDataModel may
         * be null.
         */
        fun create(title: String, initialState: VerificationCase, basicInfoDataModel: BasicInfoDataModel?): KnowledgeIQFragment {
            return KnowledgeIQFragment().apply {
                this.initialState = initialState
                this.basicInfoDataModel = basicInfoDataModel
                this.title = title
            }
        }
    }
}
