package app.citi.landing

import app.checkout.request.BaseCheckoutRequest
import app.citi.landing.network.params.CitiLandingApplicationDataRequestParams
import app.citi.landing.network.params.CitiLandingWFCCLandingPageDataRequestParams
import app.data.loader.DataSource
import app.encryption.request.EncryptionStore
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.logging.context.ContextualInfo
import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.StateDataModel
import app.model.TermsAndConditionsDataModel
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import citi.terms.CitiTermsPreferences
import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse
import com.eldaza.models.responses.WFResponse
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import d.a.a.a.c.model.DisclosureModel
import d.a.a.a.c.model.FaqItem
import d.a.a.a.c.model.LandingHeader
import d.a.a.a.c.model.LandingPage
import d.a.a.a.c.model.LinkData
import d.a.a.a.c.model.PerkItem
import d.a.a.a.c.model.PerkSection
import d.a.a.a.c.model.PerksPage
import d.a.a.a.c.model.PrequalSection
import d.a.a.a.c.model.PromoSection
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads the card landing page and the application's initial data for the bound interactor. The
 * interactor binds itself at construction; a failed load goes to the error handler with the
 * landing's contextual info, which the interactor's error subscription turns into navigation.
 */
internal class CitiLandingRepositoryImpl(
    private val landingPageRepository: DataSource<CitiLandingWFCCLandingPageDataRequestParams, WFResponse<CitiLandingPageResponse>>,
    private val applicationDataRepository: DataSource<CitiLandingApplicationDataRequestParams, WFResponse<ApplicationInitialDataResponse>>,
    host: String,
    private val trackingInfo: TransactionToken,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val termsPreferences: CitiTermsPreferences,
    private val errorHandler: ErrorHandler,
    private val connectionMonitor: BehaviorSubject<Boolean>,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val referralSource: String,
    private val encryptionStore: EncryptionStore
) : CitiLandingRepository {

    private lateinit var interactor: CitiLandingInteractor
    private val compositeDisposable = CompositeDisposable()
    private val applicationDataUrl = object : BaseCheckoutRequest(host, APPLICATION_DATA_PATH) {}.url

    override fun bindView(i: CitiLandingInteractor) {
        interactor = i
    }

    fun setInteractor(interactor: CitiLandingInteractor) = bindView(interactor)

    fun clear() {
        compositeDisposable.clear()
    }

    fun fetchLandingPage() {
        val handler = RepositoryErrorHandler(TAG, PACKAGE_NAME, LANDING_MSG, errorHandler)
        val request = repositoryWithErrorHandling(
            CitiLandingWFCCLandingPageDataRequestParams(LANDING_PAGE_PATH, trackingInfo.transactionId),
            landingPageRepository, handler, ContextualInfo(CreditCardLoggingContextualInfoData.CitiLandingMakeRequest))
        subscribeWithErrorHandling(
            ConnectionMonitorParams(connectionMonitor, { response: WFResponse<CitiLandingPageResponse> ->
                interactor.onLandingDataReceived(toLandingPage(response.response))
            }, handler, subscribeOn, observeOn),
            request.take(1),
            ContextualInfo(CreditCardLoggingContextualInfoData.CitiLandingMakeRequestWithConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    fun fetchApplicationData() {
        val handler = RepositoryErrorHandler(TAG, PACKAGE_NAME, APPLICATION_MSG, errorHandler)
        val request = repositoryWithErrorHandling(
            CitiLandingApplicationDataRequestParams(applicationDataUrl, trackingInfo.transactionId),
            applicationDataRepository, handler, ContextualInfo(CreditCardLoggingContextualInfoData.CitiLandingMakeRequest))
        subscribeWithErrorHandling(
            ConnectionMonitorParams(connectionMonitor, { response: WFResponse<ApplicationInitialDataResponse> ->
                onApplicationData(response.response)
            }, handler, subscribeOn, observeOn),
            request.take(1),
            ContextualInfo(CreditCardLoggingContextualInfoData.CitiLandingMakeRequestWithConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    /**
     * The application's key is stored with a new key pair of the app's, so that the application's submit
     * (encrypted by the network's EncryptionInterceptor) can be sealed for the card domain.
     */
    private fun onApplicationData(response: ApplicationInitialDataResponse) {
        val data = response.applicationData ?: return
        response.applicationKey?.let {
            encryptionStore.setApplicationKey(it)
            encryptionStore.generateKeyPair()
        }
        val address = data.address
        val residentialInfo = ResidentialInfoDataModel(
            address?.address1 ?: "", address?.address2 ?: "", address?.city ?: "",
            StateDataModel.fromResponseState(address?.state), address?.postalCode ?: "",
            data.states.orEmpty().map { StateDataModel.fromResponseState(it) })
        val basicInfo = BasicInfoDataModel(
            applicationContext = response.applicationContext ?: "",
            title = data.title,
            firstName = data.firstName ?: "",
            middleInitial = data.middleName ?: "",
            lastName = data.lastName ?: "",
            email = data.email ?: "",
            phoneType = data.phoneType ?: "",
            phoneNumber = data.phoneNumber ?: "",
            showBanner = false,
            phoneTypes = data.availablePhoneTypes.orEmpty(),
            emailDisclosure = data.uiData?.emailDisclosure ?: "",
            phoneDisclosure = data.uiData?.phoneDisclosure ?: "",
            referralSource = referralSource,
            citiTmxUuid = data.citiTmxUuid ?: "")
        interactor.onApplicationInfoCollected(residentialInfo, basicInfo,
            FinancialInfoDataModel.fromResponse(data), TermsAndConditionsDataModel.fromResponse(data, termsPreferences))
    }

    /**
     * The page's placeholder tables are shared by every section; each list in the response gives
     * its first entry, and a missing one gives empty texts.
     */
    internal fun toLandingPage(response: CitiLandingPageResponse): LandingPage {
        val disclosures = response.disclosuresMap.orEmpty().associate { (it.tag ?: "") to (it.text ?: "") }
        val links = response.links.orEmpty().associate { (it.tag ?: "") to LinkData(it.text ?: "", it.url ?: "") }
        val bolds = response.bolds.orEmpty().associate { (it.tag ?: "") to (it.text ?: "") }
        fun text(value: String?) = DisclosureModel(value ?: "", disclosures, links, bolds)
        val header = response.headerInfo?.firstOrNull()
        val promo = response.promoSection?.firstOrNull()
        val prequal = response.prequalSection?.firstOrNull()
        val perks = response.perksTableData?.firstOrNull()
        return LandingPage(
            header = LandingHeader(header?.title ?: "", header?.subtitle ?: "", header?.promoText ?: "",
                header?.stackedCardsImageIreId ?: 0L, header?.applyButtonText ?: "", header?.buttonSubtitle ?: "",
                header?.buttonSubtitleLink ?: "", header?.link ?: "", header?.backgroundImageIreId ?: 0L, disclosures),
            promo = PromoSection(promo?.title ?: "", promo?.promo1ImageIreId ?: 0L, promo?.promo1Title ?: "",
                promo?.promo1Subtitle ?: "", promo?.promo2ImageIreId ?: 0L, promo?.promo2Title ?: "",
                promo?.promo2Subtitle ?: "", promo?.promo2LegalText ?: "", disclosures),
            prequal = PrequalSection(prequal?.title ?: "", prequal?.subtitle ?: "", prequal?.buttonText ?: "", disclosures,
                featureTogglesHelper.isToggleEnabled(FeatureToggleKey.ENABLE_PREQUAL_ON_NATIVE_LANDING_PAGE)),
            perks = PerksPage(perks?.title ?: "", perks?.masterCardName ?: "", perks?.privateLabelCardName ?: "",
                perks?.sections.orEmpty().map { section ->
                    PerkSection(section.sectionTitle ?: "", section.sectionPerks.orEmpty().map { perk ->
                        val check = perk.sectionCheck?.firstOrNull()
                        PerkItem(perk.sectionPerk ?: "", perk.sectionImageId ?: 0L,
                            check?.mastercardEnabled ?: false, check?.privateLabelEnabled ?: false)
                    })
                }, disclosures),
            faqs = response.faqs.orEmpty().map { FaqItem(text(it.faqQuestion), text(it.faqAnswer), it.trackingKey ?: "") },
            disclosures = text(response.disclosures.orEmpty().joinToString("\n") { it.disclosure ?: "" })
        )
    }

    private companion object {
        const val TAG = "CitiLandingRepository"
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.landing"
        const val LANDING_MSG = "Error during CitiLanding WFCC Landing Page Request"
        const val APPLICATION_MSG = "Error during CitiLanding Application Data Request"
        /** The landing page's path, as the requests interface declares it. */
        const val LANDING_PAGE_PATH = "v/eldaza_card/wfcc_schema_landing"
        /** The application's initial data, the same request the prescreen offer reads. */
        const val APPLICATION_DATA_PATH = "/a/wfcc/wfcc_application/get_full_application_initial_data"
    }
}
