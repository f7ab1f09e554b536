/*
 * Runs the industry toggle dialog's logic between its presenter, a repository and the trackers.
 * When a view attaches, onCancel picks the button to highlight from the customer's selected or
 * account vertical, builds the label list, posts an event and logs the modal as seen. A label the
 * user picks goes through selectCustomIndustry, which maps it to a CompanyType id, stores it on
 * the customer, sends the change and updates tracking state. The repository answers with
 * selectIndustry on success or refreshIndustries on failure, and both close the dialog.
 * setPresenter must run before any of these.
 */
package app.dialogs

import android.content.res.Resources
import app.auth.CustomerStore
import app.b2b.industry.ExperienceType
import app.b2b.industry.ExperienceType.CompanyType
import app.b2b.industry.IndustryChangeNotifier
import app.b2b.industry.IndustryContract
import d.a.b2b.vertical.B2bChangeVerticalRequest
import d.a.b2b.vertical.B2bEventTypeRequest
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.tracking.WfTrackingManager
import app.tracking2.B2bScribeInfo

internal class IndustryToggleInteractor(
        private val repository: IndustryCatalog,
        private val wfTrackingManager: WfTrackingManager,
        private val customerProvider: CustomerStore,
        private val resources: Resources,
        private val tracker: IndustryTracker,
        private val b2bIndustryChangeListener: IndustryContract,
        private val dynamicScribeData: B2bScribeInfo
) : IndustryInteractor {
    /**
     * The labels are read once at construction. selectCustomIndustry matches incoming names
     * against these exact strings, so a name that differs from the resource text falls to the
     * consumer branch.
     */
    private val office: String = resources.getString(R.string.industrytoggle_office)
    private val education: String = resources.getString(R.string.industrytoggle_education)
    private val buildAndRenovation: String = resources.getString(R.string.industrytoggle_build_and_renovation)
    private val accommodations: String = resources.getString(R.string.industrytoggle_accommodations)
    private val foodservice: String = resources.getString(R.string.industrytoggle_foodservice)
    private val interiorDesign: String = resources.getString(R.string.industrytoggle_interior_design)
    private val residential: String = resources.getString(R.string.industrytoggle_residential)
    /**
     * The first seven entries follow verticalToIndex order, so office is 0 and residential is 6.
     * onCancel appends an eighth entry, in place of the one an earlier call appended.
     */
    private val dismissableIndustryButtonTexts: MutableList<String> = mutableListOf(office,
            education,
            buildAndRenovation,
            accommodations,
            foodservice,
            interiorDesign,
            residential
    )
    /**
     * Set by IndustryTogglePresenter's init through setPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IndustryPresenter
    private var router: IndustryRouter? = null

    init {
        // Registers with the repository so that its request callbacks can reach selectIndustry and
        // refreshIndustries.
        repository.attachInteractor(this)
    }

    /**
     * Called by the repository after the vertical change succeeds, with the id that was sent.
     */
    override fun selectIndustry(industry: Int) {
        (b2bIndustryChangeListener as IndustryChangeNotifier).publishIndustryChange(industry)
        presenter.dismissDialog()
        tracker.trackConfirm()
    }

    override fun setPresenter(presenter: IndustryPresenter) {
        this.presenter = presenter as IndustryPresenter
    }

    override fun setRouter(router: ViperRouter) {
        this.router = null
    }

    /**
     * Called by the repository when the change request fails; the dialog closes and nothing is
     * retried.
     */
    override fun refreshIndustries() {
        presenter.dismissDialog()
        tracker.trackRefresh()
    }

    /**
     * repository.clear() disposes pending requests, so their callbacks no longer reach this
     * interactor after the view is gone.
     */
    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    /** The dialog has no back stack of its own; the interactor has nothing to do. */
    override fun onBackNavigation() {}

    override fun onConfirm() {
        presenter.dismissDialog()
        tracker.trackScreenShown()
    }

    /**
     * Runs on every view attach, because the presenter's attachView calls it, and not only when
     * the user cancels.
     */
    override fun onCancel() {
        val businessProgramSelectedVerticalId = customerProvider.customer.businessProgram?.selectedVerticalExperience?.id
        val businessProgramAccountVerticalId = customerProvider.customer.businessProgram?.account?.vertical?.id
        // A selected vertical id of -1 falls back to the account's vertical
        var highlightedIndustryButtonIndex = businessProgramSelectedVerticalId
                ?.let {
                    // Example: a selected id of null with an account id of TRADE.id gives 5; a
                    // selected id of -1 with no account vertical gives 0; a selected id of
                    // FOODSERVICE.id gives 4.
                    if (!(businessProgramSelectedVerticalId?.equals(-1) == true)) verticalToIndex(it) else (businessProgramAccountVerticalId
                            ?.let { verticalToIndex(it) } ?: 0)
                }
                ?: (businessProgramAccountVerticalId
                        ?.let { verticalToIndex(it) } ?: 0)
        presenter.highlightIndustry(highlightedIndustryButtonIndex)

        // Trims the list back to the seven fixed labels before appending, so repeated attaches
        // keep exactly eight entries. On the first call the subList is empty and nothing is
        // removed.
        dismissableIndustryButtonTexts.subList(7, dismissableIndustryButtonTexts.size).clear()
        // A TRADE account gets interiorDesign as the eighth label; any other account id, null
        // included, gets residential.
        with(businessProgramAccountVerticalId) {
            if (this == ExperienceType.CompanyType.TRADE.id) {
                dismissableIndustryButtonTexts.add(interiorDesign)
            } else {
                dismissableIndustryButtonTexts.add(residential)
            }
        }

        presenter.showIndustryTexts(dismissableIndustryButtonTexts)

        //Post request to customer events
        val b2bEventType = B2bEventTypeRequest(B2B_EVENT_TYPE_ID_EXTEND_VERTICAL)
        // The repository subscribes with an empty success handler and only logs failures, so
        // nothing here waits on the result.
        repository.showSelection(b2bEventType)

        // remove the cross-vertical modal from the dismissed modals list
        customerProvider.customer.onsiteCTAMessages = customerProvider.customer.onsiteCTAMessages?.toMutableList().apply {
            this?.remove("b2bCrossVerticalModalShown")
        }
        tracker.trackCancel()
    }

    /**
     * Unknown names map to CONSUMER. For example, the buildAndRenovation label gives
     * CONTRACTOR.id. The dialog closes only when the repository calls back.
     */
    override fun selectCustomIndustry(verticalName: String) {
        val customerVerticalId: Int = when (verticalName) {
            office -> CompanyType.OFFICE.id
            education -> CompanyType.EDUCATION.id
            buildAndRenovation -> CompanyType.CONTRACTOR.id
            accommodations -> CompanyType.ACCOMMODATIONS.id
            foodservice -> CompanyType.FOODSERVICE.id
            interiorDesign -> CompanyType.TRADE.id
            residential -> CompanyType.CONSUMER.id
            else -> CompanyType.CONSUMER.id
        }
        customerProvider.setSelectedVertical(customerVerticalId)
        repository.showCustomSelection(B2bChangeVerticalRequest(customerVerticalId))

        // The branch reads the customer's experienceId, not the picked id. A consumer clears the
        // sequence number and scribe vertical; otherwise both carry the picked id.
        if (customerProvider.customer.experienceId == CompanyType.CONSUMER.id) {
            wfTrackingManager.setBatchSize(WF_EXPERIENCE_TYPE_CONSUMER)
            wfTrackingManager.setSequenceNumber(null)
            dynamicScribeData.b2bExperienceType = WF_EXPERIENCE_TYPE_CONSUMER
            dynamicScribeData.b2bVerticalId = null
        } else {
            wfTrackingManager.setBatchSize(WF_EXPERIENCE_TYPE_B2B)
            wfTrackingManager.setSequenceNumber(customerVerticalId)
            dynamicScribeData.b2bExperienceType = WF_EXPERIENCE_TYPE_B2B
            dynamicScribeData.b2bVerticalId = customerVerticalId
        }
        tracker.trackCustomIndustry()
        // Besides the general selection event, residential and interiorDesign each log one extra
        // event; other labels log none.
        when (verticalName) {
            residential -> {
                tracker.trackSelection() // Only for 2->1
            }
            interiorDesign -> {
                tracker.trackDismiss() // Only for 1->2
            }
        }
    }

    /**
     * Gives the button position in dismissableIndustryButtonTexts for a CompanyType id, the
     * reverse of selectCustomIndustry's mapping; unknown ids share CONSUMER's 6.
     */
    fun verticalToIndex(vertical: Int): Int {
        return when (vertical) {
            CompanyType.OFFICE.id -> 0
            CompanyType.EDUCATION.id -> 1
            CompanyType.CONTRACTOR.id -> 2
            CompanyType.ACCOMMODATIONS.id -> 3
            CompanyType.FOODSERVICE.id -> 4
            CompanyType.TRADE.id -> 5
            CompanyType.CONSUMER.id -> 6
            else -> 6
        }
    }
}

private const val B2B_EVENT_TYPE_ID_EXTEND_VERTICAL = 20

private const val WF_EXPERIENCE_TYPE_CONSUMER = 1
private const val WF_EXPERIENCE_TYPE_B2B = 2
