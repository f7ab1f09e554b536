/*
 * Links the security-info view to its interactor and tracker. attachView stores the view and hands
 * the router to the interactor, and detachView clears both. bindDataModel wraps the data in a
 * SecurityInfoViewModel. Its listener sends edits to the identification word, security question
 * and answer to the interactor, and logs focus, selection, error and continue events. Because of
 * the safe call, if no view is attached the view model is never built and the bound data is
 * dropped.
 */
package app.cyletra.security

import android.content.res.Resources
import app.onboarding.model.SecurityInfoDataModel

/**
 * Presenter to interact with the Cyletra SecurityInfo Screen.
 */
internal class SecurityInfoPresenterImpl(
	private val interactor: SecurityInfoInteractor,
	private val resources: Resources,
	private val tracker: SecurityInfoTracker
) : SecurityInfoPresenter {
	private var view: SecurityInfoView? = null

	/**
	 * Registers with the interactor at construction, before any attachView. Every cast to
	 * SecurityInfoInteractorImpl throws ClassCastException for another implementation.
	 */
	init {
		(interactor as SecurityInfoInteractorImpl).setPresenter(this)
	}

	override fun attachView(view: SecurityInfoView, router: SecurityInfoRouter) {
		this.view = view
		(interactor as SecurityInfoInteractorImpl).setRouter(router)
	}

	override fun detachView() {
		view = null
		(interactor as SecurityInfoInteractorImpl).onViewDestroyed()
	}

	override fun destroy() {
		// no-op
	}

	override fun bindDataModel(dataModel: SecurityInfoDataModel) {
		view?.onViewModel(SecurityInfoViewModel(resources, dataModel, object : SecurityInfoViewModel.Listener {
			// Saving and navigation run before the continue event is logged.
			override fun onContinueClicked() {
				(interactor as SecurityInfoInteractorImpl).saveAndContinue()
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.CONTINUE_BUTTON_CLICKED)
			}

			override fun onIdentificationWordFocused() {
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.IDENTIFICATION_WORD_CLICKED)
			}

			override fun onIdentificationWordChanged(identificationWord: String) {
				(interactor as SecurityInfoInteractorImpl).updateIdentificationWord(identificationWord)
			}

			override fun onSecurityAnswerFocused() {
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.SECURITY_ANSWER_CLICKED)
			}

			// A selected question is both stored and logged. Typed edits to the word and the
			// answer are only stored.
			override fun onSecurityQuestionSelected(securityQuestion: String) {
				(interactor as SecurityInfoInteractorImpl).updateSecurityQuestion(securityQuestion)
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.SECURITY_QUESTION_SELECTED)
			}

			override fun onSecurityAnswerChanged(securityAnswer: String) {
				(interactor as SecurityInfoInteractorImpl).updateSecurityAnswer(securityAnswer)
			}

			override fun onIdentificationWordError() {
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.IDENTIFICATION_WORD_ERROR)
			}

			override fun onSecurityQuestionError() {
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.SECURITY_QUESTION_ERROR)
			}

			override fun onSecurityAnswerError() {
				(tracker as SecurityInfoTrackerImpl).trackEvent(SecurityInfoTrackerImpl.SECURITY_ANSWER_ERROR)
			}
		}))
	}
}
