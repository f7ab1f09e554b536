/*
 * Drives the gift card screen. On attach it stores the view, hands the router to the interactor,
 * fills the GiftCardViewModel and sends it to the view. It then listens for error screens tagged
 * for this page. The interactor receives the presenter during construction, so it can handle
 * clicks as soon as a router arrives. detachView drops the view, the subscriptions and the router,
 * while destroy drops the subscriptions before the base class cleanup runs.
 */
package account.giftcards

import account.ui.GiftCardViewModel
import app.mvp.ScribePageViewPresenter
import app.lists.rename.warning
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class GiftCardsPresenterImpl(
    private val interactor: GiftCardsInteractor,
    private val errorHandler: ErrorHandler,
    private val viewModel: GiftCardViewModel,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), GiftCardsPresenter {
    /**
     * Holds the subscription made by each attach. clear disposes what is held but keeps the
     * container usable for the next attach, which dispose would not.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays null while detached, so refreshView in that state only repopulates the model.
     */
    private var view: GiftCardsView? = null

    init {
        this.interactor.setPresenter(this)
    }

    override fun attachView(view: GiftCardsView, router: GiftCardsRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Filled before the view first receives it, so the first render already has the cards.
        viewModel.populateGiftCards()
        this.view?.updateViewModel(viewModel)
        // Each attach adds a subscription that detachView and destroy clear. The lambda below uses the view
        // parameter, not the field; the subscription ends at detachView. An error
        // ends the stream, so nothing more is shown until the next attach.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is GiftCardsContextualInfo }
            .observeOn(uiThread)
            .subscribe(
                { data -> view.showErrorScreen(data) },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Could not fetch error dialog data", throwable)
                    Logger.warning(TAG, "Could not fetch error dialog data", error)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun detachView() {
        compositeDisposable.clear()
        view = null
        // Clears the interactor's router, so clicks after detach do not navigate.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        compositeDisposable.clear()
        super.destroy()
    }

    override fun refreshView() {
        // Repeats the first steps of attachView without touching the router or the error
        // subscription.
        viewModel.populateGiftCards()
        view?.updateViewModel(viewModel)
    }

    companion object {
        private const val TAG: String = "l"
        /**
         * Class.getPackage can return null, so this nullable name is what the error mapper
         * receives.
         */
        private val PACKAGE_NAME = GiftCardsPresenterImpl::class.java.`package`?.name
    }
}
