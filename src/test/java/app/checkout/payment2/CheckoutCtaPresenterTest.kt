package app.checkout.payment2

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checkout button presenter: what reaches the view while detached, and what attach hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutCtaPresenterTest {

    private class RecordingView : CheckoutView {
        val calls = mutableListOf<String>()
        override fun setCtaLoadingEndState() { calls += "loadingEnd" }
        override fun setCtaLoadingStartState() { calls += "loadingStart" }
        override fun disablePrimaryButton() { calls += "disable" }
        override fun enablePrimaryButton() { calls += "enable" }
        override fun showErrorDialog(message: String) { calls += "error:$message" }
        override fun showCheckoutOnWebDialog() { calls += "web" }
        override fun setPrimaryButtonText(textResId: Int) { calls += "text" }
    }

    private class RecordingInteractor : CheckoutView2 {
        val flows = mutableListOf<PaymentFlow?>()
        var refreshes = 0
        var destroyed = 0
        override fun onPrimaryAction() {}
        override fun refresh() { refreshes++ }
        override fun onViewDestroyed() { destroyed++ }
        override fun bindPaymentFlow(paymentFlow: PaymentFlow?) { flows += paymentFlow }
        override fun onLoadingEnd() {}
        override fun onLoadingStart() {}
    }

    private val presenter = CheckoutPresenter(RuntimeEnvironment.getApplication().resources)
    private val interactor = RecordingInteractor().also { presenter.interactor = it }

    @Test
    fun errorDialogsWaitForTheViewWhileOtherCallsAreDropped() {
        presenter.showErrorDialog()
        presenter.disablePrimaryButton()
        presenter.showErrorDialog()

        val view = RecordingView()
        presenter.attachView(view, null)
        // Both queued dialogs show once, in order; the button call made while detached is lost.
        assertEquals(listOf("error:Please try again later", "error:Please try again later"), view.calls)

        presenter.detachView()
        presenter.attachView(view, null)
        assertEquals(2, view.calls.size)

        presenter.enablePrimaryButton()
        presenter.showErrorDialog()
        assertEquals(listOf("enable", "error:Please try again later"), view.calls.drop(2))
    }

    @Test
    fun attachHandsThePaymentFlowToTheInteractorAndDetachAndResetReachIt() {
        val flow = object : PaymentFlow {
            override fun requireLogin(onLoggedIn: () -> Unit) {}
            override fun showPaymentSelection(input: PaymentFlow.PaymentSelectionInput, onPaymentSelected: (token: app.payment.onboarding.PaymentToken) -> Unit, onError: () -> Unit) {}
            override fun observeAddressSelection(onAddressSelected: (app.addressbook.model.AddressDataModel) -> Unit) {}
            override fun openCheckoutPage(calmeTiaState: app.wallet.setup.CalmeTiaStateSource.CalmeTiaState) {}
        }
        presenter.attachView(RecordingView(), flow)
        presenter.detachView()
        presenter.reset()

        assertSame(flow, interactor.flows.single())
        assertEquals(1, interactor.destroyed)
        assertEquals(1, interactor.refreshes)
    }
}
