/*
 * Sits between the presenter and the repository for vertical selection. It binds itself to the
 * repository when constructed, forwards fetch and submit requests, and turns the repository's
 * success and error callbacks into presenter and router calls. It also maps tapped vertical labels
 * to tracking event names through two lookup tables, and sends tap and display events through the
 * tracker. The presenter and router are set later and held in nullable fields, so a callback that
 * arrives before setPresenter or setRouter does nothing.
 */
package app.b2b.industry.verticalselection

import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyType

/**
 * The VerticalSelectionInteractors is responsible for making the remote calls to the back end to get the B2b types
 * then to submit the selection.
 */

class VerticalSelectionInteractorImpl(
    private val tracker: VerticalSelectionTracker,
    private val repository: VerticalSelectionRepository,
) : VerticalSelectionInteractor {

    companion object {
        private const val B2B_APP_CLICK_UNKNOWN = "B2B_APP_CLICK_UNKNOWN"

        /**
         * Maps a tapped label to its event name when the Other flow is not active. withDefault
         * makes getValue return B2B_APP_CLICK_UNKNOWN for any label not listed here instead of
         * throwing; "Retail", for example, is only in the Other table.
         */
        private val verticalsList = mapOf(
            "Office" to "B2B_APP_CLICK_OFFICE",
            "Interior Design" to "B2B_APP_CLICK_DESIGNER",
            "Healthcare" to "B2B_APP_CLICK_HEALTH",
            "Contractor" to "B2B_APP_CLICK_CONTRACTOR",
            "Hospitality" to "B2B_APP_CLICK_HOSPITALITY",
            "Property Management" to "B2B_APP_CLICK_PROPERTY",
            "Education" to "B2B_APP_CLICK_SCHOOL",
            "Other" to "B2B_APP_CLICK_OTHER",
            "Design/Build" to "B2B_APP_CONTRACTOR_DESIGN",
            "Architect" to "B2B_APP_CONTRACTOR_ARCHITECT",
            "General" to "B2B_APP_CONTRACTOR_GENERAL",
            "Specialized" to "B2B_APP_CONTRACTOR_SPECIALIZED",
            "Hotel, Resort, Inn" to "B2B_APP_HOSPITALITY_HOTEL",
            "Restaurant, Bar, Lounge" to "B2B_APP_HOSPITALITY_RESTAURANT",
            "Beauty & Wellness" to "B2B_APP_HOSPITALITY_BEAUTY",
            "Residential" to "B2B_APP_PROPERTY_RESIDENTIAL",
            "Commercial" to "B2B_APP_PROPERTY_COMMERCIAL",
            "Senior Living" to "B2B_APP_PROPERTY_SENIOR_LIVING",
            "Daycare" to "B2B_APP_SCHOOL_DAYCARE",
            "Higher Education" to "B2B_APP_SCHOOL_HIGHER",
            "K-12" to "B2B_APP_SCHOOL_K12",
        ).withDefault { B2B_APP_CLICK_UNKNOWN }

        /**
         * Used after the Other vertical was opened. Some labels map to a different event here than
         * in verticalsList: "Architect" gives B2B_APP_OTHER_ARCHITECT here but
         * B2B_APP_CONTRACTOR_ARCHITECT there.
         */
        private val otherVerticalList = mapOf(
            "Architect" to "B2B_APP_OTHER_ARCHITECT",
            "Beauty & Wellness" to "B2B_APP_OTHER_BEAUTY",
            "Daycare" to "B2B_APP_OTHER_DAYCARE",
            "Government" to "B2B_APP_OTHER_GOVERNMENT",
            "Hotel" to "B2B_APP_OTHER_HOTEL",
            "Restaurant" to "B2B_APP_OTHER_RESTAURANT",
            "Religious Organization" to "B2B_APP_OTHER_RELIGIOUS_ORG",
            "Retail" to "B2B_APP_OTHER_RETAIL",
            "Reseller" to "B2B_APP_OTHER_RESELLER",
            "Other" to "B2B_APP_OTHER_OTHER",
        ).withDefault { B2B_APP_CLICK_UNKNOWN }
    }

    private var presenter: VerticalSelectionPresenter? = null
    private var router: VerticalSelectionRouter? = null

    /**
     * Runs at construction, so the repository's lateinit interactor is set before any fetch or
     * submit can report back.
     */
    init {
        repository.bindView(this)
    }

    override fun fetchVerticals() {
        repository.fetchVerticals()
    }

    override fun setPresenter(presenter: VerticalSelectionPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: VerticalSelectionRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {}

    /**
     * Restores the screen after a failed submit. It hides the indicator shown by submitVertical,
     * shows the views again, then shows the error.
     */
    override fun onSubmitError() {
        presenter?.removeActivityIndicator()
        presenter?.showViews()
        presenter?.showVerticalError()
    }

    override fun trackVerticalClick(subVertical: String, isOther: Boolean) {
        // isOther selects which table names the event. getValue falls back to the map defaults, so
        // an unlisted label is tracked as B2B_APP_CLICK_UNKNOWN.
        if (isOther) {
            (tracker as VerticalSelectionTrackerImpl).trackTapEvent(otherVerticalList.getValue(subVertical))
        } else {
            (tracker as VerticalSelectionTrackerImpl).trackTapEvent(verticalsList.getValue(subVertical))
        }
    }

    override fun trackSubVerticalSeen() {
        (tracker as VerticalSelectionTrackerImpl).trackDisplayEvent("B2B_APPLICATION_VERTICAL2_SEEN")
    }

    override fun onVerticalsError() {
        presenter?.showVerticalError()
    }

    /**
     * Renders the prompt title before the cards, so the title sits above the list. The indicator
     * is removed only after the cards are added.
     */
    override fun onVerticalsLoaded(companyTypeMap: List<B2bCompanyType>) {
        presenter?.showIndustryPrompt()
        presenter?.showCompanyTypes(companyTypeMap)
        presenter?.removeActivityIndicator()
        (tracker as VerticalSelectionTrackerImpl).trackDisplayEvent("B2B_APPLICATION_VERTICAL_SEEN")
    }

    /**
     * Removes the indicator added when the submit started, then moves to the user info step.
     */
    override fun onSubmitSuccess() {
        presenter?.removeActivityIndicator()
        router?.navigateToUserInfo()
    }

    override fun clearRequests() {
        repository.clear()
    }

    /**
     * The indicator is shown before the request. onSubmitSuccess or onSubmitError later removes
     * it.
     */
    override fun submitVertical(companyTypeId: Int, accountMethod: Int?) {
        presenter?.showActivityIndicator()
        repository.submitVertical(companyTypeId, accountMethod)
    }
}
