/*
 * Runs a paged product list screen. On attach it registers a bottom-reached listener that requests
 * the next page, loads the current page if the view is empty, and subscribes to this screen's
 * error text. Pages come back through showProducts, which turns them into bricks for the view. The
 * expected order is attachView, then detachView, then destroy. Detach clears subscriptions and the
 * router so a later attach can resume, while destroy disposes them and the interactor's
 * repository.
 */
package app.belvivia.landing

import app.ui.countdown.CountdownTicker
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.lists.rename.Logger
import app.belvivia.landing.BelviViaBrickView as BelviViaRouter
import app.belvivia.landing.BelviViaView as BelviViaPresenter
import app.ids.ObveZaCountDown
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingContextualInfo
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class BelviViaLandingPresenter(
    private val interactor: BelviViaInteractor,
    private val tracker: BelviViaTracker,
    countdownInteractors: ObveZaCountDown,
    private val viewModelFactory: BelviViaBrickBuilder,
    private val errorHandler: ErrorHandler,
    private val uiThread: Scheduler
) : BelviViaPresenter {

    private val countdownInteractor: CountdownTicker = countdownInteractors.countDownInteractor
    /**
     * Highest page requested so far. It starts at 0 and only grows, so a fresh attach or
     * showLoading re-requests this page, not page 0.
     */
    private var lastPageRequested = 0
    private val compositeDisposable = CompositeDisposable()

    init {
        // Registering here, before any attachView, sets the interactor's lateinit presenter before
        // any page result can arrive.
        interactor.setPresenter(this)
    }

    private var view: BelviViaLandingView? = null
    /**
     * Makes the topmostViewLoaded call to the view happen once for this presenter's lifetime, not
     * once per page.
     */
    private var topmostViewLoaded = false

    override fun attachView(
        view: BelviViaLandingView,
        router: BelviViaRouter
    ) {
        this.view = view as BelviViaLandingView
        interactor.setRouter(router as BelviViaRouter)

        countdownInteractor.resume()

        // Each bottom reach bumps the counter, shows the footer bricks, then requests that page.
        // After page 0, the first reach requests page 1 and the next requests page 2.
        view.addBottomReachedListener(object : BelviViaLandingFragment.BottomReachedListener {
            override fun onBottomReached() {
                ++lastPageRequested
                view.updateUI(viewModelFactory.getBricksWithFooter())
                interactor.setTotalProductCount(lastPageRequested)
            }
        })

        if (view.isNavigatingBack()) {
            interactor.onBackNavigation()
        }

        tracker.trackDisplay()

        // An empty view has nothing rendered yet, so the current page is loaded; a view that
        // already has content, as after reattaching, is just shown.
        if (view.isEmpty()) {
            view.showLoadingView()
            interactor.setTotalProductCount(lastPageRequested)
        } else {
            view.showContentView()
        }

        // Handles only errors whose context is a BelviViaLandingContextualInfo. The error screen
        // appears only while the view is empty, so a failed later page leaves loaded products
        // visible.
        compositeDisposable.add(
            errorHandler.errorTextStream
                .filter { it.contextualData?.info is BelviViaLandingContextualInfo }
                .observeOn(uiThread)
                .subscribe(
                    { data ->
                        if (view.isEmpty()) {
                            view.showErrorScreen(data)
                        }
                    },
                    { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
                        Logger.warning(TAG, ERROR_MESSAGE, error)
                    }
                )
        )
    }

    /**
     * The interactor's repository stays alive so a later attachView can resume; the error
     * subscription is cleared here and added again on attach; full teardown is in destroy.
     */
    override fun detachView() {
        view?.removeBottomReachedListener()
        // clear, not dispose, keeps the composite usable, so attachView can add the error
        // subscription again.
        compositeDisposable.clear()

        view = null
        interactor.onViewDestroyed()
        // Pauses the countdown; attachView resumes it, and destroy clears it.
        countdownInteractor.stop()
    }

    override fun destroy() {
        // After dispose, the composite disposes anything added to it at once, so this presenter
        // should not be attached again.
        compositeDisposable.dispose()
        interactor.refresh()
        countdownInteractor.clear()
    }

    /**
     * Empties the view and shows loading, then re-requests lastPageRequested. The request is made
     * even when no view is attached.
     */
    override fun showLoading() {
        view?.let {
            it.clear()
            it.showLoadingView()
        }
        interactor.setTotalProductCount(lastPageRequested)
    }

    override fun showProducts(data: BelviViaParser.Output) {
        view?.let {
            it.showContentView()
            it.updateUI(viewModelFactory.buildBricks(data))
            if (!topmostViewLoaded) {
                it.topmostViewLoaded()
                topmostViewLoaded = true
            }
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.sales.belvivia.flashdealslanding"
        private const val TAG = "BelviViaLandingPresenter"
        private const val ERROR_MESSAGE = "Error displaying errorData in " +
            "BelviViaLandingPresenter"
    }
}
