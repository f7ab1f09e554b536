/*
 * Sends the save-window mutation through the GraphQL request client and reports the outcome to the
 * bound interactor. Work runs on the subscribeOn scheduler and results arrive on the observeOn
 * scheduler. Each subscription is kept in a CompositeDisposable, so clear can cancel it. A
 * successful response triggers back navigation, while an error is only wrapped and logged as a
 * warning, leaving the screen in place.
 */
package d.a.draveria.scheduledassembly

import d.a.draveria.graphql.SaveScheduledAssemblyMutation
import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Repository implementation of VIPER architecture used in ScheduledAssembly flow
 */
class ScheduledAssemblyRepositoryImpl(
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests
) : ScheduledAssemblyRepository {
    /**
     * Set from the interactor's init through bindView; while it is null, a successful save does
     * nothing.
     */
    private var interactor: ScheduledAssemblyInteractor? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bindView(interactor: ScheduledAssemblyInteractor) {
        this.interactor = interactor
    }

    override fun clear() {
        // Disposes all pending save requests so their callbacks no longer run; the container stays
        // usable for later saves.
        compositeDisposable.clear()
    }

    override fun saveServiceWindow(
        startTimestamp: String,
        endTimestamp: String,
        serviceProviderId: Int,
        opId: String
    ) {
        val saveScheduledAssemblyMutation = SaveScheduledAssemblyMutation(
            startTimestamp,
            endTimestamp,
            serviceProviderId,
            opId
        )

        // The mutation is wrapped as a persisted request and sent with its fixed hash and the
        // transaction ID from the tracking token.
        graphQLRequests.graphQL(
            PersistedQueryRequest(saveScheduledAssemblyMutation),
            saveScheduledAssemblyMutation.hash,
            trackingInfo.transactionId,
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                // The response content is not inspected; any successful emission navigates back
                // through the interactor and router.
                interactor?.navigateBack()
            }, {
                logError(it)
            }).addTo(compositeDisposable)
    }

    companion object {
        private const val TAG = "l"
        /**
         * Nullable, because the class may carry no package information.
         */
        private val PACKAGE_NAME = ScheduledAssemblyRepositoryImpl::class.java.`package`?.name

        private fun logError(throwable: Throwable) {
            val errorMsg = "Unexpected error while saving scheduled assembly window"
            // The throwable is wrapped together with the tag, package name and message, and the
            // wrapper is logged as a warning rather than rethrown.
            val throwableWrapper: AbstractErrorWrapper = NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                errorMsg,throwable
            )
            LogFrameworkStarter.logWarning(TAG, errorMsg, throwableWrapper)
        }
    }
}
