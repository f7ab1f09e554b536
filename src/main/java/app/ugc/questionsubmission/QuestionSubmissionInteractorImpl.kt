/*
 * Connects the presenter, repository, tracker and router for question submission. submitQuestion
 * records the tap and hands the fields to the repository, which calls back onSubmitSuccess or
 * onSubmitFailure. Both callbacks re-enable the presenter's submit button and ask the router for
 * the matching dialog. The presenter must be set before any callback arrives, and onViewDestroyed
 * detaches the router and cancels pending requests.
 */
package app.ugc.questionsubmission

import io.reactivex.disposables.CompositeDisposable

class QuestionSubmissionInteractorImpl(
        private val repository: QuestionSubmissionRepository,
        private val tracker: QuestionSubmissionTracker
) : QuestionSubmissionInteractor {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var presenter: QuestionSubmissionPresenter

    /**
     * Nullable, so a result arriving before setRouter or after onViewDestroyed shows no dialog.
     */
    private var router: QuestionSubmissionRouter? = null

    /**
     * Registers this interactor as the repository's callback target. The casts here and below
     * require the concrete repository and tracker classes; any other implementation throws
     * ClassCastException.
     */
    init {
        (repository as QuestionSubmissionRepositoryImpl).bindView(this)
    }

    override fun submitQuestion(question: String, name: String, emailAddress: String) {
        (tracker as QuestionSubmissionScribeTracker).trackSubmit()
        (repository as QuestionSubmissionRepositoryImpl).submitQuestion(question, name, emailAddress)
    }

    override fun onSubmitSuccess() {
        presenter.enableSubmitButton()
        router?.showSubmitSuccessDialog()
    }

    override fun onSubmitFailure(throwable: Throwable) {
        presenter.enableSubmitButton()
        router?.showSubmitError(throwable)
    }

    override fun onCancelClicked() {
        (tracker as QuestionSubmissionScribeTracker).trackCancel()
    }

    override fun onViewDestroyed() {
        router = null
        (repository as QuestionSubmissionRepositoryImpl).clear()
        // Disposes the interactor's own container; pending request subscriptions are held by the
        // repository and cancelled by clear above.
        compositeDisposable.dispose()
    }

    override fun setPresenter(presenter: QuestionSubmissionPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: QuestionSubmissionRouter?) {
        this.router = router
    }
}
