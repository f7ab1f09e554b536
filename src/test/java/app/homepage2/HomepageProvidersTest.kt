package app.homepage2

import app.di.ServiceLocator
import app.log.api.ConfigurableLogBuilder
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.config.TarotRequestsProvider
import com.eldaza.tarotdomain.network.TarotRequests
import d.a.u5.metrics.PerformanceMeasurement
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * What the homepage's providers hand out: the homepage requests from the service locator (never a
 * null one), and a fresh favorites timer on each read.
 */
class HomepageProvidersTest {

    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty())
        } as T

    @Test
    fun theHomepageRequestsComeFromTheLocatorAndANullOneFailsAsAProvidesMethodWould() {
        val requests = fake<TarotRequests>()
        val locator = object : ServiceLocator {
            override fun <T> getService(clazz: Class<T>): T = clazz.cast(if (clazz == TarotRequests::class.java) requests else null)
        }
        assertSame(requests, TarotRequestsProvider.provideTarotRequests(locator))

        val empty = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = null as T
        }
        val failure = assertThrows(NullPointerException::class.java) { TarotRequestsProvider.provideTarotRequests(empty) }
        assertEquals("Cannot return null from a non-@Nullable @Provides method", failure.message)
    }

    @Test
    fun eachReadOfTheFavoritesTimerStartsANewHomeNetworkMeasurement() {
        val started = mutableListOf<List<Any?>>()
        val logger = fake<ConfigurableLogBuilder>()
        val performanceManager = fake<PerformanceManager> { name, args ->
            if (name == "startMeasurementWithTags") {
                started += args.take(3)
                PerformanceMeasurement(logger, args[2] as String, emptyList())
            } else {
                null
            }
        }
        val tracer = HeartBoardSkusPerformanceTracer(performanceManager)

        val first = tracer.contentData
        val second = tracer.contentData

        assertNotSame(first, second)
        val expected = listOf(PerformanceManager.MetricKind.NETWORK, PerformanceScreen.HOME, "fetchHeartBoardSkus")
        assertEquals(listOf(expected, expected), started)
    }
}
