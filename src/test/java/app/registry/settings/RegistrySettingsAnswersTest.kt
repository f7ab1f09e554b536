package app.registry.settings

import android.app.Application
import app.registry.settings.errors.DetailsErrorChecker
import app.registry.settings.extract.DetailsRegistryMapper
import app.registry.settings.extract.UpdateRegistryMapper
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The registry settings' answers as the settings screens read them: the details query gives the first registry it
 * lists (none when the answer holds none), the settings mutation gives the registry it updated, and a details answer
 * carrying GraphQL errors stops the stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrySettingsAnswersTest {

    private val gson = Gson()

    private fun details(json: String) =
        WFResponse(gson.fromJson(json, RegistrySettingsDetailsGraphQLResponse::class.java))

    @Test
    fun theDetailsAnswerGivesItsFirstRegistryAndTheUpdateItsUpdatedOne() {
        val answer = details("""{"data":{"registry":{"registries":[{"name":"Lee & Dana"},{"name":"Other"}]}}}""")
        assertEquals("Lee & Dana", DetailsRegistryMapper.INSTANCE.apply(answer)!!.name)
        assertNull(DetailsRegistryMapper.INSTANCE.apply(details("""{"data":{}}""")))

        val update = gson.fromJson("""{"data":{"customer":{"registry":{"update":{"name":"Renamed"}}}}}""",
            RegistrySettingsUpdateGraphQLResponse::class.java)
        assertEquals("Renamed", UpdateRegistryMapper.INSTANCE.apply(WFResponse(update))!!.name)
        assertNull(UpdateRegistryMapper.INSTANCE.apply(WFResponse(RegistrySettingsUpdateGraphQLResponse())))
    }

    @Test
    fun aDetailsAnswerWithErrorsIsRefused() {
        val clean = details("""{"data":{"registry":{"registries":[]}}}""")
        assertSame(clean, DetailsErrorChecker.INSTANCE.apply(clean))
        try {
            DetailsErrorChecker.INSTANCE.apply(details("""{"errors":[{"message":"no such registry"}]}"""))
            fail("an answer with errors went through")
        } catch (refused: AbstractErrorWrapper) {
            // refused as the GraphQL error it carries
        }
    }
}
