/*
 * Turns the PayPal credentials API result into app credentials. Only the "braintree" provider is
 * accepted, and it yields a BrainTree value built from the tokenization key and merchant account
 * id in the secrets.
 */
package app.payment.paypal;

import com.eldaza.calmetia.paymentmethods.paypal.CredentialsApi;

import java.util.Objects;

import io.reactivex.functions.Function;

public final class PayPalCredentialsMapper implements Function<CredentialsApi.CredentialsResult, PayPalCredentialsProvider.PayPalCredentials> {

  public final PayPalCredentialsRepository owner;

  public PayPalCredentialsMapper(final PayPalCredentialsRepository owner) {
    this.owner = owner;
  }

  @Override
  public PayPalCredentialsProvider.PayPalCredentials apply(final CredentialsApi.CredentialsResult apiResult) {
    // Objects.equals makes this an exact, case-sensitive match, and a null provider falls through
    // to the exception.
    if (Objects.equals(apiResult.getProvider(), "braintree")) {
      // Objects.requireNonNull throws NullPointerException if either secret is missing, so the
      // stream fails rather than building partial credentials.
      return new PayPalCredentialsProvider.PayPalCredentials.BrainTree(
          Objects.requireNonNull(apiResult.getSecrets().getTokenizationKey()),
          Objects.requireNonNull(apiResult.getSecrets().getMerchantAccountId())
      );

    } else {
      throw new IllegalStateException("Unknown PayPal provider");
    }
  }
}
