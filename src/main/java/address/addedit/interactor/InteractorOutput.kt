/*
 * Loading-indicator callbacks shared by the create, delete and update output interfaces.
 */
package address.addedit.interactor

interface InteractorOutput {

    fun showLoadingIndicator()

    fun hideLoadingIndicator()
}
