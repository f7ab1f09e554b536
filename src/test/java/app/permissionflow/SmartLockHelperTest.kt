package app.permissionflow

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Smart Lock's answers: the saved-credential picker's result (a credential with or without a
 * password, cancelled, or failed, where the status of the last prompt decides), the save prompt's
 * result, and a read that needs the user's resolution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartLockHelperTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
            null
        } as T

    // The credentials client is only used to save, read and disable auto sign-in, which these
    // answers never reach.
    private val helper = SmartLockHelper(recorder<SmartLockEvents>(), null).apply {
        setResultListener(recorder<PermissionRequester.PermissionResultListener>())
    }

    private fun picked(credential: Credential?) =
        Intent().apply { credential?.let { putExtra(Credential.EXTRA_KEY, it) } }

    private fun answers(block: () -> Unit): List<String> {
        calls.clear()
        block()
        return calls.toList()
    }

    @Test
    fun pickerAndSavePromptResultsReachTheListenerAndTheTracker() {
        val read = 4
        val save = 3
        assertEquals(listOf("trackSelectFullLogin()", "onPermissionResult(ann@example.com, secret)"), answers {
            helper.onActivityResult(read, Activity.RESULT_OK,
                picked(Credential.Builder("ann@example.com").setPassword("secret").build()))
        })
        assertEquals(listOf("trackFullLoginNoCredentials()", "onPermissionDenied(ann@example.com)"), answers {
            helper.onActivityResult(read, Activity.RESULT_OK, picked(Credential.Builder("ann@example.com").build()))
        })
        assertEquals(listOf("trackDismissFullLogin()"), answers { helper.onActivityResult(read, Activity.RESULT_CANCELED, null) })
        // No picker prompt has been sent yet, so any other answer is a login error.
        assertEquals(listOf("trackLoginError()"), answers { helper.onActivityResult(read, Activity.RESULT_OK, null) })

        assertEquals(listOf("trackSaved()"), answers { helper.onActivityResult(save, Activity.RESULT_OK, null) })
        assertEquals(listOf("trackSaveDismissed()"), answers { helper.onActivityResult(save, Activity.RESULT_CANCELED, null) })
        assertEquals(emptyList<String>(), answers { helper.onActivityResult(save, Activity.RESULT_FIRST_USER, null) })
        assertEquals(emptyList<String>(), answers { helper.onActivityResult(7, Activity.RESULT_OK, null) })
        // A save without a password is skipped.
        assertEquals(emptyList<String>(), answers { helper.requestPermission("ann@example.com", "") })

        // A read that needs the user's resolution shows its prompt; the prompt's status (6,
        // resolution required) then makes an empty answer a dismissal rather than an error.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("resolve"),
            PendingIntent.FLAG_IMMUTABLE)
        assertEquals(listOf("trackShown()"), answers {
            helper.handleCredentialResult(activity, Tasks.forException(ResolvableApiException(Status(6, "resolve", resolution))))
        })
        assertEquals(read, shadowOf(activity).nextStartedActivityForResult.requestCode)
        assertEquals(listOf("trackDismissFullLogin()"), answers { helper.onActivityResult(read, Activity.RESULT_OK, null) })
    }
}
