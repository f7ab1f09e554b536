package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stores payment processor specific setup data.
 */
sealed class PaymentSetupOption : Parcelable {

    /**
     * Value to show that no payment processor is selected.
     */
    @Parcelize
    object NoneOption : PaymentSetupOption()

    /**
     * Payment setup data for Very Good Security.
     * @param vaultId vault identification token.
     * @param environment Very Good Security environment.
     */
    @Parcelize
    data class VeryGoodSecurity(val vaultId: String, val environment: String) : PaymentSetupOption()

    /**
     * Classes for payment processor initialization.
     */
    sealed class Initialization : PaymentSetupOption() {

        /**
         * Value that shows no initialization data is present.
         * It does not contain any actual data.
         */
        @Parcelize
        object NoInitialization : Initialization()

        /**
         * Initialization data that carries an API key.
         */
        sealed class ApiKeyInitialization: Initialization() {
            /**
             * Supporting data for payment methods.
             * @param apiKey payment method API key.
             */
            @Parcelize
            data class PaymentMethod(val apiKey: String) : ApiKeyInitialization()

            /**
             * Supporting data for setup intents.
             * @param apiKey payment method API key.
             * @param clientSecret setup intent client secret.
             */
            @Parcelize
            data class SetupIntent(val apiKey: String, val clientSecret: String) : ApiKeyInitialization()
        }

        companion object {
            private const val INITIALIZATION_METHOD_PAYMENT_METHOD = "paymentMethod"
            private const val INITIALIZATION_METHOD_SETUP_INTENT = "setupIntent"
        }
    }
}
