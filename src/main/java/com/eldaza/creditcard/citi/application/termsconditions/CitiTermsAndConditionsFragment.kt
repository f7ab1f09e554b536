/*
 * Shows a terms-and-conditions list with a submit button for a credit card application, driven by
 * a retained presenter. The presenter sends rows through the add*Brick callbacks. These build
 * data-bound bricks and hold them in a local buffer until updateUi hands the batch to dataManager
 * and empties the buffer. onCreate copies the four injected data models into the retained state.
 * onCreateView inflates the layout, sets up the loading submit button and attaches the recycler
 * view to dataManager. On a submit click, termsAndConditionsDataModel decides whether the
 * presenter gets onRetry or onCardExistingContinue.
 */
package com.eldaza.creditcard.citi.application.termsconditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.ui.click2.PlaceholderCardPresenter
import app.core.main.BR
import app.modules.creditcard.R
import creditcard.citi.footer.FinanceFooterComponent
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.citi.application.submit.TermsListView
import app.citi.application.submit.TermsNavigator
import app.citi.application.submit.TermsPresenter
import app.citi.application.submit.TermsSavedStatePresenter
import app.citi.terms.touch.CitiTermsItem
import app.citi.terms.touch.CreditCardAgreementItem
import app.citi.terms.touch.DisclosureItem
import app.ui.binding.FooterBinding
import app.ui.binding.RecyclerContinueBinding
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView

internal class CitiTermsAndConditionsFragment
    : RetainedPresenterFragment<TermsPresenter, TermsNavigator, TermsSavedStatePresenter>(),
        TermsListView {
    // Rows added since the last updateUi; each add method appends here and updateUi empties it.
    private val bricks = mutableListOf<Brick>()
    internal var binding: RecyclerContinueBinding? = null
    internal var footerBinding: FooterBinding? = null

    @JvmField
    var trackingInfo: TransactionToken? = null

    internal var basicInfoDataModel: BasicInfoDataModel? = null
    internal var residentialInfoDataModel: ResidentialInfoDataModel? = null
    internal var financialInfoDataModel: FinancialInfoDataModel? = null
    internal var termsAndConditionsDataModel: TermsAndConditionsDataModel? = null

    // Counts only bricks not yet flushed, so after three add calls this returns 3, and right after
    // updateUi it returns 0.
    override fun getCurrentPosition(): Int = bricks.size

    override fun handleBackPress(): Boolean {
        // The presenter is notified first, then the base class decides whether the press is
        // consumed.
        presenter.onContinue()
        return super.handleBackPress()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields are read into locals so the null checks below smart-cast them to non-null for
        // saveState.
        val savedState = retainedState
        val basicInfo = basicInfoDataModel
        val residentialInfo = residentialInfoDataModel
        val financialInfo = financialInfoDataModel
        val termsConditions = termsAndConditionsDataModel
        // The data models are only retained as a complete set.
        if (basicInfo != null && residentialInfo != null && financialInfo != null && termsConditions != null) {
            savedState.saveState("basicInfo", basicInfo)
            savedState.saveState("residentialInfo", residentialInfo)
            savedState.saveState("financialInfo", financialInfo)
            savedState.saveState("termsConditions", termsConditions)
        }
    }

    // The view is built here without calling super.onCreateView, so the lint check for that is
    // suppressed.
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.credit_card_citi_terms_and_conditions_fragment, container, false)
        footerBinding = binding?.footer

        val spinnerView = SpinnerLottieView(requireContext())
        // If the binding or its continue button is null, no button setup happens at all.
        val submitContinueButton = binding?.continueButton
        submitContinueButton?.let {
            val continueButtonFactory = LoadingButtonFactory.createLoadingButton(spinnerView)
            val continueButtonViewModel = continueButtonFactory.buttonViewModel

            continueButtonViewModel.fillParent()
            continueButtonViewModel.setText(getString(R.string.credit_card_submit_application))
            // The click does nothing while termsAndConditionsDataModel is null. With consent
            // given, the button is disabled before onRetry, and nothing in this class enables it
            // again.
            continueButtonViewModel.setButtonClickListener {
                termsAndConditionsDataModel?.let {
                    if (it.customerTncConsentFlag) {
                        continueButtonViewModel.setEnabled(false)
                        presenter.onRetry()
                    } else {
                        presenter.onCardExistingContinue()
                    }
                }
            }
            // Assigning the factory to the binding is what puts the configured loading button on
            // screen.
            it.componentViewModel = continueButtonFactory
        }

        val rootView = binding?.root
        val recyclerView = binding?.recyclerView
        recyclerView?.run {
            isNestedScrollingEnabled = true

            // The recycler view is attached here so that bricks flushed by updateUi have a view to
            // appear in.
            dataManager.attachRecyclerView(this)
            // Page timing is skipped when pageTimer is null.
            pageTimer?.watchRootViewLayout(this)
        }

        return rootView
    }

    override fun onViewModels(footerViewModel: FinanceFooterComponent) {
        // Nothing is bound if the view has not been created yet, since footerBinding is still
        // null.
        footerBinding?.setViewModel(footerViewModel)
    }

    // Like the other add methods, this binds the item to BR.viewModel in its own layout and only
    // buffers the brick; it appears after updateUi.
    override fun addCheckBoxBrick(viewModel: CreditCardAgreementItem) {
        bricks.add(DataBindingBrick.BrickBuilder(R.layout.credit_card_citi_terms_and_conditions_check_box_brick)
                .apply { setVariable(BR.viewModel, viewModel) }.build())
    }

    override fun addDisclosureBrick(viewModel: DisclosureItem) {
        bricks.add(DataBindingBrick.BrickBuilder(R.layout.credit_card_citi_terms_and_conditions_disclosure_brick)
                .apply { setVariable(BR.viewModel, viewModel) }.build())
    }

    override fun addDividerBrick(emptyViewModel: PlaceholderCardPresenter) {
        bricks.add(DataBindingBrick.BrickBuilder(R.layout.credit_card_citi_terms_and_conditions_divider_brick)
                .apply { setVariable(BR.viewModel, emptyViewModel) }.build())
    }

    override fun addHeaderBrick(viewModel: CitiTermsItem) {
        bricks.add(DataBindingBrick.BrickBuilder(R.layout.credit_card_citi_terms_and_conditions_header_brick)
                .apply { setVariable(BR.viewModel, viewModel) }.build())
    }

    override fun scrollToPosition(position: Int) {
        // The range is checked against dataManager's bricks, not the local buffer. With 5 bricks
        // shown, position 5 or -1 is ignored silently.
        if (position in dataManager.bricks.indices) dataManager.recyclerView?.scrollToPosition(position)
    }

    override fun updateUi() {
        // Clearing comes after the hand-off, so the next add calls start a fresh batch.
        dataManager.updateBricks(bricks)
        bricks.clear()
    }

    companion object
}
