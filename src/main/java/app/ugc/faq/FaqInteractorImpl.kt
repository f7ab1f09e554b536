/*
 * Runs the FAQ screen logic between a repository, the presenter and a tracker. It binds itself to
 * the repository on construction. User actions are tracked first, then forwarded to the repository
 * or the router. Loaded pages reach the presenter through showFaqs. The presenter must be set
 * before showFaqs runs, and onViewDestroyed drops the router and clears the repository.
 */
package app.ugc.faq

class FaqInteractorImpl(private val repository: FaqRepositoryContract, private val tracker: FaqTracker) : FaqInteractor {
    /**
     * Being lateinit, this makes showFaqs throw UninitializedPropertyAccessException if
     * setPresenter has not run; FaqPresenterImpl calls it from its init block.
     */
    private lateinit var presenter: FaqPresenter
    private var router: FaqRouter? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: FaqPresenter) {
        this.presenter = presenter
    }

    override fun loadFaqs(loadingMore: Boolean) {

        // Only follow-up loads are tracked as pagination; the first load sends no event.
        if (loadingMore) {
            tracker.trackEvent(FaqConstants.ACTION_PAGINATION)
        }

        // No page argument is passed, so the repository decides which page comes back.
        repository.fetchFaqs()
    }

    override fun setRouter(router: FaqRouter) {
        this.router = router
    }

    override fun onCloseTapped() {
        tracker.trackEvent(FaqConstants.ACTION_CLOSE)
    }

    override fun onAskQuestionClicked() {
        tracker.trackEvent(FaqConstants.ACTION_ASK_A_QUESTION)
        // Null-checked: after onViewDestroyed clears the router, the tap is still tracked but
        // nothing opens.
        router?.openAskQuestion()
    }

    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    override fun onHelpfulVoteChanged(position: Int, questionId: Int, isAnswerHelpful: Boolean) {

        // True submits a helpful vote tracked as ANSWER_HELPFUL; false submits an unhelpful vote
        // tracked as ANSWER_HELPFUL_UNDO. Both send the list position and questionId.
        if (isAnswerHelpful) {
            repository.submitHelpfulAnswer(questionId)
            tracker.trackQuestionAnswerTap(FaqConstants.ACTION_ANSWER_HELPFUL, position, questionId)
        } else {
            repository.submitUnhelpfulAnswer(questionId)
            tracker.trackQuestionAnswerTap(FaqConstants.ACTION_ANSWER_HELPFUL_UNDO, position, questionId)
        }
    }

    override fun showFaqs(faQsListDataModel: FAQsListDataModel) {
        presenter.showFaqs(faQsListDataModel)
    }


}
