/*
 * Builds the terms screen and turns its user actions into tracking events and interactor calls.
 * attachView must run before anything reads view or the agreement item, because both are lateinit.
 * It stores the list view and hands the navigator to the interactor. It then adds bricks in a
 * fixed order: header, divider, required disclosures, agreement checkbox, divider, optional
 * disclosures, e-mail notice checkbox and footer, and refreshes the UI. Each tracking method casts
 * tracker to BackNavTracker, which throws ClassCastException for any other TermsTracking.
 */
package app.citi.application.submit

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.ui.click2.PlaceholderCardPresenter
import citi.terms.CitiTermsPreferences
import creditcard.citi.footer.FinanceFooterComponent
import app.model.TermsAndConditionsDataModel
import app.citi.terms.touch.CitiTermsItem
import app.citi.terms.touch.CreditCardAgreementItem
import app.citi.terms.touch.DisclosureItem

internal class TermsPresenter2(val interactor: TermsView, private val resources: Resources, val tracker: TermsTracking,
                      private val dataModel: TermsAndConditionsDataModel, private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences) : TermsPresenter {
    lateinit var view: TermsListView
    private lateinit var agreementCheckBoxViewModel: CreditCardAgreementItem

    init {
        // Registers this presenter with the interactor during construction, so the interactor
        // holds it before attachView runs.
        interactor.setPresenter(this)
    }

    override fun onContinue() {
        val tracker = this.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WFCC_BTN_BACK", TrackingAction.TAP, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)
    }

    override fun detachView() {
        // Detaching only tells the interactor that the view is gone; this presenter keeps its view
        // reference.
        interactor.onViewDestroyed()
    }

    override fun attachView(listView: TermsListView, navigator: TermsNavigator?) {
        view = listView

        val tracker = this.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WAYFAIRCARD_TERMS", TrackingAction.DISPLAY, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)

        interactor.setRouter(navigator)

        view.addHeaderBrick(CitiTermsItem(dataModel, resources, FullTermsListener(this), citiTermsAndConditionsPreferencesStore))
        view.addDividerBrick(PlaceholderCardPresenter())

        dataModel.requiredTermsAndConditions.forEach { disclosure ->
            view.addDisclosureBrick(DisclosureItem(disclosure, disclosureInteractions))
        }
        // getCurrentPosition is read after the earlier bricks are added, so its value depends on
        // how many required disclosures come before it.
        agreementCheckBoxViewModel = CreditCardAgreementItem(dataModel.agreementCheckBoxText, false, dataModel, resources, AllAboveCheckBoxListener(this), view.getCurrentPosition())
        view.addCheckBoxBrick(agreementCheckBoxViewModel)
        view.addDividerBrick(PlaceholderCardPresenter())
        dataModel.optionalTermsAndConditions.forEach { disclosure ->
            view.addDisclosureBrick(DisclosureItem(disclosure, disclosureInteractions))
        }
        // This item gets true where the agreement item gets false, and it is not stored in a
        // field, so onCardExistingContinue can flag only the agreement checkbox.
        view.addCheckBoxBrick(CreditCardAgreementItem(dataModel.emailNoticeCheckBoxText, true, dataModel, resources, EDeliveryCheckBoxListener(this), view.getCurrentPosition()))
        view.onViewModels(FinanceFooterComponent(resources))
        view.updateUi()
    }

    override fun onRetry() {
        val tracker = this.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WFCC_SUBMIT_APP", TrackingAction.TAP, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)
        // Submission goes through hideKeyboard, which in TermsInteractor calls
        // repository.submitApplication.
        interactor.hideKeyboard()
    }

    /**
     * Shared by every disclosure brick and initialised during construction, so it is set before
     * attachView uses it.
     */
    private val disclosureInteractions = object : DisclosureItem.DisclosureLinkListener {
        override fun onLinkClick(title: String, fullTermsUrl: String) {
            interactor.openLink(title, fullTermsUrl)
        }
    }

    override fun destroy() {
        // destroy maps to showProgress, which in TermsInteractor cancels toggle lookups and clears
        // the repository.
        interactor.showProgress()
    }

    override fun onCardExistingContinue() {
        val tracker = this.tracker as BackNavTracker
        tracker.wfTrackingManager.trackSimpleEvent("WFCC_SUBMIT_APP_ERROR", TrackingAction.TAP, "WAYFAIRCARD_TERMS", tracker.trackingInfo.transactionId)
        // Sets the error flag on the shared data model and redraws the agreement checkbox; this
        // throws if attachView has not run, because the lateinit item is still unset.
        agreementCheckBoxViewModel.dataModel.showErrorMessage = true
        agreementCheckBoxViewModel.updateCardForeground()
    }

}
