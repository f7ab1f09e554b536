/*
 * Fetches the current customer under the page's transaction id and saves a loaded result into the
 * customer store. The listener handles only the loaded callback, so nothing is reported back to
 * the interactor.
 */
package pelriro.completion

import app.auth.CustomerRepository
import app.auth.CustomerStore
import app.auth.model.Customer
import scribe.page.TrackablePage

class CompletionRepositoryImpl(
    private val scribeTracker: TrackablePage,
    private val customerProvider: CustomerStore,
    private val meRepository: CustomerRepository
) : CompletionRepository {

    private var interactor: CompletionInteractor? = null

    override fun bindView(interactor: CompletionInteractor) {
        this.interactor = interactor
    }



    /**
     * Every call starts a new fetch; earlier fetches are not checked for or cancelled.
     */
    fun fetchCustomer() {
        meRepository.fetchCustomer(
            scribeTracker.transactionId,
            object : CustomerRepository.CustomerDataListener {
                override fun onCustomerLoaded(customerDataModel: Customer) {
                    customerProvider.updateCustomer(customerDataModel)
                }

            }
        )
    }

    companion object {
        private const val TAG = "B2bApplicationCompletionRepository"
    }
}
