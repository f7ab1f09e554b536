/*
 * Turns a financing application form into a submit request, sends it through the injected data
 * source and hands the parsed offers back through callbacks. The form's applicant, address, cart
 * and attempt are copied field by field into the request types and posted to a URL built once from
 * the configured host and submit path. A parsed result that carries an attempt is stored on the
 * form and the whole submission repeats; only a result without one reaches onSuccess. Every
 * subscription joins one CompositeDisposable, and any failure in the request chain is logged
 * before onError runs.
 */
package app.financing.application

import app.checkout.request.BaseCheckoutRequest
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.errors.network.NetworkErrorMapper
import app.financing.pelbetor.request.PelbeTorApplicationSubmitRequestParams
import app.financing.pelbetor.parser.PelbeTorApplicationSubmitDataParser
import pelbetor.application.submit.request.PelbeTorApplicationSubmitRequest
import app.offers.presentation.FinancingSubmitApplication
import app.offers.presentation.OfferPresentationModel
import app.offers.presentation.PelbeTorApplicationSubmitResponse as PelbeTorSubmitResponse
import app.logging.context.ContextualInfo
import app.network.NetworkConfig
import com.eldaza.financing.logfilter.PelbeTorLoggingContextualInfo
import com.eldaza.models.responses.WFResponse
import io.reactivex.disposables.CompositeDisposable

internal open class PelbeTorApplicationRepository(
    networkConfig: NetworkConfig,
    private val errorHandler: ErrorHandler,
    private val submitApplicationRepo: DataSource<PelbeTorApplicationSubmitRequestParams, WFResponse<PelbeTorSubmitResponse>>,
    private val parser: PelbeTorApplicationSubmitDataParser
) : PersonalInfoRepository {
    /**
     * Gathers the subscription of every submission, resubmissions included.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once at construction, so every submission and resubmission goes to the same URL.
     */
    private var secureRequest = SecureRequest(networkConfig.host, SUBMIT_APPLICATION_PATH)

    /**
     * Returns as soon as the request is subscribed; the outcome arrives later through onSuccess or
     * onError.
     */
    override fun requestPersonalInfo(dataModel: FinancingSubmitApplication, onSuccess: (OfferPresentationModel) -> Unit, onError: () -> Unit) {
        val applicator = dataModel.applicant.run {
            PelbeTorApplicationSubmitRequest.Applicant(
                firstName = firstName,
                lastName = lastName,
                phone = phoneNumber,
                birthDate = formattedDob,
                ssn = ssn,
                annualIncome = annualIncome
            )
        }
        val address = dataModel.address.run {
            PelbeTorApplicationSubmitRequest.Address(
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipCode = zipCode,
                country = country,
                email = email
            )
        }
        val cart = dataModel.cart.run {
            PelbeTorApplicationSubmitRequest.Cart(
                shippingAmount = shippingAmount,
                taxAmount = taxAmount,
                totalAmount = totalAmount,
                orderId = orderId,
                items = items.map {
                    PelbeTorApplicationSubmitRequest.CartItem(
                        name = it.name,
                        quantity = it.quantity,
                        sku = it.sku,
                        warranty = it.warranty?.run {
                            PelbeTorApplicationSubmitRequest.Warranty(
                                name = name,
                                price = price,
                                sku = sku
                            )
                        },
                        category = it.category,
                        unitPrice = it.unitPrice,
                        leasable = it.leasable,
                        isRegistry = it.isRegistry,
                        itemUrl = it.itemUrl)
                },
                discounts = discounts?.map {
                    PelbeTorApplicationSubmitRequest.Discount(
                        name = it.name,
                        amount = it.amount)
                }
            )
        }
        // intent_service is left at its default value
        val data = PelbeTorApplicationSubmitRequest.ApplicationData(
            customerType = dataModel.applicant.customerType.value,
            genessisSessionId = dataModel.applicant.genesisSessionId,
            applicant = applicator,
            address = address,
            cart = cart,
            applicationSource = dataModel.applicationSource,
            attempt = dataModel.attempt?.run {
                PelbeTorApplicationSubmitRequest.Attempt(
                    number = number,
                    trackingToken = trackingToken,
                    atLeastOneSecondaryUsableOffer = atLeastOneSecondaryUsableOffer
                )
            }
        )

        val submitRequest = PelbeTorApplicationSubmitRequest(data)
        val submitParams = PelbeTorApplicationSubmitRequestParams(url = secureRequest.url, request = submitRequest)

        // If any step here throws, getOrThrow included, RxJava skips the remaining maps and routes
        // the exception to onSubmitError.
        val disposable = submitApplicationRepo.load(submitParams)
            .map { it.getOrThrow() }
            .map { it.response }
            .map { parser.parse(it) }
            .subscribe(
                { offerPresentationDataModel ->
                    // a returned attempt means the application is submitted again with it
                    offerPresentationDataModel.attempt?.let { attempt ->
                        dataModel.attempt = attempt
                        // Rebuilds and resends the request from the updated form, passing the same
                        // callbacks on, so the caller sees only the final outcome; each returned
                        // attempt adds another round trip and another disposable.
                        requestPersonalInfo(dataModel, onSuccess, onError)
                    } ?: onSuccess.invoke(offerPresentationDataModel)
                }
            ) { error -> onSubmitError(onError, error) }

        compositeDisposable.add(disposable)
    }

    /** The interactor calls this repository and is called back through its callbacks: there is nothing to keep. */
    override fun bindView(i: PersonalInfoInteractor) {}

    /**
     * The error is logged with PelbeTor context, but onError itself gets no details about it.
     */
    private fun onSubmitError(onError: () -> Unit, error: Throwable) {
        // Tags the log entry with the application-request context.
        val contextualInfo = ContextualInfo<PelbeTorLoggingContextualInfo>(
            PelbeTorLoggingContextualInfo.PelbeTorApplicationRequest
        )
        // Wraps the raw throwable with this class's tag, package name and a fixed message before
        // it is logged.
        val wrappedError = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            "Error submitting the PelbeTor application",
            error
        )
        errorHandler.logError(contextualInfo, wrappedError, ErrorHandlingMode.DEFAULT)
        // Runs only after logging, so the error is recorded even if the callback throws.
        onError.invoke()
    }

    /**
     * Adds no members to BaseCheckoutRequest; its url property is what every submission uses.
     */
    open inner class SecureRequest(baseUrl: String, path: String) : BaseCheckoutRequest(baseUrl, path)

    private companion object {
        const val TAG = "PelbeTorApplicationRepository"
        const val PACKAGE_NAME = "com.eldaza.financing.application"
        const val SUBMIT_APPLICATION_PATH = "/v/financing/wfin_application/submit_application"
    }
}
