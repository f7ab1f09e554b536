/*
 * Builds the host dialog that shows the payment web view fullscreen and serves as that dialog's
 * DialogInterface and parent component. createFullscreenDialog reads the web view and its context
 * from the weakly held paymentComponents, walks the context chain to an Activity, and picks a
 * fragment host type from the activity's class. Coroutines launched in this scope run on the main
 * thread under job.
 */
package app.fullscreen.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import com.payments.mobile.createDialogArguments
import com.payments.mobile.createEvent
import app.core.logError
import com.payments.mobile.logEvent
import sdk.component.SdkComponent
import app.messaging.PaymentComponents
import app.fullscreen.dialog.host.FullscreenDialogFragment
import app.fullscreen.dialog.host.FullscreenDialogFragment2
import app.fullscreen.dialog.host.FullscreenDialogHost
import app.util.WeakRefDelegate
import com.eldaza.jossandmain.R
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Utility class to manage a fullscreen dialog.
 */
internal class FullscreenDialogManager(parentComponent: SdkComponent?) : CoroutineScope,
    SdkComponent, DialogInterface {

    /**
     * Held through WeakRefDelegate, so this manager does not keep its parent alive;
     * paymentComponents is held the same way.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /**
     * The getter reads job on each access, so assigning a new job only affects later launches, and
     * cancelling the current one cancels everything started under it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var job: Job = Job()
    var paymentComponents: PaymentComponents? by WeakRefDelegate()

    /**
     * Starts as Gone; nothing in this class changes it.
     */
    var state: FullscreenState = FullscreenState.Gone
    var placement: String? = null
    var dialogParams: FullscreenDialogHost? = null
    var themeResId: Int? = null
    var dialog: ScreenshotView? = null

    /**
     * Creates a dialog for the payment view's web view.
     *
     * Returns null if there is no web view, payment view context or activity.
     */
    fun createFullscreenDialog(): FullscreenDialogHost? {
        try {
            // Missing components, web view, payment view or context each return null before any
            // dialog is built.
            val webView = paymentComponents?.webView ?: return null
            val context = paymentComponents?.paymentView?.context ?:
                return null

            // Unwrap the context until an Activity is found
            var activity: Activity? = null
            var currentContext: Context = context
            while (currentContext is ContextWrapper) {
                if (currentContext is Activity) {
                    activity = currentContext
                    break
                }
                // Stops when a wrapper is its own base context, which would otherwise loop
                // forever.
                if (currentContext == currentContext.baseContext) break
                currentContext = currentContext.baseContext
            }
            // A context chain without an Activity, or a context that is not a ContextWrapper at
            // all, ends here with null.
            if (activity == null) return null

            // Shadows the themeResId field, which this method leaves unchanged.
            val themeResId = R.style.FadingDialogTheme_KlarnaInAppSDK

            // FragmentActivity gets FullscreenDialogFragment and any other Activity gets
            // FullscreenDialogFragment2, both with the same arguments naming this manager as
            // dialog interface and parent.
            val dialog: FullscreenDialogHost = if (activity is FragmentActivity) {
                FullscreenDialogFragment().apply {
                    arguments = createDialogArguments(
                        dialog = this,
                        dialogInterface = this@FullscreenDialogManager,
                        themeResId = themeResId,
                        parentComponent = this@FullscreenDialogManager,
                        view = webView,
                    )
                }
            } else {
                FullscreenDialogFragment2().apply {
                    arguments = createDialogArguments(
                        dialog = this,
                        dialogInterface = this@FullscreenDialogManager,
                        themeResId = themeResId,
                        parentComponent = this@FullscreenDialogManager,
                        view = webView,
                    )
                }
            }

            // Every dialog starts out not fullscreen.
            dialog.setFullscreen(false)
            return dialog
        } catch (t: Throwable) {
            // Any throwable is logged and reported as a failedToCreateFullscreenDialog event
            // tagged with the payment view and web view, then null is returned.
            val error = "Failed to create fullscreen dialog in moving fullscreen. Error: ${t.message}"
            logError(this, error)
            val analyticsEvent = createEvent(this, "failedToCreateFullscreenDialog", error)
            analyticsEvent.withCategory(paymentComponents?.paymentView)
            analyticsEvent.withWebView(paymentComponents?.webView)
            logEvent(this, analyticsEvent)
            return null
        }
    }

    /**
     * dismiss and cancel behave alike: they drop the dialog reference without touching state or
     * job.
     */
    override fun dismiss() {
        dialog = null
    }

    override fun cancel() {
        dialog = null
    }

}
