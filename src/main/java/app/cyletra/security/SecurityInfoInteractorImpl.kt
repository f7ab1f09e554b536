/*
 * Holds the security-info answers for the application flow. setPresenter must be called before
 * setRouter. setRouter loads the security data model from the application model and, if one
 * exists, binds it to the presenter at once. The update methods edit that model. saveAndContinue
 * stores the model back and asks the router to navigate.
 */
package app.cyletra.security

import app.onboarding.model.ApplicationModel
import app.onboarding.model.SecurityInfoDataModel

class SecurityInfoInteractorImpl(
    private val fullApplicationDataModel: ApplicationModel?,
) : SecurityInfoInteractor {

    private var router: SecurityInfoRouter? = null
    /**
     * Declared lateinit, so setRouter throws UninitializedPropertyAccessException if it binds a
     * model before setPresenter has run.
     */
    private lateinit var presenter: SecurityInfoPresenter
    /**
     * Null when the application model or its security part is missing. In that case every update
     * is ignored.
     */
    private var dataModel: SecurityInfoDataModel? = null

    override fun setPresenter(presenter: SecurityInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SecurityInfoRouter) {
        this.router = router
        dataModel = fullApplicationDataModel?.securityInfoDataModel
        dataModel?.let { presenter.bindDataModel(it) }
    }

    override fun onViewDestroyed() {
        // After this call, saveAndContinue still saves but no longer navigates.
        router = null
    }

    fun saveAndContinue() {
        // If there is no model, nothing is saved and no navigation happens.
        val dataModel = this.dataModel ?: return

        fullApplicationDataModel?.securityInfoDataModel = dataModel
        router?.navigateNext()
    }

    internal fun updateSecurityQuestion(securityQuestion: String) {
        this.dataModel?.let { securityInfoDataModel ->
            securityInfoDataModel.securityQuestion = securityQuestion
        }
    }

    internal fun updateSecurityAnswer(securityAnswer: String) {
        this.dataModel?.let { securityInfoDataModel ->
            securityInfoDataModel.securityAnswer = securityAnswer
        }
    }

    internal fun updateIdentificationWord(identificationWord: String) {
        this.dataModel?.let { securityInfoDataModel ->
            securityInfoDataModel.identificationWord = identificationWord
        }
    }
}
