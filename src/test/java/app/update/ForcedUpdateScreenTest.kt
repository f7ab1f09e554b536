package app.update

import android.net.Uri
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.update.ui.ForcedUpdateViewModel
import app.update.ui.UpdateType
import com.eldaza.forcedupdate.ForcedUpdateFragment.InitialStateDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The forced update screen's presenter, interactor and tracker as the component wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForcedUpdateScreenTest {

    private val calls = mutableListOf<String>()

    private val router = object : ForcedUpdateRouter {
        override fun openDeeplink(initialUrl: Uri?) {
            calls += "openDeeplink($initialUrl)"
        }

        override fun updateApp() {
            calls += "updateApp"
        }
    }

    private val tracker = object : ForcedUpdateTracker {
        override fun trackModalShown() { calls += "modalShown" }
        override fun trackSoftUpgradeShown() { calls += "softUpgradeShown" }
        override fun trackUpdateNowTapped() { calls += "updateNowTapped" }
        override fun trackRemindLaterTapped() { calls += "remindLaterTapped" }
        override fun trackInAppUpdateTapped() { calls += "inAppUpdateTapped" }
        override fun trackBackNavigation() { calls += "backNavigation" }
        override fun getTrackingInfo() = TransactionToken("tx-0")
    }

    /** A view that already shows its model, so attaching requests none. */
    private val view = object : ForcedUpdateView {
        override fun isEmpty() = false
        override fun onViewModel(viewModel: ForcedUpdateViewModel) { calls += "onViewModel" }
        override fun getArgTransactionId(): String? = null
        override fun handleBackPress() = true
        override fun isNavigatingBack() = false
    }

    @Test
    fun presenterTracksTheUpdateTypeShownAndDropsTheRouterOnDetach() {
        val hard = InitialStateDataModel(UpdateType.HARD, null)
        val interactor = ForcedUpdateInteractorImpl(hard)
        val presenter = ForcedUpdatePresenterImpl(interactor, tracker, RuntimeEnvironment.getApplication().resources, hard)

        presenter.attachView(view, router)
        interactor.updateApp()
        interactor.openDeeplink()
        assertEquals(listOf("modalShown", "updateApp", "openDeeplink(null)"), calls)

        // Once detached, the interactor has no router: nothing reaches it.
        calls.clear()
        presenter.detachView()
        interactor.updateApp()
        interactor.openDeeplink()
        assertEquals(emptyList<String>(), calls)

        val soft = InitialStateDataModel(UpdateType.SOFT, null)
        ForcedUpdatePresenterImpl(ForcedUpdateInteractorImpl(soft), tracker, RuntimeEnvironment.getApplication().resources, soft)
            .attachView(view, router)
        assertEquals(listOf("softUpgradeShown"), calls)
    }

    @Test
    fun trackerSendsDisplaysAndTapsUnderTheModalScreenWithTheTransactionId() {
        val wfTrackingManager = Proxy.newProxyInstance(
            WfTrackingManager::class.java.classLoader, arrayOf(WfTrackingManager::class.java)
        ) { _, method, args ->
            calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
            null
        } as WfTrackingManager
        val forcedUpdateTracker = ForcedUpdateTrackerImpl(wfTrackingManager, TransactionToken("tx-1"))

        forcedUpdateTracker.trackSoftUpgradeShown()
        forcedUpdateTracker.trackRemindLaterTapped()

        assertEquals(
            listOf(
                "trackEventWithPayload(APPSOFTUPGRADE, Display, MinAppVerModalShown, null, tx-1)",
                "trackEventWithPayload(APPSOFTUPGRADE_REMINDMELATER, Tap, MinAppVerModalShown, null, tx-1)",
                "trackWithPayload(APPSOFTUPGRADE_REMINDMELATER, null)"
            ),
            calls
        )
    }
}
