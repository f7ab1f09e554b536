package telvono.precondition

import app.config.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdk.asset.fetch.Precondition
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/** How an SDK asset loader finds its asset: the stored copy, its memory cache, and a refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersistedPreconditionLoadTest {

    private val app = RuntimeEnvironment.getApplication()
    private val stored = File(app.filesDir, "TelvoNo.preconditions")

    @Before
    fun setUp() {
        AppContext.application = app
    }

    @Test
    fun storedCopyIsLoadedThenServedFromMemoryUntilARefresh() {
        stored.writeText("""{"Last-Modified":"Tue, 15 Nov 1994 08:12:31 GMT"}""")
        val loader = TelvoNoPrecondition(null)
        assertEquals(Precondition("Tue, 15 Nov 1994 08:12:31 GMT"), loader.loadAsset())

        stored.writeText("""{"Last-Modified":"Wed, 16 Nov 1994 08:12:31 GMT"}""")
        assertEquals("Tue, 15 Nov 1994 08:12:31 GMT", loader.loadAsset()?.lastModified)
        assertEquals("Wed, 16 Nov 1994 08:12:31 GMT", loader.loadAsset(refresh = true)?.lastModified)

        // neither an unreadable stored copy nor a missing bundled asset gives a value
        stored.writeText("not json")
        assertNull(loader.loadAsset(refresh = true))
        stored.delete()
        assertNull(TelvoNoPrecondition(null).loadAsset())
    }

    @Test
    fun lastModifiedIsReadAsAnHttpDate() {
        val date = Precondition("Tue, 15 Nov 1994 08:12:31 GMT").toDate()!!
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { time = date }
        assertEquals(1994, calendar.get(Calendar.YEAR))
        assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY))
        assertNull(Precondition("yesterday").toDate())
    }
}
