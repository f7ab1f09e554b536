/*
 * Writes each edited form field straight into the shared basic-info data model and turns continue
 * and back into router calls. The presenter hands over the router on attach and onViewDestroyed
 * clears it, so navigation requested after destruction is dropped by the safe calls.
 */
package app.citi.basicinfo.factory

import app.model.BasicInfoDataModel

internal class BasicInfoInteractorImpl(
    private val basicInformation: BasicInfoDataModel
) : BasicInfoInteractor {

    private lateinit var presenter: BasicInfoPresenter
    /**
     * Nullable so it can be released when the view is destroyed; every use goes through a safe
     * call.
     */
    private var router: BasicInfoRouter? = null

    override fun setPresenter(presenter: BasicInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: BasicInfoRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun updateFirstName(firstName: String) {
        basicInformation.firstName = firstName
    }

    override fun updateLastName(lastName: String) {
        basicInformation.lastName = lastName
    }

    override fun updateMiddleInitial(middleInitial: String) {
        basicInformation.middleInitial = middleInitial
    }

    override fun updateEmail(email: String) {
        basicInformation.email = email
    }

    override fun updatePhoneNumber(phoneNumber: String) {
        basicInformation.phoneNumber = phoneNumber
    }

    override fun updatePhoneType(phoneType: String) {
        basicInformation.phoneType = phoneType
    }

    override fun onContinue() {
        router?.navigateToAddress()
    }

    // With entered data, back shows the exit dialog and is consumed
    override fun onBackPressed(): Boolean =
        if (basicInformation.hasUserInput) {
            // If the router has already been cleared, no dialog appears but true is still
            // returned.
            router?.navigateBack()
            true
        } else {
            false
        }
}
