/*
 * Turns a tokenization provider response into a TokenizationProviderResult by switching on the
 * provider string. "vgs" and "stripe" build setup options from the response credentials,
 * "paymetric" needs no credentials, and any other value gives the unknown-provider result.
 * Required credential fields are checked with requireNonNull, so a missing one throws
 * NullPointerException instead of producing a half-filled option.
 */
package app.payment;

import app.payment.TokenizationProviderRepository.TokenizationProviderResult;
import io.reactivex.functions.Function;
import java.util.Objects;

public final class PaymentSetupMapper implements Function<GetTokenizationProviderResponse, TokenizationProviderResult> {
    public static final PaymentSetupMapper INSTANCE = new PaymentSetupMapper();

    @Override
    public final TokenizationProviderResult apply(GetTokenizationProviderResponse obj) {
        GetTokenizationProviderResponse response = (GetTokenizationProviderResponse) obj;
        String provider = response.getProvider();
        // Unknown providers fall through to the unsupported result
        switch (provider) {
            case "vgs": {
                String vaultId = response.getCredentials().getVaultId();
                Objects.requireNonNull(vaultId);
                String environment = response.getCredentials().getEnvironment();
                Objects.requireNonNull(environment);
                PaymentSetupOption.VeryGoodSecurity vgs = new PaymentSetupOption.VeryGoodSecurity(vaultId, environment);
                return new TokenizationProviderResult.Success(vgs);
            }
            case "paymetric": {
                PaymentSetupOption.NoneOption paymetric = PaymentSetupOption.NoneOption.INSTANCE;
                return new TokenizationProviderResult.Success(paymetric);
            }
            case "stripe": {
                String initializationMethod = response.getCredentials().getInitializationMethod();
                Objects.requireNonNull(initializationMethod);
                String apiKey = response.getCredentials().getApiKey();
                Objects.requireNonNull(apiKey);
                String clientSecret = response.getCredentials().getClientSecret();
                PaymentSetupOption.Initialization.ApiKeyInitialization mode;
                // The client secret is checked only for "setupIntent", because the "paymentMethod"
                // mode is built from the API key alone. For example, "paymentMethod" with a null
                // secret still succeeds.
                if ("setupIntent".equals(initializationMethod)) {
                    Objects.requireNonNull(clientSecret);
                    mode = new PaymentSetupOption.Initialization.ApiKeyInitialization.SetupIntent(apiKey, clientSecret);
                } else {
                    // Any other non-null initialization method throws IllegalStateException rather
                    // than returning the unknown-provider result, which covers only unknown
                    // providers.
                    if (!"paymentMethod".equals(initializationMethod)) {
                        String message = ("Unknown initializationMethod: " + initializationMethod).toString();
                        throw new IllegalStateException(message);
                    }
                    mode = new PaymentSetupOption.Initialization.ApiKeyInitialization.PaymentMethod(apiKey);
                }
                return new TokenizationProviderResult.Success(mode);
            }
        }
        return TokenizationProviderResult.UnknownTokenizationProvider.INSTANCE;
    }
}
