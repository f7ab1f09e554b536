/*
 * Forwards conversation starts to the interactor and keeps the view's FAB in step with it. It
 * registers itself with the interactor on construction. attachView stores the view, sets the
 * router and the FAB, and shows error screens for errors not tagged with a
 * ConversationRequestKind. detachView releases the view and its error subscription. destroy ends
 * the interactor's session before the base teardown runs.
 */
package app.obneren

import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ObnerenPresenterImpl(
    private val interactor: ObnerenInteractor2,
    private val errorHandler: ErrorHandler,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper
), ObnerenPresenter {

    private var view: ObnerenView? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        // Runs during construction, so the interactor already holds this presenter before any view
        // attaches.
        interactor.setPresenter(this)
    }

    override fun startConversation() {
        interactor.startConversation()
    }

    override fun attachView(view: ObnerenView, router: ObnerenNavigator) {
        this.view = view
        interactor.setRouter(router)
        // Sets the FAB as soon as the view attaches, without waiting for refreshFabVisibility.
        view.updateFabVisibility(interactor.shouldShowFab())

        // Errors raised by the Obneren requests themselves are not shown as an error screen
        val token =
            errorHandler.errorTextStream
                .filter { errorData -> errorData.contextualData !is ConversationRequestKind }
                .observeOn(observeOn)
                .subscribe { errorData ->
                    view.showErrorScreen(errorData)
                }

        // Kept so that detachView can stop error screens for this view.
        token.addTo(compositeDisposable)
    }

    override fun refreshFabVisibility() {
        // Does nothing while no view is attached, for example between detachView and the next
        // attachView.
        view?.updateFabVisibility(interactor.shouldShowFab())
    }

    override fun setFabVisibility(visible: Boolean) {
        view?.updateFabVisibility(visible)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        // clear() rather than dispose() leaves the container usable, so a later attachView can
        // subscribe again.
        compositeDisposable.clear()
        this.view = null
    }

    override fun destroy() {
        // Ends the interactor's session before the base class destroy runs.
        interactor.endSession()
        super.destroy()
    }
}
