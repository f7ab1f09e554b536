/*
 * Coordinates the returning screen. It receives the presenter, router and data model through
 * separate calls and answers user events by routing and tracking. The data model reaches the view
 * only when setRouter runs after both setPresenter and setDataModel, so the data model has to be
 * set before the view is attached.
 */
package app.financing.returning

open class ReturningInteractorImpl(repository: ReturningRepository, tracker: ReturningTracker) : ReturningInteractor {

    private val tracker = tracker
    private var presenter: ReturningPresenter? = null
    private var router: ReturningRouter? = null
    private var dataModel: ReturningDataModel? = null

    init {
        repository.bindView(this)
    }

    override fun navigateBack() {
        tracker.trackBackNavigation()
    }

    override fun setPresenter(presenter: ReturningPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ReturningRouter) {
        this.router = router

        // Both must already be set; otherwise nothing is shown, and no later call retries.
        if (this.dataModel != null && this.presenter != null) {
            this.presenter!!.showDataModel(dataModel = this.dataModel!!)
        }
    }

    override fun onContinue() {
        dataModel?.appDataModel?.let { router?.navigateToNext(it) }
        tracker.trackPqReturn()
    }

    override fun setDataModel(dataModel: ReturningDataModel) {
        this.dataModel = dataModel
    }

    override fun trackBack() {
        tracker.trackBack()
    }

    override fun onViewDestroyed() {
        // After this, onContinue and onBack still track but no longer route, because router is
        // null.
        this.router = null
    }

    override fun onBack() {
        router?.closeFragment()
        tracker.trackContinue()
    }

    override fun onSsnInput() {
        tracker.trackSsnInput()
    }
}
