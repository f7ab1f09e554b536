package app.homepage2

import app.data.loader.result.ApiResult
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * The homepage's stream steps: the Scribe toggle picks one tracker per emission (only true ones
 * pass the filter; the SDK-only consumer runs whatever the value), and a loaded result is
 * unwrapped to its response, anything else failing.
 */
class HomepageStreamStepsTest {

    @Test
    fun eachToggleEmissionRunsExactlyOneTrackerAndOnlyTrueOnesPassTheFilter() {
        val calls = mutableListOf<String>()
        Observable.just(true, false, true)
            .subscribe(ScribeToggleConsumer({ calls += "scribe" }, { calls += "legacy" }))
        assertEquals(listOf("scribe", "legacy", "scribe"), calls)

        calls.clear()
        Observable.just(false, true).subscribe(ScribeSdkConsumer { calls += "scribe" })
        assertEquals(listOf("scribe", "scribe"), calls)

        assertEquals(listOf(true, true), Observable.just(true, false, true).filter(TruePredicate.INSTANCE).toList().blockingGet())
    }

    @Test
    fun aLoadedResultIsUnwrappedToItsResponseAndOtherDataFails() {
        val response = WFResponse("cards")
        assertSame(response, WfResponseMapper.INSTANCE.apply(ApiResult(response, false, null)))
        assertSame(response, ResponseBodyMapper.INSTANCE.apply(ApiResult(response, false, null)))

        assertThrows(ClassCastException::class.java) { WfResponseMapper.INSTANCE.apply(ApiResult("not a response", false, null)) }
    }
}
