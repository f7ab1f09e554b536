/*
 * Sends the edited product's registry fields to the favorites update request and reports success
 * to the caller's callback on the main scheduler. Each request's subscription goes into one
 * CompositeDisposable, so clear() cancels whatever is still pending. Failures are wrapped with
 * this class's tag and package and then logged; the callback isn't handed to the error path.
 */
package registry.presenters

import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import app.auth.CustomerStore
import app.tracking.TransactionToken
import app.checkout.request.FavoritesUpdateItem
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import app.registry.product.RegistryChecklistProductModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class RegistryProductOptionsRepositoryImpl constructor(private val networkThreadScheduler: Scheduler, private val mainThreadScheduler: Scheduler, private val favoritesRequests: FavoritesRequests,
                                                       private val customerProvider: CustomerStore, private val trackingInfo: TransactionToken) : RegistryProductOptionsRepository {
    /**
     * Shared by all saves; CompositeDisposable.clear disposes the current members but keeps the
     * container usable for later saves.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bindView(interactor: RegistryProductOptionsInteractor) {
        // Do nothing
    }

    override fun saveChanges(dataModel: RegistryChecklistProductModel?, callback: RegistryProductOptionsRepository.Callback?) {
        // A null model sends nothing and never reaches the callback.
        if (dataModel != null) {
            // The request runs on networkThreadScheduler, and the filtered, mapped result is
            // observed on mainThreadScheduler, so the callback consumer runs there.
            compositeDisposable.add(
                    favoritesRequests.updateItem(
                            FavoritesUpdateItem(
                                    dataModel.itemId, dataModel.registryItemId,
                                    dataModel.isGroupGift, dataModel.isMostWanted,
                                    dataModel.numberRequested, dataModel.numberFulfilled,
                                    dataModel.registryFulfilledCount,
                                    dataModel.selectedOptionIds,
                                    customerProvider.customer.customerId),
                            trackingInfo.transactionId)
                            .filter(FavoriteItemPresenceFilter.INSTANCE)
                            .map(FavoriteItemExtractor.INSTANCE)
                            .subscribeOn(networkThreadScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe(FavoritesItemConsumer(callback), Consumer { logSaveChangesFailure(it) }))
        }
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    companion object {
        private val TAG = RegistryProductOptionsRepositoryImpl::class.java.simpleName
        /**
         * A class's package can be absent, so this name is nullable.
         */
        private val PACKAGE_NAME = RegistryProductOptionsRepositoryImpl::class.java.`package`?.name

        private fun logSaveChangesFailure(thr: Throwable) {
            // Logs the error as wrapped by NetworkErrorMapper, not the raw throwable.
            val wrappedThr = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveChanges failed", thr)
            Logger.error(TAG, "saveChanges failed", wrappedThr)
        }
    }
}
