/*
 * Maps the save-payment-profile API result to a saved PayPal profile that holds the account email
 * and the profile id, for use as an RxJava Function.
 */
package app.payment.paypal;

import com.eldaza.calmetia.paymentmethods.apis.SavePaymentProfileApi;

import java.util.Objects;

import io.reactivex.functions.Function;

public final class PayPalSavePaymentMapper implements Function<SavePaymentProfileApi.PaymentProfileResult, SavedPayPalProfile> {

  public final SavePaymentProfileServiceImpl owner;

  public PayPalSavePaymentMapper(final SavePaymentProfileServiceImpl owner) {
    this.owner = owner;
  }

  @Override
  public SavedPayPalProfile apply(final SavePaymentProfileApi.PaymentProfileResult it) {
    // The email is required, so a null email throws NullPointerException here, while the profile
    // id is passed as it is.
    return new SavedPayPalProfile(Objects.requireNonNull(it.getEmail()), it.getPaymentProfileId());
  }
}
