package app.pelraro

import app.evreren.DefaultPxHost
import app.evreren.PxErrorInterceptor
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A request blocked by the bot guard whose captcha was not solved closes the app: the started
 * activity hears the interceptor's cancel flag through the guard's provider, resets the flag and
 * finishes, while the flag's first value (no cancel) leaves it running.
 */
@RunWith(RobolectricTestRunner::class)
class CaptchaCancelStartTest {

    @Test
    fun aCancelledCaptchaResetsTheGuardAndClosesTheApp() {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitSettled()
        assertFalse(activity.isFinishing)

        val blocked = Response.Builder().request(Request.Builder().url("http://localhost/v/any").build())
            .protocol(Protocol.HTTP_1_1).code(403).message("Forbidden").build()
        assertEquals(429, PxErrorInterceptor(DefaultPxHost()).withBlockedStatus(blocked).code())
        Launcher.awaitSettled()

        assertTrue(activity.isFinishing)
        assertEquals(false, PxErrorInterceptor.cancelCaptchaSubject.value)
    }
}
