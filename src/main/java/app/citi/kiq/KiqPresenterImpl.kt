/*
 * Turns the question data model into view components and forwards user actions to the interactor,
 * with a tracking event for each. Constructing it registers it with the interactor. attachView
 * then sets the router, logs the display and asks the interactor to present, which calls back into
 * showDataModel.
 */
package app.citi.kiq

import android.content.res.Resources
import app.creditcard.securityquestions.CreditCardQuestionsHeader
import app.creditcard.securityquestions.KiqQuestionComponent
import app.creditcard.securityquestions.SubmitButtonComponent
import app.payment.verification.CardVerificationViewModel
import app.verification.questions.AnswerDataModel
import app.verification.questions.QuestionsDataModel
import d.a.buildinfo.BuildConfigProvider

internal class KiqPresenterImpl(private val interactor: KiqInteractor,
                       private val tracker: KiqTracker,
                       private val resources: Resources,
                       private val buildConfigProvider: BuildConfigProvider
): KiqPresenter {
    private var view: KiqView? = null
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: KiqView, router: KiqRouter) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackDisplay()
        interactor.presentDataModel()
    }

    override fun destroy() {
        interactor.clear()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }


    /**
     * Does nothing without an attached view. Components are added in a fixed order: the optional
     * card header, the questions header, one component per question, then the submit button;
     * updateUI runs last so the view shows them together.
     */
    override fun showDataModel(dataModel: QuestionsDataModel) {
        view?.let { view ->
            dataModel.header?.let {
                view.addHeader(CardVerificationViewModel(it, resources, buildConfigProvider))
            }
            view.addQuestionsHeader(CreditCardQuestionsHeader(resources))
            for (question in dataModel.questions) {
                view.addQuestion(KiqQuestionComponent(question,
                    object : KiqQuestionComponent.AnswerSelectionListener {
                        override fun onAnswerSelected(answer: AnswerDataModel) {
                            tracker.trackAnswer()
                            interactor.submitAnswer(question, answer)
                        }
                    }))
            }

            view.addSubmit(SubmitButtonComponent(dataModel, resources,
                object : SubmitButtonComponent.SubmitListener {
                    override fun onSubmit() {
                        tracker.trackSubmit()
                        interactor.submit()
                    }
                }))
            view.updateUI()
        }
    }

    override fun onBack() {
        tracker.trackBack()
        interactor.routeBack()
    }
}
