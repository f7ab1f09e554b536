/*
 * Loads the data model for the personal-info screen and hands it to the bound
 * PersonalInfoInteractor. A model that is already held is passed on at once. Otherwise the
 * constants and then the user info are fetched one after the other on networkThread, and the
 * results are delivered on mainThread. bindView must come first: with no interactor the cached
 * model is skipped, and both result callbacks do nothing.
 */
package app.cyletra.personalinfo

import com.eldaza.models.responses.WFResponse
import android.content.res.Resources
import app.checkout.request.BaseCheckoutRequest
import app.mvp.ViperView
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.onboarding.model.ApplicationConstants
import app.onboarding.model.ApplicationModel
import app.cyletra.model.ConstantsResponse
import app.cyletra.model.UserInfoResponse
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import app.network.NetworkConfig2
import com.eldaza.cyletra.application.network.CyletraRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PersonalInfoRepositoryImpl(
    requestsFactory: ServiceLocator,
    networkConfig: NetworkConfig2,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val resources: Resources
) : PersonalInfoRepository {

    /**
     * Holds each fetch subscription, so they can be disposed as a group.
     */
    private val compositeDisposable = CompositeDisposable()
    private var cyletraRequests: CyletraRequests
    /**
     * The endpoint paths are joined to the configured host once, when the object is built.
     */
    private val constantsSecurePath =
        SecurePath(networkConfig.host, CONSTANTS_END_POINT).url
    private val userInfoSecurePath =
        SecurePath(networkConfig.host, USER_INFO_END_POINT).url

    private var interactor: PersonalInfoInteractor? = null
    private var fullApplicationDataModel: ApplicationModel? = null
    private var constantsResponse: ApplicationConstants? = null

    init {
        cyletraRequests = requestsFactory.getService(CyletraRequests::class.java)
    }

    override fun bindView(view: PersonalInfoInteractor) {
        interactor = view as PersonalInfoInteractor?
    }

    fun setFullApplicationDataModel(dataModel: ApplicationModel?) {
        fullApplicationDataModel = dataModel
    }

    /**
     * Needs constantsResponse from an earlier fetch, because the model is built from both
     * responses. If it is null, the model is set to null. A response body that is not a
     * UserInfoResponse makes the cast throw.
     */
    fun buildFullApplicationData(response: WFResponse<*>) {
        fullApplicationDataModel = constantsResponse?.let { constants ->
            ApplicationModel(constants, response.response as UserInfoResponse, resources)
        }
    }

    /**
     * For example, after setFullApplicationDataModel(model) and bindView(view), the call binds the
     * model with no network request.
     */
    fun fetchApplicationData() {
        val model = fullApplicationDataModel
        val interactor = interactor

        if (model != null && interactor != null) {
            interactor.bindDataModel(model)
        } else {
            // We have to fetch both responses serially since we need the constants to map user info
            // The user info is mapped to ApplicationModel on the network thread
            cyletraRequests.getCyletraConstants(constantsSecurePath)
                .flatMap {
                    val constants = it.response as ConstantsResponse

                    // Null salutation, province or security-question option lists become empty
                    // lists.
                    constantsResponse = ApplicationConstants(
                        constants.salutations?.options.orEmpty(),
                        constants.province?.options.orEmpty(),
                        constants.securityQid?.options.orEmpty()
                    )

                    // This request runs only after the constants have been stored, so the map step
                    // can read them.
                    cyletraRequests.getUserInfo(userInfoSecurePath)
                }
                .map(ReviewResponseHandler(this))
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({
                    // The emitted value is ignored. The interactor gets whatever
                    // fullApplicationDataModel holds after the map step, and nothing happens while
                    // it is null.
                    fullApplicationDataModel?.let {
                        this.interactor?.bindDataModel(it)
                    }
                }, {
                    val errorWrapper = NetworkErrorMapper.wrapError(
                        TAG,
                        PACKAGE_NAME,
                        "Error fetching the Cyletra constants",
                        it
                    )

                    logWarning(LogFrameworkStarter, TAG, "Error fetching the Cyletra constants", errorWrapper)
                    // Once the error is logged, the interactor is moved on instead of getting a
                    // model.
                    this.interactor?.navigateNext()
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Joins a possibly null host with an endpoint path by way of BaseCheckoutRequest.
     */
    class SecurePath(baseUrl: String?, path: String) : BaseCheckoutRequest(baseUrl, path)

    private companion object {
        const val TAG = "CyletraPersonalInfoRepository"
        const val PACKAGE_NAME = "com.eldaza.cyletra.application.personalinfo"
        const val CONSTANTS_END_POINT = "/v/financing/cyletra/application/get_application_constants"
        const val USER_INFO_END_POINT = "/v/financing/cyletra/application/get_customer_data"
    }
}
