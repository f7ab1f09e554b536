package app.belvivia.upcoming

import android.app.Application
import app.auth.LoginStateProvider
import app.login.email.EmailChangeListener
import app.velrano.ui.VelraNoViewHolder
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.VelraNo
import d.a.belvivia.model.VelraNoDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An upcoming flash deal card: its notify-me button signs up at once when logged in and only
 * after a login otherwise, and its countdown runs to the deal's end date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpcomingBelviViaInteractorTest {

    @Test
    fun notifyMeSignsUpAtOnceWhenLoggedInAndAfterTheLoginOtherwise() {
        var loggedIn = false
        val signUps = mutableListOf<String>()
        val logins = mutableListOf<EmailChangeListener>()
        val repository = object : UpcomingBelviViaRepository {
            override fun fetchUpcomingBelviVia(callback: (List<VelraNoDataModel>) -> Unit) = Unit
            override fun notifyMe(velraNoViewHolder: VelraNoViewHolder, callback: (ButtonComponent.ButtonViewModel) -> Unit) {
                signUps += velraNoViewHolder.dataModel!!.sku
            }
            override fun cancel() = Unit
        }
        val loginState = Proxy.newProxyInstance(LoginStateProvider::class.java.classLoader, arrayOf(LoginStateProvider::class.java)) { _, method, _ ->
            if (method.name == "isLoggedIn") loggedIn else null
        } as LoginStateProvider
        val interactor = UpcomingBelviViaInteractorImpl(repository, loginState)
        interactor.setPresenter(Proxy.newProxyInstance(UpcomingBelviViaPresenterContract::class.java.classLoader,
            arrayOf(UpcomingBelviViaPresenterContract::class.java)) { _, _, _ -> null } as UpcomingBelviViaPresenterContract)
        interactor.setRouter(object : UpcomingBelviViaRouter {
            override fun routeToLogin(listener: EmailChangeListener) { logins += listener }
            override fun loadProductImage(dataModel: VelraNoDataModel, view: WFSimpleDraweeView) = Unit
        })
        val resources = RuntimeEnvironment.getApplication().resources
        fun card(sku: String) = VelraNoViewHolder(
            VelraNoDataModel(VelraNo(sku = sku, endDate = "2030-01-02 03:04:05"), 0, "key"), resources, interactor)

        val first = card("A")
        first.velraNoNotifyMe.getButtonClickListener().invoke()
        assertEquals(emptyList<String>(), signUps)
        logins.single().onEmailChanged("someone@example.com")
        loggedIn = true
        card("B").velraNoNotifyMe.getButtonClickListener().invoke()

        assertEquals(listOf("A", "B"), signUps)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2030-01-02 03:04:05")!!.time,
            first.velraNoEndDate.endsDateInMillis)
    }
}
