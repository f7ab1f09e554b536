package app.auth;

import com.eldaza.customer.network.response.OneTapPasswordResponse;

import app.auth.model.ResetPasswordDataModel;
import app.creditcard.rtps.offer.ErrorFormattingKt;

/**
 * Reports one-tap password results to the listener, together with the csnid from the reset model.
 */
public final class OneTapPasswordConsumer implements l2.b.d0.f {
  public final OneTapListener listener;
  public final ResetPasswordDataModel resetPasswordDataModel;

  public OneTapPasswordConsumer(OneTapListener oneTapListener, ResetPasswordDataModel resetPasswordDataModel) {
    this.listener = oneTapListener;
    this.resetPasswordDataModel = resetPasswordDataModel;
  }

  @Override // l2.b.d0.f
  public final void accept(Object obj) {
    OneTapListener oneTapListener = this.listener;
    ResetPasswordDataModel resetPasswordDataModel = this.resetPasswordDataModel;
    OneTapPasswordResponse oneTapPasswordResponse = (OneTapPasswordResponse) obj;
    m.v.c.j.e(oneTapListener, "$listener");
    m.v.c.j.e(resetPasswordDataModel, "$resetPasswordDataModel");
    m.v.c.j.e(oneTapPasswordResponse, "response");
    String emailAddress = oneTapPasswordResponse.getEmailAddress();
    String str = "";
    if (emailAddress == null) {
      emailAddress = str;
    }
    Boolean savedSuccessfully = oneTapPasswordResponse.getSavedSuccessfully();
    // A null savedSuccessfully counts as false.
    boolean booleanValue = savedSuccessfully == null ? false : savedSuccessfully.booleanValue();
    // Success needs all three: an empty error message, savedSuccessfully true and a non-empty
    // email. getErrorMessage must not be null. Example: message "", saved true and email "" goes
    // to onPasswordError with an empty message.
    if ((oneTapPasswordResponse.getErrorMessage().length() == 0) && booleanValue && (emailAddress.length() > 0)) {
      oneTapListener.onPasswordSaved(emailAddress, resetPasswordDataModel.getCsnID());
      return;
    }
    // The listener is told before the failure is logged.
    oneTapListener.onPasswordError(oneTapPasswordResponse.getErrorMessage());
    ErrorFormattingKt.logFailure("WFAuthRepository", "com.eldaza.customer", m.v.c.j.j("setOneTapPassword error : ", oneTapPasswordResponse.getErrorMessage()), null, 8);
  }
}
