package app.pdp.sections

import app.optionchange.OptionSaved
import app.optionchange.OptionSelected
import app.optionchange.OptionSelectionComplete
import app.optionchange.OptionStreams
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.contract.ObservableValue
import logging.frontend.LogFrameworkStarter
import app.lists.rename.logError
import app.errors.network.NetworkErrorMapper
import pdp.contract.PdpPresenter
import pdp.di.observe as observeKit
import app.notifications.phone.editnumber.getBaseSku
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * It observes [OptionSelected], [OptionSaved] and [OptionSelectionComplete] events and
 * propagates them to the page interactor's ([PdpPresenter]) methods.
 */
internal open class OptionChangeObserver(
    private val optionChangeProvider: OptionStreams,
    private val pdpProductDataModelCache: ObservableValue<ProductDataModel>
) {
  companion object {
    private const val TAG = "OptionChangeObserver"
    private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl"
  }

  /**
   * Reference to the page interactor [PdpPresenter] - receives the observed option events.
   */
  open var interactor: PdpPresenter? = null

  /**
   * Subscribes to the option events of [optionChangeProvider] and adds the subscriptions to [disposable].
   */
  open fun bindOptionObservers(disposable: CompositeDisposable) {
    // All three subscriptions go into the caller's disposable, so disposing it stops every stream;
    // errors are logged, not rethrown.
    disposable += optionChangeProvider
        .observeOptionSaved()
        .subscribe(this::onOptionSavedEvent, { logWarning("option saved", it) })

    disposable += optionChangeProvider
        .observeOptionSelected()
        .distinctUntilChanged()
        .subscribe(this::onOptionSelected, { logWarning("option selected", it) })

    disposable += optionChangeProvider
        .observeSelectionComplete()
        .subscribe(this::onOptionSelectionCompleteEvent, { logWarning("option selection completed", it) })
  }

  /**
   * Called to propagate an [OptionSaved] event into the [interactor]
   */
  private fun onOptionSavedEvent(event: OptionSaved) {
    // With no interactor set, events are dropped.
    interactor?.onOptionSaved()
  }

  /**
   * Called to propagate an [OptionSelectionComplete] event into the [interactor]
   */
  private fun onOptionSelectionCompleteEvent(event: OptionSelectionComplete) {
    interactor?.onOptionSelectionComplete()
  }

  /**
   * Called to propagate an [OptionSelected] event into the [interactor]
   *
   * Without a kit the option is passed on alone; with a kit, the kit item whose base sku
   * matches the selected sku is passed on with it.
   */
  private fun onOptionSelected(optionSelected: OptionSelected) {
    // Nothing happens while the data model cache is empty.
    pdpProductDataModelCache.get()?.let { dataModel ->
      dataModel.kit.observeKit(
          {
            interactor?.onOptionSelected(optionSelected)
          },
          { kit ->
            val itemToAddToCart = kit.all.first({ (it).getBaseSku() == optionSelected.sku })
            interactor?.addToCart(itemToAddToCart, optionSelected)
          })
    }
  }

  /**
   * Logs an error raised while observing the [methodNameObservedEvent] event.
   */
  fun logWarning(methodNameObservedEvent: String, throwable: Throwable) {
    val message = "Error observing $methodNameObservedEvent event"
    // The error is wrapped with this class's tag and package name before it is logged.
    val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable)
    LogFrameworkStarter.logError("OptionChangeObserver", message, error)
  }
}
