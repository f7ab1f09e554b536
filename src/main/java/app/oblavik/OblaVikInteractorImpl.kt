/*
 * Drives the change-industry picker between the repository, the presenter and tracking.
 * loadVerticals asks the repository, cast to OblaVikPresenter2, which has bound this interactor as
 * its view and calls back showVerticals; that marks the customer's current vertical and hands the
 * list to the presenter. A tap reaches onVerticalSelected, which stores the id on the customer
 * and, in North America, sends a change request and resets tracking state. presenter is lateinit,
 * so setPresenter must run before showVerticals; OblaVikPresenter's init does this.
 */
package app.oblavik

import app.auth.CustomerStore
import app.b2b.industry.IndustryContract
import app.b2b.industry.IndustryChangeNotifier
import app.b2b.industry.ExperienceType
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.oblavik.model.BusinessVertical
import app.oblavik.request.ChangeVerticalRequest
import app.locale.LocaleManager
import app.tracking2.B2bScribeInfo

/**
 * Interactor implementation for changing industry.
 */
class OblaVikInteractorImpl(
    private val repository: OblaVikRepository,
    private val customerProvider: CustomerStore,
    private val tracker: OblaVikTracker,
    private val wfTrackingManager: WfTrackingManager,
    private val b2bIndustryChangeListener: IndustryContract,
    private val localeManager: LocaleManager,
    private val dynamicScribeData: B2bScribeInfo
) : OblaVikInteractor {

    /**
     * Set through setPresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IndustryListPresenter
    /**
     * Nulled by onViewDestroyed, so onIndustryChanged navigates nowhere after the view is gone.
     */
    private var router: OblaVikRouter? = null

    /**
     * Only OblaVikPresenter2 works here; any other repository type throws
     * ClassCastException. The interactor registers itself so the repository can call back.
     */
    init {
        (repository as OblaVikPresenter2).bindView(this)
    }

    override fun trackMenuOpened() {
        // Only OblaVikTracker2 works here; any other tracker type throws
        // ClassCastException. The event is sent with no page and no extra info.
        val tracker = this.tracker as OblaVikTracker2
        tracker.wfTrackingManager.trackEventWithPayload(
            "B2B_OPEN_CROSS_VERTICAL_MENU",
            TrackingAction.DISPLAY,
            null,
            null,
            tracker.trackingInfo.transactionId
        )
    }

    override fun setPresenter(basePresenter: IndustryListPresenter) {
        this.presenter = basePresenter
    }

    override fun setRouter(router: OblaVikRouter?) {
        this.router = router
    }

    override fun showVerticals(verticals: List<BusinessVertical>) {
        verticals.forEach {
            // The selected id is read again for each item; a null businessProgram or experience
            // gives null, which matches no item.
            val verticalId = it.vertical.toInt()
            val selectedVerticalId = customerProvider.customer.businessProgram?.selectedVerticalExperience?.id
            if (selectedVerticalId == verticalId) {
                // Flags are only set here, never reset to false, so an item already marked stays
                // marked.
                it.isSelectedVertical = true
            }
        }
        presenter.showVerticalOptions(verticals)
    }

    override fun clearSelection() {
        (repository as OblaVikPresenter2).clear()
    }

    override fun loadVerticals() =
            (repository as OblaVikPresenter2).loadVerticals()

    override fun onViewDestroyed() {
        router = null
    }

    override fun onVerticalSelected(selection: BusinessVertical) {
        // The safe calls skip this write when businessProgram or selectedVerticalExperience is
        // null; the request below is sent anyway.
        customerProvider.customer.businessProgram?.selectedVerticalExperience?.id = selection.vertical.toInt()
        // Outside North America only the local customer id changes; no request is sent and
        // tracking is untouched.
        if (localeManager.isNorthAmerica) {
            (repository as OblaVikPresenter2).changeVertical(ChangeVerticalRequest(selection.vertical.toInt()),
                selection)
            // Consumer experience: batch size 1, no sequence number, scribe type 1 with no
            // vertical. Otherwise batch size 2, and both the sequence number and scribe vertical
            // take the chosen id, e.g. vertical 5 gives sequence 5 and b2bVerticalId 5.
            if (customerProvider.customer.experienceId == ExperienceType.CompanyType.CONSUMER.id) {
                wfTrackingManager.setBatchSize(1)
                wfTrackingManager.setSequenceNumber(null)
                dynamicScribeData.b2bExperienceType = 1
                dynamicScribeData.b2bVerticalId = null
            } else {
                wfTrackingManager.setBatchSize(2)
                wfTrackingManager.setSequenceNumber(selection.vertical.toInt())
                dynamicScribeData.b2bExperienceType = 2
                dynamicScribeData.b2bVerticalId = selection.vertical.toInt()
            }
        }
    }

    override fun onIndustryChanged(selection: BusinessVertical) {
        (b2bIndustryChangeListener as IndustryChangeNotifier).publishIndustryChange(selection.vertical.toInt())

        // Publishing happens first, so listeners hear of the change even when no router is
        // attached.
        router?.navigateToNextStep()
    }

    companion object {
        private const val TAG = "ChangeSettingInteractor"
    }
}
