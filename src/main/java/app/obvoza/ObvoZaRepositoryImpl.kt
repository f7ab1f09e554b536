/*
 * Sends the changed categories held in a ChecklistCategoryUpdater to the server, by GraphQL
 * mutation or REST call depending on a feature toggle. The toggle value goes back to the bound
 * interactor's saveCategories, which calls saveCategoryOverrides here. Any successful save
 * response calls the interactor's finishEditing; errors are only logged. Every subscription joins
 * one CompositeDisposable, and clear() disposes them all so pending toggle reads and saves stop
 * delivering results.
 */
package app.obvoza

import app.di.ServiceLocator
import d.a.s.y.registry.checklist.input.RegistryCategoryOverrides
import d.a.s.y.registry.checklist.input.RegistryChecklistCategoryInput
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.Logger
import app.ui.common.logging.log
import d.a.s.y.registry.query.UpdateCategoriesMutation
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.registry.checklist.edit.ObvoZaRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Saves the edit checklist changes with REST or GraphQL
 */
class ObvoZaRepositoryImpl(
    private val registryId: Long,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val graphQLRequests: GraphQLRequests,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    requestsFactory: ServiceLocator
) : ObvoZaRepository {

    /**
     * Set by bindView, which the interactor calls while it is being built; a callback before then
     * would throw.
     */
    private lateinit var interactor: ObvoZaInteractor
    private val compositeDisposable = CompositeDisposable()

    /**
     * The REST service is looked up once, when the repository is built.
     */
    private val requests = requestsFactory.getService(ObvoZaRequests::class.java)

    /**
     * The response body is not inspected; any success ends editing.
     */
    private fun onCategoriesSaved(response: WFResponse<*>) {
        interactor.finishEditing()
    }

    private fun onCategoryOverridesSaved(response: WFResponse<*>) {
        interactor.finishEditing()
    }

    /**
     * The save goes back through the interactor instead of being called here directly.
     */
    private fun onToggleResult(obvoZaDataModel: ChecklistCategoryUpdater, transactionId: String, saveWithGraphQL: Boolean) {
        interactor.saveCategories(obvoZaDataModel, transactionId, saveWithGraphQL)
    }

    /**
     * if the toggle is on, then we save with graphql
     * if the toggle is off, then we fall to REST
     */
    override fun checkToggleAndSave(obvoZaDataModel: ChecklistCategoryUpdater, transactionId: String) {
        // Each value the toggle observable emits starts a save through onToggleResult; a failure
        // to read the toggle is logged and nothing is saved.
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_CHECKLIST_GRAPHQL_MUTATION)
                .subscribe({ onToggleResult(obvoZaDataModel, transactionId, it) }, { logToggleError(it) }))
    }

    override fun saveCategoryOverrides(
        obvoZaDataModel: ChecklistCategoryUpdater,
        transactionId: String,
        saveWithGraphQL: Boolean
    ) {

        if (saveWithGraphQL) {
            val persistedQueryRequest =
                UpdateCategoriesMutation(registryId, obvoZaDataModel.changedCategories.map {
                    RegistryChecklistCategoryInput(
                        it.isVisible,
                        it.categoryId
                    )
                }.toList())

            // The request runs on subscribeOn and its result arrives on observeOn; the transaction
            // id goes with the request.
            compositeDisposable.add(
                graphQLRequests.graphQL(PersistedQueryRequest(persistedQueryRequest), "5095a56697ddcee33909a11e86f63c11", transactionId)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe(
                        { response -> onCategoryOverridesSaved(response) },
                        { error -> onCategoryOverridesSaveError(error) }))
        } else {

            compositeDisposable.add(requests.saveCustomCategoryOverrides(RegistryCategoryOverrides(
                obvoZaDataModel.changedCategories.map {
                    // REST encodes visibility as 1 or 0: a visible category 42 becomes Pair(42,
                    // 1), a hidden one Pair(42, 0).
                    Pair(it.categoryId, if (it.isVisible) 1 else 0)
                }.toList())
            )
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    { response -> onCategoriesSaved(response) },
                    { error -> onCategoriesSaveError(error) }))
        }
    }

    override fun clear() {
        // Disposes all pending subscriptions; the container can still take new ones afterwards.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "q"
        /**
         * The package may be null, so PACKAGE_NAME is nullable and is passed to wrapError as it
         * is.
         */
        private val PACKAGE_NAME = ObvoZaRepositoryImpl::class.java.getPackage()?.name

        /**
         * For error logging
         */
        private fun logToggleError(error: Throwable) {
            // The toggle error's message is embedded; a throwable without a message shows "null"
            // in the text.
            val msg = "Error retrieving registry checklist graphql feature toggle: ${error.message}"
            val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, error)
            Logger.log(TAG, msg, wrappedError)
        }

        /**
         * For error logging
         */
        private fun onCategoriesSaveError(error: Throwable) {
            // The error is wrapped with the tag, package and endpoint path, then logged with the
            // same path as its message.
            val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/registry/checklist/save_custom_category_overrides", error)
            Logger.log(TAG, "/v/registry/checklist/save_custom_category_overrides", wrappedError)
        }

        /**
         * For error logging
         */
        private fun onCategoryOverridesSaveError(error: Throwable) {
            // Wraps and logs in the same way and with the same path string as
            // onCategoriesSaveError.
            val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/registry/checklist/save_custom_category_overrides", error)
            Logger.log(TAG, "/v/registry/checklist/save_custom_category_overrides", wrappedError)
        }
    }

    /**
     * Called from the interactor's init block.
     */
    override fun bindView(interactor: ObvoZaInteractor) {
        this.interactor = interactor
    }
}
