package app.payment

import app.payment.PaymentSetupOption.Initialization.ApiKeyInitialization
import app.payment.TokenizationProviderRepository.TokenizationProviderResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The server's Stripe recommendation becomes the initialization its method names; any other method is refused. */
class PaymentSetupRulesTest {

    private fun stripe(method: String, secret: String?) = GetTokenizationProviderResponse("stripe",
        GetTokenizationProviderResponse.Credentials(null, null, "pk_1", secret, method))

    @Test
    fun stripeMethodsGiveTheirInitializationAndAnUnknownOneOrAMissingSecretFails() {
        assertEquals(TokenizationProviderResult.Success(ApiKeyInitialization.SetupIntent("pk_1", "cs_1")),
            PaymentSetupMapper.INSTANCE.apply(stripe("setupIntent", "cs_1")))
        assertEquals(TokenizationProviderResult.Success(ApiKeyInitialization.PaymentMethod("pk_1")),
            PaymentSetupMapper.INSTANCE.apply(stripe("paymentMethod", null)))
        assertThrows(NullPointerException::class.java) { PaymentSetupMapper.INSTANCE.apply(stripe("setupIntent", null)) }
        assertThrows(IllegalStateException::class.java) { PaymentSetupMapper.INSTANCE.apply(stripe("intent", "cs_1")) }
    }
}
