/*
 * Sends list renames to the lists service and reports the outcome. Each request runs on the
 * network scheduler and its result is observed on the main scheduler. On success it marks the list
 * cache dirty, notifies the bound interactor and tracks the success. On failure it wraps the
 * error, logs it and tracks it. Results reach the interactor only after bindView has been called.
 */
package app.lists.rename

import app.errors.network.NetworkErrorMapper
import app.favorites.CustomerListCache
import app.lists.service.SFListsService
import scribe.page.TrackablePage
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class RenameRepositoryImpl(
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val tracker: RenameTracker,
    private val favoritesListHelper: CustomerListCache,
    private val sfListsService: SFListsService,
    private val pageTracker: TrackablePage
) : RenameRepository {

    /**
     * Holds every in-flight rename subscription so clear() can dispose them together. Under
     * RxJava, a cleared CompositeDisposable still accepts later requests.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until bindView runs; a success that arrives before then notifies no interactor.
     */
    private var interactor: RenameInteractor? = null

    override fun bindView(interactor: RenameInteractor) {
        this.interactor = interactor
    }

    override fun renameList(listId: Long, name: String) {
        // Each call adds its own subscription, so two calls are not merged and each reports its
        // own result.
        compositeDisposable.add(
            sfListsService.renameList(
                listId = listId,
                updatedName = name,
                pageType = pageTracker.pageType,
                transactionId = tracker.trackingInfo.transactionId
            )
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { onRenameSucceeded(name, listId) },
                    { error -> onRenameFailed(error) }
                )
        )
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    private fun onRenameSucceeded(name: String, listId: Long) {
        favoritesListHelper.isDirty = true
        interactor?.onRenamed(name)
        tracker.trackRenameSuccess(listId)
    }

    /**
     * Failures are not passed to the interactor; only the error log and the tracker see them.
     */
    private fun onRenameFailed(error: Throwable) {
        val wrappedError = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            FAILURE_RENAME_BRAREFEN,
            error
        )
        LogFrameworkStarter.logError(TAG, FAILURE_RENAME_BRAREFEN, wrappedError)
        tracker.trackRenameFailure()
    }

    /**
     * Constant strings passed to the error wrapper and the logger.
     */
    private companion object {
        const val FAILURE_RENAME_BRAREFEN = "renameNewBrareFen failed"
        const val PACKAGE_NAME = "com.example.lists.ideaboardrename"
        const val TAG = "RenameBrarefenRepo"
    }
}
