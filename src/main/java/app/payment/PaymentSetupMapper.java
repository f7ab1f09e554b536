package app.payment;

import io.reactivex.functions.Function;
import java.util.Objects;

public final class PaymentSetupMapper implements Function {
    public static final PaymentSetupMapper INSTANCE = new PaymentSetupMapper();

    @Override
    public final Object apply(Object obj) {
        GetTokenizationProviderResponse response = (GetTokenizationProviderResponse) obj;
        String provider = response.getProvider();
        // Unknown providers fall through to the unsupported result
        switch (provider) {
            case "vgs": {
                String vaultId = response.getConfiguration().getVaultId();
                Objects.requireNonNull(vaultId);
                String environment = response.getConfiguration().getEnvironment();
                Objects.requireNonNull(environment);
                TokenizationProvider.Vgs vgs = new TokenizationProvider.Vgs(vaultId, environment);
                return new PaymentSetup.Result.Supported(vgs);
            }
            case "paymetric": {
                TokenizationProvider.Paymetric paymetric = TokenizationProvider.Paymetric.INSTANCE;
                return new PaymentSetup.Result.Supported(paymetric);
            }
            case "stripe": {
                String initializationMethod = response.getConfiguration().getInitializationMethod();
                Objects.requireNonNull(initializationMethod);
                String apiKey = response.getConfiguration().getApiKey();
                Objects.requireNonNull(apiKey);
                String clientSecret = response.getConfiguration().getClientSecret();
                TokenizationProvider.Stripe.Mode mode;
                if ("setupIntent".equals(initializationMethod)) {
                    Objects.requireNonNull(clientSecret);
                    mode = new TokenizationProvider.Stripe.Mode.SetupIntent(apiKey, clientSecret);
                } else {
                    if (!"paymentMethod".equals(initializationMethod)) {
                        String message = ("Unknown initializationMethod: " + initializationMethod).toString();
                        throw new IllegalStateException(message);
                    }
                    mode = new TokenizationProvider.Stripe.Mode.PaymentMethod(apiKey);
                }
                return new PaymentSetup.Result.Supported(mode);
            }
        }
        return PaymentSetup.Result.Unsupported.INSTANCE;
    }
}
