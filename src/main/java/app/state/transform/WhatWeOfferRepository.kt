package app.state.transform

import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.core.logging.errors.wrapError
import app.logging.context.ContextualInfo
import d.a.z.favorites.MissingProductDataException
import app.ui.layouts.PdpContract.ContractSearch
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.di.providers2.WhatWeOfferComponent
import app.core.pdp.whatweoffer.model.WhatWeOfferContextualInfoData.WhatWeOfferIdle
import pdp.whatweoffer.model.WhatWeOfferParams
import pdp.whatweoffer.model.WhatWeOfferResponse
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
   * Holds the subscriptions from every loadDetails call.
   */
  private val compositeDisposable = CompositeDisposable()

  val component: WhatWeOfferComponent
    get() = ComponentHolder.component

  /**
   * Also passed as ioScheduler below, so every upstream subscription runs on it.
   */
  val scheduler: Scheduler
    get() = (component as DaggerPdpWhatWeOfferSectionComponent).mainScheduler()

  /**
   * Each call adds a new subscription; earlier ones stay in the disposable.
   */
  override fun loadDetails(sku: String, listener: (WhatWeOfferResponse) -> Unit) {
    val sectionItem = (component as DaggerPdpWhatWeOfferSectionComponent).bundle
    if (sectionItem is ProductSectionItem) {
      // One handler is shared by the request and the subscription.
      val errorHandler = RepositoryErrorHandler(
        tag = TAG,
        module = PACKAGE_NAME,
        message = ERROR_MESSAGE,
        resourceProvider = (component as DaggerPdpWhatWeOfferSectionComponent).imageLoader()
      )

      val connectionMonitorParams = ConnectionMonitorParams(
        connectionMonitor = (component as DaggerPdpWhatWeOfferSectionComponent).enabledStream(),
        subscriber = listener,
        errorHandler = errorHandler,
        uiScheduler = (component as DaggerPdpWhatWeOfferSectionComponent).computationScheduler(),
        ioScheduler = scheduler,
      )

      // The same idle state seeds both the request's and the subscription's contextual info.
      val initialState = WhatWeOfferIdle

      // combineLatest emits only after all three sources have emitted once, then again on any
      // change. For example, a new warranty status re-emits with the last response and the last
      // assembly pair.
      val observable = Observable.combineLatest(
        repositoryWithErrorHandling(
          request = WhatWeOfferParams(sku = sku),
          repository = (component as DaggerPdpWhatWeOfferSectionComponent).whatWeOfferRepository,
          errorHandler = errorHandler,
          contextualInfo = ContextualInfo(initialState)
        ).map { response -> response.response?.data?.product?.confidenceValueProps }
          .subscribeOn(scheduler),
        Observable.combineLatest(
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .dataStream().subscribeOn(scheduler),
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .pricingStreams().observeSkus().subscribeOn(scheduler),
          { selection, state -> selection to state }
        ).subscribeOn(scheduler),
        Observable.combineLatest(
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .statusStream().subscribeOn(scheduler),
          (component as DaggerPdpWhatWeOfferSectionComponent)
            .pricingStreams().observeOptions().subscribeOn(scheduler),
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

      subscribeWithErrorHandling(
        connectionMonitorParams = connectionMonitorParams,
        observable = observable,
        contextualInfo = ContextualInfo(initialState)
      ).addTo(compositeDisposable)
    } else if (sectionItem is SectionItem.PlainSectionItem) {
      // The listener is not called for plain items; any other item type does nothing.
      wrapError<WhatWeOfferResponse>(
        TAG,
        PACKAGE_NAME,
        "Product Data Model Not Loaded",
        MissingProductDataException
      )
    }
  }

  override fun dismiss() {
    compositeDisposable.d()
  }

  companion object {
    private const val ERROR_MESSAGE = "Error fetching what we offer data"
    private const val PACKAGE_NAME = "com.eldaza.pdp.whatweoffer.impl"
    private const val TAG = "PDPWhatWeOfferSectionRepository"
  }
}
