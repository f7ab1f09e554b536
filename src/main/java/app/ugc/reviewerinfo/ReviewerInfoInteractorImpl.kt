/*
 * Relays calls between the presenter, the repository and the tracker. updateReviewerInfo starts
 * the request through the repository and records a tap. The repository later calls back the
 * disable, success or failure methods, and each of these forwards to the presenter. The
 * constructor binds this object to the repository, and presenter is lateinit, so setPresenter must
 * run before any repository callback arrives.
 */
package app.ugc.reviewerinfo

class ReviewerInfoInteractorImpl(
    private val repository: ReviewerInfoRepository,
    private val tracker: ReviewerInfoTracker
) : ReviewerInfoInteractor {

    private lateinit var presenter: ReviewerInfoPresenter
    private var router: ReviewerInfoRouter? = null

    /**
     * The casts here and below throw ClassCastException if some other repository or tracker
     * implementation is passed in.
     */
    init {
        (repository as ReviewerInfoRepositoryImpl).bindView(this)
    }

    override fun setPresenter(presenter: ReviewerInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ReviewerInfoRouter?) {
        this.router = router
    }

    /**
     * The button is re-enabled before the result is reported, and the failure path does the same.
     */
    override fun onUpdateReviewerInfoSuccess() {
        presenter.enableUpdateInfoButton()
        presenter.onUpdateReviewerInfoSuccess()
    }

    override fun disableUpdateInfoButton() {
        presenter.disableUpdateInfoButton()
    }

    override fun cancelUpdate() {
        (tracker as ReviewerInfoTrackerImpl).trackCancel()
    }

    /**
     * Clearing the repository disposes pending requests, so no callback reaches a destroyed view.
     */
    override fun onViewDestroyed() {
        router = null
        (repository as ReviewerInfoRepositoryImpl).clear()
    }

    override fun updateReviewerInfo(name: String, location: String) {
        (repository as ReviewerInfoRepositoryImpl).updateReviewerInfo(name, location)
        (tracker as ReviewerInfoTrackerImpl).trackUpdate()
    }

    override fun onUpdateReviewerInfoFailure() {
        presenter.enableUpdateInfoButton()
        presenter.onUpdateReviewerInfoFailure()
    }
}
