package app.auth.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sign-up and sign-in forms as the auth service receives them. */
class AuthRequestMappingTest {

    private val gson = Gson()

    private fun json(request: Any): JsonObject = gson.toJsonTree(request).asJsonObject

    @Test
    fun signUpSendsOptInContextPageAndTheTimeSinceTheEmailStep() {
        val start = System.currentTimeMillis() - 5_000
        val body = json(
            CreateAccountDataModel("a@b.example", "secret", true, "tx-1", "checkout", start, "typed", "cart")
                .toCreateAccountRequest()
        )
        assertEquals("a@b.example", body["email_address"].asString)
        assertTrue(body["is_opting_in"].asBoolean)
        assertEquals("checkout", body["context"].asString)
        assertEquals("cart", body["page"].asString)
        assertEquals("typed", body["entryMethod"].asString)
        val duration = body["duration"].asLong
        assertTrue("duration $duration", duration in 5_000..60_000)
        assertFalse(body.has("transactionId"))
    }

    @Test
    fun signInSendsTheDeviceAndLeavesOutAMissingStart() {
        val body = json(LoginDataModel("a@b.example", "secret", "tx-2", loginPathContext = "pdp").toLoginRequest("device-9"))
        assertEquals("device-9", body["device_gu_id"].asString)
        assertEquals("pdp", body["context"].asString)
        assertFalse(body.has("duration"))
        assertFalse(body.has("transactionId"))
    }
}
