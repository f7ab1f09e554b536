/*
 * Loads the concierge data model for a product section and, on start, dials the concierge phone
 * number when the model allows calling. Both methods resolve their collaborators through the
 * component held by ConciergeComponentHolder. fetchDataModel stores the mapped model that onStart
 * later reads, so onStart dials nothing until a fetch has completed.
 */
package concierge.impl

import app.errors.network.NetworkErrorMapper
import d.a.z.favorites.MissingProductDataException
import app.ids3.PDPConciergeSection
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent
import pdp.concierge.model.ConciergeDataModel
import app.common.util.extensions.ifNotNull
import app.section.SectionContract.SectionItem

class ConciergeInteractor : PDPConciergeSection.Interactor {
    companion object {
        private const val PACKAGE_NAME = "com.eldaza.pdp.concierge.impl"
        private val TAG = ConciergeInteractor::class.java.simpleName
    }
    /**
     * Written by the success path of fetchDataModel and by the reload inside onStart; it stays
     * null until the first loadModel callback runs.
     */
    private var dataModel: ConciergeDataModel? = null

    /**
     * Read anew on every access, so after the holder is reinitialized these methods use the new
     * component.
     */
    private val component: PDPConciergeSectionComponent
        get() = ConciergeComponentHolder.component as PDPConciergeSectionComponent

    override fun fetchDataModel(
        onSuccess: (ConciergeDataModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        // Only a ProductSectionItem bundle triggers a load. Any other bundle reports
        // MissingProductDataException, which ConciergePresenter does not show as an error.
        when (component.bundle) {
            is SectionItem.ProductSectionItem ->
                repository().loadModel { pdpModel ->
                    val model = component.getPDPConciergeDataModelTransformer().map(pdpModel)
                    dataModel = model
                    onSuccess(model)
                }
            else -> onError(MissingProductDataException)
        }
    }

    override fun refresh() {
        repository().refresh()
    }

    fun repository(): PDPConciergeSection.Repository =
            component.repositoryModule

    override fun onStart() {
        // Tracking runs on every start, before the bundle check, even when nothing ends up being
        // dialled.
        component.tracker.execute()

        when (component.bundle) {
            is SectionItem.ProductSectionItem ->
                dataModel.ifNotNull(
                        { notNullDataModel ->

                            /**
                             * If the call now option is available: with telephony, fetch the dynamic phone
                             * number, reload the model and dial its number; otherwise dial the current number.
                             */
                            if (notNullDataModel.isCallNowOptionAvailable) {
                                if (component.configManager.hasTelephony()) {
                                    repository().fetchPhoneNumber({
                                        // The fetched PhoneNumber is not used. Instead the model
                                        // is reloaded and mapped again, the new model replaces the
                                        // cached one, and its phone number is dialled.
                                        repository().loadModel {
                                            val phoneDataModel = component.getPDPConciergeDataModelTransformer().map(it)
                                            dataModel = phoneDataModel
                                            component.router.dialPhoneNumber(phoneDataModel.phoneNumber)
                                        }
                                    }, { error ->
                                        NetworkErrorMapper.wrapError(
                                                TAG, PACKAGE_NAME, "Error fetching Dynamic Phonenumber", error)
                                    })
                                } else {
                                    component.router.dialPhoneNumber(notNullDataModel.phoneNumber)
                                }
                            }
                        }
                )
            else -> {
            }
        }
    }
}
