/*
 * Connects the card choice view to the interactor and the tracker. At construction it registers
 * itself with the interactor. attachView stores the view, passes the router on and asks the
 * interactor to send the data model back through presentDataModel. That call wraps the model in a
 * view model whose click callbacks track an event and then call the matching interactor action.
 */
package app.citi.cardchoice

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import citi.terms.CitiTermsPreferences
import app.citi.application.submit.HtmlTextFormatter
import app.citi.cardchoice.model.CardChoiceDataModel
import app.cardchoice.view.CardChoiceViewModel

internal class CardChoicePresenterImpl(
    private val interactor: CardChoiceInteractor,
    private val tracker: CardChoiceTracker,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val htmlWrapper: HtmlTextFormatter,
    private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences
) : CardChoicePresenter {

    /**
     * Null after detachView; presentDataModel then builds nothing for the view but still tracks
     * the presentation.
     */
    private var view: CardChoiceView? = null

    /**
     * Requires the concrete interactor; any other implementation throws ClassCastException here.
     */
    init {
        (interactor as CardChoiceInteractorImpl).setPresenter(this)
    }

    /**
     * The view must be stored before sendDataModelToPresenter, because that call comes straight
     * back into presentDataModel, which reads the view.
     */
    override fun attachView(view: CardChoiceView, router: CardChoiceRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.sendDataModelToPresenter()

        tracker.trackViewAppeared()
    }

    /**
     * Drops the view, the interactor's router and its error subscription. destroy() releases the
     * other subscriptions.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Releases the interactor's subscriptions and the repository's submit subscriptions. Neither
     * composite accepts new work afterwards.
     */
    override fun destroy() {
        interactor.dispose()
    }

    override fun onViewExit() {
        tracker.trackViewDisappeared()
        interactor.navigateBack()
    }

    /**
     * A new view model and callback object are built on each call, and each one captures the
     * dataModel passed in.
     */
    override fun presentDataModel(dataModel: CardChoiceDataModel) {
        view?.onViewModel(
            CardChoiceViewModel(
                dataModel,
                resources,
                object : CardChoiceViewModel.CardChoiceInteractions {
                    override fun onSubmitClicked() {
                        // Tracks first, so the choice recorded is the one in the model before the
                        // repository submits it.
                        tracker.trackSubmitClick(dataModel)
                        interactor.saveDataModel()
                    }

                    override fun onWfccInfoClicked() {
                        tracker.trackCancelClick()
                        interactor.clearDataModel()
                    }

                    override fun onMastercardInfoClicked() {
                        tracker.trackContinueClick()
                        interactor.resetDataModel()
                    }

                    override fun onTermsLinkClicked() {
                        tracker.trackTermsAndConditionsClick()
                        interactor.loadTermsAndConditions()
                    }
                },
                buildConfigProvider,
                htmlWrapper,
                citiTermsAndConditionsPreferencesStore
            )
        )

        tracker.trackPresentation()
    }
}
