/*
 * Drives the interstitial screen. It registers with the interactor on construction, then on attach
 * it wires the router, listens for errors and starts the product fetch. Error texts from the
 * shared ErrorHandler stream are kept only when tagged with the interstitial contextual info, and
 * are shown only while the view is empty. detachView clears the error subscription and tells the
 * interactor to drop its router and requests, while destroy only drops the view reference.
 */
package app.pdp.interstitial.impl

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.lists.rename.Logger
import app.pdp.interstitial.PdpInterstitialInteractor
import app.pdp.interstitial.PdpInterstitialPresenter
import app.pdp.interstitial.PdpInterstitialRouter
import app.pdp.interstitial.PdpInterstitialView
import com.eldaza.pdp.interstitial.impl.PDPInterstitialContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class PdpInterstitialPresenterImpl constructor(
  private val interactor: PdpInterstitialInteractor,
  private val errorHandler: ErrorHandler,
  private val networkThread: Scheduler,
  private val uiThread: Scheduler
) : PdpInterstitialPresenter {

  private val compositeDisposable = CompositeDisposable()

  private var view: PdpInterstitialView? = null

  init {
    interactor.setPresenter(this)
  }

  override fun attachView(view: PdpInterstitialView, router: PdpInterstitialRouter) {
    this.view = view
    interactor.setRouter(router)

    if (view.isNavigatingBack) {
      interactor.onBackNavigation()
    }

    // The subscriber lambda uses the view passed in, not the field, so it keeps that view until
    // detachView clears the subscription. Errors raised by the stream itself are mapped and logged
    // rather than shown on screen.
    errorHandler.errorTextStream
        .filter { errorTextData -> errorTextData.contextualData?.info is PDPInterstitialContextualInfo }
        .subscribeOn(networkThread)
        .observeOn(uiThread)
        .subscribe(
            { data -> if (view.isEmpty()) { view.showErrorScreen(data) } },
            { throwable ->
              val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE, throwable)
              Logger.warning(TAG, ERROR_MESSAGE, error)
            }
        )
        .addTo(compositeDisposable)

    // The loading view is shown before the fetch starts; retry calls fetchProductData again
    // without showing it.
    view.showLoadingView()

    (interactor as PdpInterstitialInteractorImpl).fetchProductData()
  }

  override fun detachView() {
    this.view = null
    compositeDisposable.clear()
    interactor.onViewDestroyed()
  }

  override fun destroy() {
    this.view = null
  }

  override fun retry() {
    (interactor as PdpInterstitialInteractorImpl).fetchProductData()
  }

  companion object {
    private const val TAG: String = "PDPInterstitialPresenter"
    private const val ERROR_MESSAGE = "Error in PDPInterstitialPresenter EH"

    private const val PACKAGE_NAME = "com.eldaza.pdp.interstitial.impl"
  }
}
