/*
 * Lists what the account view must do for its presenter: navigation, dialogs, messages, loading
 * indicators and the sections to show. It extends ViperView typed to AccountPresenter and the
 * AccountInteractions router, and AccountScreen binds it. Only signatures are given here.
 */
package app.account

import app.account.model2.MyAccountDataModel
import app.mvp.ViperView
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

interface AccountView : ViperView<AccountPresenter, AccountInteractions> {

    /**
     * Returns a MyAccountDataModel, which is a different type from the PersonalInfoDataModel that
     * AccountViewModel2 reads.
     */
    fun getViewModelState(): MyAccountDataModel

    fun navigateToSignIn()

    fun navigateToOrders()

    fun navigateToRegistry()

    fun navigateToHelpCenter()

    fun showTriedAndTrueTerms(webUrl: String)

    fun showCustomerData()

    fun navigateBack()

    fun openUrl(url: String)

    /**
     * The parameter is nullable, so implementations must accept null customer data.
     */
    fun bindCustomerData(wfTriedAndTrueCustomerData: WFTriedAndTrueCustomerData?)

    fun showMessage(message: String)

    fun showToast(message: String)

    fun showLoading()

    fun hideSpinner()

    fun hideLoading()

    fun showBiometricPrompt()

    fun showError()

    fun showErrorMessage(message: String)

    fun showSignOutDialog()

    fun finishScreen()

    fun showPersonalInfo()

    fun showSignOut()

    fun showAccountBalance()

    fun openEmail(email: String)

    fun showGiftCards()

    fun showRegistry()

    fun showUpdateInfo()

    fun showChangeCountry()

    fun showTermsAndConditions()

    fun setTitleResource(resId: Int)

    fun hideToolbar()

}
