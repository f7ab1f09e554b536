/*
 * Maps the save-payment-profile API result to an Afterpay payment profile, for use as an RxJava
 * Function.
 */
package app.calmetia.repository.afterpay;

import com.eldaza.calmetia.paymentmethods.apis.SavePaymentProfileApi;

import d.a.p3.payment.afterpay.AfterpayPaymentProfile;

import io.reactivex.functions.Function;

public final class SavePaymentProfileMapper implements Function<SavePaymentProfileApi.PaymentProfileResult, AfterpayPaymentProfile> {

  public final ApiAfterpayProfileSaver mapper;

  public SavePaymentProfileMapper(final ApiAfterpayProfileSaver mapper) {
    this.mapper = mapper;
  }

  @Override
  public AfterpayPaymentProfile apply(SavePaymentProfileApi.PaymentProfileResult response) {
    // Only the profile id is taken from the response; nothing else from it reaches the profile.
    return new AfterpayPaymentProfile(response.getPaymentProfileId());
  }
}
