package account.ui

import android.app.Application
import android.view.View
import app.account.AccountView
import app.account.model2.MyAccountDataModel
import app.biometric.WebAuthnController
import app.biometric2.BiometricEnrollmentHelper
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.jossandmain.R
import d.a.buildinfo.BuildInfo
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The account screen's rows: which ones show signed out and signed in, the greeting, the credit
 * card rows, the balance label, and the actions the buttons hand to the interactor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val actions = mutableListOf<String>()
    private val interactions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountView::class.java)) { _, method, _ ->
        actions.add(method.name); null
    } as AccountView
    private val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureTogglesHelper::class.java)) { _, method, _ ->
        if (method.name == "getToggleValueAsObservable") Observable.just(true) else null
    } as FeatureTogglesHelper
    private val webAuthn = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebAuthnController::class.java)) { _, method, _ ->
        if (method.name == "isSupported") true else null
    } as WebAuthnController

    private fun viewModelFor(dataModel: MyAccountDataModel) =
        AccountViewModel(dataModel, interactions, resources, BuildInfo(), BiometricEnrollmentHelper(webAuthn, toggles))
            .apply { refreshState() }

    @Test
    fun signedOutShowsSignInAndHidesTheCustomersRows() {
        val viewModel = viewModelFor(MyAccountDataModel("", ""))

        assertEquals(View.VISIBLE, viewModel.signInViewVisibility.value)
        assertEquals(View.GONE, viewModel.signOutVisibility.value)
        assertEquals(View.GONE, viewModel.signOutAppVersionVisibility.value)
        assertEquals(View.GONE, viewModel.customerViewVisibility.value)
        assertEquals(View.GONE, viewModel.myOrdersViewVisibility.value)
        assertEquals(View.GONE, viewModel.biometricVisibility.value)
        assertEquals(View.GONE, viewModel.creditCardToApplyVisibility.value)
    }

    @Test
    fun signedInShowsTheCustomerTheirRowsAndTheApplyCardRow() {
        val dataModel = MyAccountDataModel("Ann", "ann@example.com", isLoggedIn = true, hasCitiIntegrationEnabled = true)
        val viewModel = viewModelFor(dataModel)

        assertEquals(View.GONE, viewModel.signInViewVisibility.value)
        assertEquals(View.VISIBLE, viewModel.signOutVisibility.value)
        assertEquals(View.VISIBLE, viewModel.signOutAppVersionVisibility.value)
        assertEquals(View.VISIBLE, viewModel.customerViewVisibility.value)
        assertEquals(resources.getString(R.string.account_welcome_with_name, "Ann"), viewModel.customerFirstNameViewModel.value!!.text)
        assertEquals(View.VISIBLE, viewModel.myOrdersViewVisibility.value)
        assertEquals(View.VISIBLE, viewModel.biometricVisibility.value)
        // Without a store card the apply row shows instead of the card's own row.
        assertEquals(View.VISIBLE, viewModel.creditCardToApplyVisibility.value)
        assertEquals(View.GONE, viewModel.creditCardVisibility.value)

        dataModel.hasPLCC = true
        viewModel.refreshState()
        assertEquals(View.VISIBLE, viewModel.creditCardVisibility.value)
        assertEquals(View.GONE, viewModel.creditCardToApplyVisibility.value)
    }

    @Test
    fun balanceShowsTheAmountOnlyWhenPositive() {
        val viewModel = viewModelFor(MyAccountDataModel("", "", isLoggedIn = true))

        viewModel.updateAccountBalance(12.5)
        assertEquals(resources.getString(R.string.account_reward_balance, 12.5), viewModel.customerAccountBalanceViewModel.value!!.text)
        viewModel.updateAccountBalance(0.0)
        assertEquals(resources.getString(R.string.account_account_balance), viewModel.customerAccountBalanceViewModel.value!!.text)
    }

    @Test
    fun signInAndSignOutButtonsGoToTheInteractor() {
        val viewModel = viewModelFor(MyAccountDataModel("", ""))

        viewModel.signInButtonViewModel.getButtonClickListener()()
        viewModel.signOutButtonViewModel.getButtonClickListener()()
        assertEquals(listOf("showLoading", "showSignOut"), actions)
    }
}
