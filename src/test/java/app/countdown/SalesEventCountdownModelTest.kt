package app.countdown

import app.cookie.CookieStore
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import com.eldaza.models.responses.WFWelviNixBlock
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/** What a sale event's countdown card shows: its badge, its end date and whether the timer runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SalesEventCountdownModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app)
    private val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, preferences, app.resources, BuildInfo())
    private val internalBuild = object : BuildConfigProvider by BuildInfo() {
        override val isInternalBuild = true
    }

    private fun event(description: String? = null, endDate: String? = null) = WFWelviNixBlock().apply {
        name = "Winter Sale"
        eventUrl = "https://www.shop.example/sale"
        eventDescription = description
        this.endDate = endDate
    }

    private fun model(event: WFWelviNixBlock, eventEnds: String = "", showOnlyBadge: Boolean = false, build: BuildConfigProvider = BuildInfo()) =
        SalesEventCountdownModel(event, "https://img.example", eventEnds, showOnlyBadge, localeManager, build)

    @Test
    fun badgePrefersTheSubtitleOnInternalBuildsThenTheNameThenTheDescription() {
        assertEquals("", model(event("Up to 60% off"), build = internalBuild).getBadgeText())
        assertEquals("Winter Sale", model(event("Up to 60% off"), showOnlyBadge = true).getBadgeText())
        assertEquals("Up to 60% off", model(event("Up to 60% off")).getBadgeText())
        assertEquals("-", model(event()).getBadgeText())

        assertFalse(model(event(), build = internalBuild).hasDescription())
        assertTrue(model(event(), showOnlyBadge = true).hasDescription())
        assertFalse(model(event(), showOnlyBadge = true).shouldShowTimer())
        assertTrue(model(event(), showOnlyBadge = true, build = internalBuild).shouldShowTimer())
    }

    @Test
    fun groupEndDateIsShownInTheStoresDayOrder() {
        localeManager.currentStore = LocaleManager.Store.ELDAZA_COM
        assertEquals("12/24", model(event(), eventEnds = "2026-12-24 18:30:00").formattedEndDate)
        localeManager.currentStore = LocaleManager.Store.ELDAZA_CA
        assertEquals("24/12", model(event(), eventEnds = "2026-12-24 18:30:00").formattedEndDate)
        assertEquals("", model(event(), eventEnds = "Christmas").formattedEndDate)
    }

    @Test
    fun countdownEndTimeIsReadFromTheRawEndDate() {
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2026-12-24 18:30:00")!!.time
        assertEquals(expected, CountdownEventModel(1L, 2, false, "Sale", "2026-12-24 18:30:00").getElapsed())
        assertEquals(0L, CountdownEventModel(1L, 2, false, "Sale", "soon").getElapsed())
        assertEquals(0L, CountdownEventModel(1L, 2, false, "Sale", null).getElapsed())
    }
}
