package app.creditcard.rtps.offer

import app.model2.PrescreenState
import creditcard.application.response.ApplicationResponse

/**
 * Once the presenter view binds then it will call the interactor to set this up.
 */
class OfferInteractorImpl(
    /**
     * The data repository.
     */
    private val repository: OfferRepository,
    /**
     * The data model used in the view. This is picked up
     * and passed to the view.
     */
    private val dataModel: PrescreenState
) : OfferInteractor {

    /**
     * The presenter object.
     */
    private lateinit var presenter: OfferPresenter

    /**
     * The router object.
     */
    private var router: OfferRouter? = null

    /**
     * The credit application data.
     */
    private var creditApplicationData: ApplicationResponse? = null

    /**
     * The credit application context string.
     */
    private var applicationContext: String? = null

    /**
     * The cast means any repository other than OfferRepositoryImpl throws ClassCastException here,
     * during construction.
     */
    init {
        (repository as OfferRepositoryImpl).bindView(this)
    }

    override fun setPresenter(presenter: OfferPresenter) {
        /*
        Keep the presenter object.
        */
        this.presenter = presenter
    }

    override fun setRouter(router: OfferRouter) {
        /*
        Keep the router used for navigation.
         */
        this.router = router
    }

    /**
     * presenter is lateinit, so calling this before a presenter attaches throws
     * UninitializedPropertyAccessException.
     */
    override fun showOffer() {
        /*
        Tell the presenter to show the made offer data.
         */
        presenter.displayOffer(dataModel)

        // fetch the credit application data
        (repository as OfferRepositoryImpl).requestFullApplication()
    }

    /**
     * Without loaded application data a tap is silently ignored, including after the
     * full-application request fails.
     */
    override fun declineOffer() {
        // submit only once the credit application data has loaded
        if (creditApplicationData != null) {
            (repository as OfferRepositoryImpl).submitMadeOffer(false, dataModel)
        }
    }

    override fun acceptOffer() {
        // submit only once the credit application data has loaded
        if (creditApplicationData != null) {
            (repository as OfferRepositoryImpl).submitMadeOffer(true, dataModel)
        }
    }

    override fun navigateBack() {
        /*
        If able then tell the router to handle it
         */
        router?.navigateBack()
    }

    override fun disposeRequests() {
        (repository as OfferRepositoryImpl).clear()
    }

    override fun onViewDestroyed() {
        // Responses that arrive after this find no router, so the submission completes without
        // navigating.
        this.router = null
    }

    override fun openDisclosureDrawer() {
        router?.showDisclosureDrawer()
    }

    override fun onOfferSubmitted(offerAccepted: Boolean) {
        router?.let {
            if (offerAccepted) {
                // Accept is only submitted once creditApplicationData is set, which keeps this
                // non-null assertion from throwing.
                it.navigateToNextStep(
                    dataModel,
                    creditApplicationData!!,
                    applicationContext.orEmpty(),
                    dataModel.prequalAmount.toString()
                )
            } else {
                it.navigateToDecline()
            }
        }
    }

    /**
     * Only called when the response carries application data; a null context is stored as null.
     */
    override fun onCreditAppDataLoaded(
        fullAppDataResponse: ApplicationResponse,
        applicationContext: String?
    ) {
        creditApplicationData = fullAppDataResponse
        this.applicationContext = applicationContext
    }
}
