/*
 * Fetches a registry's settings, wraps the first returned registry in a model for the presenter,
 * and later builds an update request from that model plus the edited names. Both network calls run
 * on networkScheduler and report back on mainThreadScheduler, and their subscriptions go into one
 * CompositeDisposable that dispose() clears. A save is sent only after a load has succeeded,
 * because the request is built from registryDataModel. A registry id of 0 stops both calls. Field
 * errors from a save go to the presenter, while an empty error list sends the router back.
 */
package app.registry.settings.view

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.base.failOnErrors
import app.lists.rename.Logger
import app.registry.product.RegistryModel as RegistryDataModel
import app.registry.settings.RegistrySettingsService
import app.registry.settings.errors.RegistryDetailsInput
import app.registry.settings.errors.RegistryRecipientInput
import app.registry.settings.errors.RegistryUpdateInput
import com.eldaza.registry.network.response.Registry
import io.reactivex.rxkotlin.addTo
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class WeddingDetailsInteractorImpl(
    private val tracker: WeddingDetailsTracker,
    private val registryRepository: RegistrySettingsService,
    private val registryIdLazy: Lazy<Int>,
    private val mainThreadScheduler: Scheduler,
    private val networkScheduler: Scheduler
) : WeddingDetailsInteractor {

    private var presenter: WeddingDetailsPresenter? = null
    /**
     * Cleared in onViewDestroyed, so a save response that arrives after that does not call goBack.
     */
    private var router: WeddingDetailsRouter? = null
    /**
     * Null until a load succeeds; while it is null, setEventDate and the model updates in
     * saveRegistryDetails do nothing.
     */
    private var registryDataModel: RegistryDataModel? = null
    /**
     * clear() in dispose cancels pending calls but leaves the container usable for later
     * subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setPresenter(presenter: WeddingDetailsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: WeddingDetailsRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun setEventDate(year: Int, month: Int, day: Int) {
        registryDataModel?.setEventDate(year, month, day)
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    override fun loadRegistry() {
        // A registry id of 0 skips the fetch entirely, so no model is ever set and later saves
        // send nothing.
        registryIdLazy.get().takeIf { it != 0 }?.let {
            // An empty registries list makes first() throw, and that failure reaches logLoadError.
            registryRepository.fetchSettings(registryIdLazy.get())
                .failOnErrors()
                .map { response -> response.response.data?.registry?.registries?.first() }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { response -> handleLoadResponse(response) },
                    { error -> logLoadError(error) }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun saveRegistryDetails(
        firstName: String,
        lastName: String,
        partnerFirstName: String,
        partnerLastName: String
    ) {
        // The names are written to the model first, so it holds the edited values even if the
        // request below is never sent or fails.
        registryDataModel?.setFirstName(firstName)
        registryDataModel?.setLastName(lastName)
        registryDataModel?.setPartnerFirstName(partnerFirstName)
        registryDataModel?.setPartnerLastName(partnerLastName)

        val registryUpdateInput = registryDataModel?.let {
            // The recipient ids come from the loaded model, so the update targets the same two
            // recipients that were fetched: the user first, then the partner.
            val yourId = it.yourRecipientId.toLong()
            val partnerId = it.partnerRecipientId.toLong()
            val recipientInputList = listOf(
                RegistryRecipientInput(
                    id = yourId,
                    firstName = firstName,
                    lastName = lastName
                ),
                RegistryRecipientInput(
                    id = partnerId,
                    firstName = partnerFirstName,
                    lastName = partnerLastName
                )
            )

            // Without an event date, the request carries null rather than some default date.
            val eventDate = if (it.hasEventDate()) {
                it.eventDate?.getTime()
            } else {
                null
            }
            RegistryUpdateInput(
                details = RegistryDetailsInput(
                    eventDate = eventDate
                ),
                recipients = recipientInputList
            )
        }

        // Tracking happens on each save where the model has a date, before the request and
        // regardless of its outcome.
        registryDataModel?.eventDate?.getTime()?.let { tracker.trackWeddingDate(it) }

        // Needs both a non-zero id and a loaded model; without them the save only updates the
        // model and tracks the date.
        if (registryIdLazy.get() != 0 && registryUpdateInput != null) {
            registryRepository.updateSettings(registryIdLazy.get(), registryUpdateInput)
                .failOnErrors()
                .map { response -> response.response?.data?.customer?.registry?.update }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { response -> handleResponse(response) },
                    { error -> logSaveError(error) }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Replaces any earlier model with one built from this response; the !! holds because the
     * property was assigned on the line above.
     */
    private fun handleLoadResponse(response: Registry?) {
        response?.let {
            registryDataModel = RegistryDataModel(it)
            presenter?.onData(registryDataModel!!)
        }
    }

    /**
     * A null response or a null errors list does nothing. Each error is passed as its message and
     * field, with an empty string for a missing value. Only an empty list counts as success and
     * navigates back.
     */
    private fun handleResponse(response: Registry?) {
        response?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                errors.forEach { error ->
                    presenter?.showRegistrantName(
                        error.message.orEmpty(),
                        error.field.orEmpty()
                    )
                }
            } else {
                router?.goBack()
            }
        }
    }

    /**
     * Load and save failures are only categorized and logged, and the presenter is not told about
     * them.
     */
    private fun logLoadError(e: Throwable) {
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, LOAD_ERROR_MSG, e)
        Logger.warning(TAG, LOAD_ERROR_MSG, error)
    }

    private fun logSaveError(e: Throwable) {
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, SAVE_ERROR_MSG, e)
        Logger.warning(TAG, SAVE_ERROR_MSG, error)
    }

    companion object {
        private const val LOAD_ERROR_MSG = "Failed to load wedding details"
        private const val SAVE_ERROR_MSG = "Failed to save wedding details changes"
        private val TAG = WeddingDetailsInteractorImpl::class.java.simpleName
        /**
         * Class.getPackage can return null, hence the nullable type.
         */
        private val PACKAGE_NAME: String? = WeddingDetailsInteractorImpl::class.java.`package`?.name
    }
}
