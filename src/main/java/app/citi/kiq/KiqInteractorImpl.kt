/*
 * Holds the question data model for the verification screen and links presenter, router and
 * repository. The presenter hands itself over first and then the router. Each router change
 * resubscribes to the shared error stream, so matching submit errors open the error screen.
 * Answers are written into the data model as they are chosen, and submit hands the whole model to
 * the repository. Its results come back through onSubmitMessage or onSubmitDecision and go to the
 * current router; after onViewDestroyed there is no router and they are dropped.
 */
package app.citi.kiq

import app.errorhandler.ErrorHandler
import app.verification.questions.AnswerDataModel
import app.verification.questions.QuestionDataModel
import app.verification.questions.QuestionsDataModel
import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Interactor for KnowledgeIQ.
 * Presents the KnowledgeIQ dataModel.
 *
 */

internal class KiqInteractorImpl(
    private val repository: KiqRepository,
    private val dataModel: QuestionsDataModel,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler
) : KiqInteractor {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by the presenter's constructor; calling presentDataModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: KiqPresenter
    private var router: KiqRouter? = null

    init {
        repository.bindView(this)
    }

    override fun setPresenter(presenter: KiqPresenter)  {
        this.presenter = presenter
    }

    override fun setRouter(router: KiqRouter) {
        this.router = router
        // Clearing first drops the subscription made for an earlier router, so one error is not
        // handled twice.
        compositeDisposable.clear()

        // Each setRouter call replaces the previous subscription. Errors passing KnowledgeIqSubmitFilter
        // are handled on the main thread through whichever router is current.
        compositeDisposable += errorHandler.errorTextStream.filter(KnowledgeIqSubmitFilter.INSTANCE)
            .observeOn(mainThreadScheduler)
            .subscribe({
                this.router?.showErrorMessage()
            }, KnowledgeIqErrorConsumer.INSTANCE)
    }

    override fun presentDataModel() {
        presenter.showDataModel(dataModel)
    }

    override fun routeBack() {
        router?.openHome()
    }

    override fun clear() {
        (repository as KiqRepositoryImpl).clear()
        // Disposing is final in RxJava: once done, any subscription a later setRouter adds is
        // disposed as soon as it is added.
        compositeDisposable.dispose()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onSubmitDecision(dataModel: ApplicationResult) {
        router?.showDecision(dataModel)
    }

    override fun onSubmitMessage(dataModel: ApprovalResult) {
        router?.showMessage(dataModel)
    }

    override fun submitAnswer(questionDataModel: QuestionDataModel, answer: AnswerDataModel) {
        dataModel.answerQuestion(questionDataModel, answer)
    }

    override fun submit() {
        (repository as KiqRepositoryImpl).submitKiq(dataModel)
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.creditcard.citi.kiq"
        private const val TAG = "KnowledgeIQInteractor"
    }
}
