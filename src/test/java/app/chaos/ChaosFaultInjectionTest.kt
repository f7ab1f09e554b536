package app.chaos

import app.debug.network.interceptor.FaultInjectionInterceptor
import app.debug.network.settings.NetworkFaultSettings
import app.permission.primer.AppPreferences
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The chaos screen's settings, saved through its interactor and repository, are what the app's
 * fault injection interceptor applies to responses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChaosFaultInjectionTest {

    private val preferences = AppPreferences(RuntimeEnvironment.getApplication())
    private val interactor = ChaosInteractorImpl(ChaosRepositoryImpl(preferences), NetworkFaultSettings())

    /** A client whose server answers every request with the body "ok", through the interceptor. */
    private val client = OkHttpClient.Builder()
        .addInterceptor(FaultInjectionInterceptor(preferences))
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("text/plain"), "ok")).build()
        }
        .build()

    private fun fetch(): String =
        client.newCall(Request.Builder().url("http://localhost/v/test").build()).execute().body()!!.string()

    @Test
    fun dropPercentageEmptiesTheSameBodiesInEveryHundredRequests() {
        interactor.setDropPercentage(100)

        val bodies = (1..110).map { fetch() }

        // 100 draws among indexes 0..99 empty at least one and at most 100 of the first hundred.
        assertTrue(bodies.take(100).any { it.isEmpty() })
        // The request index wraps at 100, so the next hundred repeats the drawn indexes.
        assertEquals(bodies.take(10), bodies.drop(100))
    }

    @Test
    fun noDropPercentageLeavesEveryBodyAndTheDelayHoldsEachResponse() {
        interactor.setDropPercentage(0)
        interactor.setDelay(60)

        val start = System.nanoTime()
        val bodies = (1..3).map { fetch() }
        val elapsedMillis = (System.nanoTime() - start) / 1_000_000

        assertEquals(listOf("ok", "ok", "ok"), bodies)
        assertTrue("three responses held 60 ms each, took $elapsedMillis ms", elapsedMillis >= 180)
    }
}
