/*
 * Loads the section's data for a sku and keeps it live. It combines the GraphQL response with the
 * assembly and warranty selections and the pricing streams into one response. The subscription
 * runs on the component's schedulers, reports errors through RepositoryErrorHandler and delivers
 * each combined value to the caller's listener. All subscriptions are held in one
 * CompositeDisposable until dismiss clears them.
 */
package app.state.transform

import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.errors.network.NetworkErrorMapper
import app.logging.context.ContextualInfo
import d.a.z.favorites.MissingProductDataException
import app.ui.layouts.PdpContract.ContractSearch
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.di.providers2.WhatWeOfferComponent
import pdp.whatweoffer.model.WhatWeOfferState.WhatWeOfferIdle
import pdp.whatweoffer.model.PDPWhatWeOfferGetWhatWeOfferParams as WhatWeOfferParams
import pdp.whatweoffer.model.PDPWhatWeOfferResponse as WhatWeOfferResponse
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionItem.ProductSectionItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * This repository provides information about what we offer
 */
class WhatWeOfferRepository : ContractSearch {
  /**
   * Collects every subscription started by loadDetails; repeated calls add to it rather than
   * replacing earlier ones.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Looked up from the holder on every access, so it always reflects the last bindSection.
   */
  val component: WhatWeOfferComponent
    get() = ComponentHolder.component

  /**
   * The component's IO scheduler, used for every subscribeOn in loadDetails.
   */
  val scheduler: Scheduler
    get() = (component as DaggerPdpWhatWeOfferSectionComponent).getIoScheduler()

  /**
   * The sku argument, not the bundle, goes into the query params; the bundle only decides the
   * branch and is copied into each response.
   */
  override fun loadDetails(sku: String, listener: (WhatWeOfferResponse) -> Unit) {
    val sectionItem = (component as DaggerPdpWhatWeOfferSectionComponent).bundle
    if (sectionItem is ProductSectionItem) {
      // Shared by the repository call and the outer subscription so both log with the same tag,
      // package and message.
      val errorHandler = RepositoryErrorHandler(
        errorLogTag = TAG,
        packageName = PACKAGE_NAME,
        errorMessage = ERROR_MESSAGE,
        errorHandler = (component as DaggerPdpWhatWeOfferSectionComponent).getErrorHandler()
      )

      // Results are delivered on the main scheduler to the listener, gated by the enabled stream
      // as the connection monitor.
      val connectionMonitorParams = ConnectionMonitorParams(
        connectionMonitor = (component as DaggerPdpWhatWeOfferSectionComponent).getEnabledStream(),
        successCallback = listener,
        outerErrorHandler = errorHandler,
        observeOn = (component as DaggerPdpWhatWeOfferSectionComponent).getMainScheduler(),
        subscribeOn = scheduler,
      )

      // Both the request and the subscription are tagged with the idle state as context.
      val initialState = WhatWeOfferIdle

      // combineLatest stays silent until all three sources have emitted at least once. After that,
      // any new value from the response, either selection stream or either pricing stream produces
      // a new response built from the latest of each. In each inner pair, the first element is the
      // shared state stream and the second is the pricing stream, which is the order the
      // destructuring below expects.
      val observable = Observable.combineLatest(
        repositoryWithErrorHandling(
          repositoryArgs = WhatWeOfferParams(sku = sku),
          repository = (component as DaggerPdpWhatWeOfferSectionComponent).whatWeOfferRepository,
          repositoryErrorHandler = errorHandler,
          contextualInfo = ContextualInfo(initialState)
        ).map { response -> response.response?.data?.product?.confidenceValueProps }
          .subscribeOn(scheduler),
        Observable.combineLatest(
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .getDataStream().subscribeOn(scheduler),
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .getPricingStreams().observeSkus().subscribeOn(scheduler),
          { selection, state -> selection to state }
        ).subscribeOn(scheduler),
        Observable.combineLatest(
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .getStatusStream().subscribeOn(scheduler),
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .getPricingStreams().observeOptions().subscribeOn(scheduler),
          { selection, state -> selection to state }
        ).subscribeOn(scheduler),
        { response, (assemblyState, assembly), (warrantyState, warranty) ->
          WhatWeOfferResponse(
            sectionItem,
            response,
            assembly,
            warranty,
            assemblyState,
            warrantyState
          )
        }
      ).subscribeOn(scheduler)

      // Starts the work immediately; the returned disposable is kept so dismiss can stop it.
      subscribeWithErrorHandling(
        connectionMonitorParams = connectionMonitorParams,
        observable = observable,
        contextualInfo = ContextualInfo(initialState)
      ).addTo(compositeDisposable)
    } else if (sectionItem is SectionItem.PlainSectionItem) {
      // A PlainSectionItem bundle only produces a missing-product-data error here; the listener is
      // never called, and other bundle types do nothing.
      NetworkErrorMapper.wrapError(
        TAG,
        PACKAGE_NAME,
        "Product Data Model Not Loaded",
        MissingProductDataException
      )
    }
  }

  /**
   * clear disposes every active load but leaves the container usable for later loadDetails calls.
   */
  override fun dismiss() {
    compositeDisposable.clear()
  }

  /**
   * Log tag, package name and message passed to the error handlers.
   */
  companion object {
    private const val ERROR_MESSAGE = "Error fetching what we offer data"
    private const val PACKAGE_NAME = "com.eldaza.pdp.whatweoffer.impl"
    private const val TAG = "PDPWhatWeOfferSectionRepository"
  }
}
