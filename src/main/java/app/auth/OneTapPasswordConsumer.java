/*
 * Reports the outcome of a one-tap password response to an AuthRepository.EmailListener. A fully
 * successful response calls onEmailSent with the returned email and the csnID from the stored
 * ResetPasswordDataModel. Every other response calls onEmailVerified with the server's error
 * message and then logs that message as an error.
 */
package app.auth;

import com.eldaza.customer.network.response.OneTapPasswordResponse;

import app.auth.model.ResetPasswordDataModel;
import app.creditcard.rtps.offer.ErrorFormattingKt;

public final class OneTapPasswordConsumer implements io.reactivex.functions.Consumer<Object> {
  public final AuthRepository.EmailListener listener;
  public final ResetPasswordDataModel resetPasswordDataModel;

  public OneTapPasswordConsumer(AuthRepository.EmailListener oneTapListener, ResetPasswordDataModel resetPasswordDataModel) {
    this.listener = oneTapListener;
    this.resetPasswordDataModel = resetPasswordDataModel;
  }

  @Override
  public final void accept(Object obj) {
    AuthRepository.EmailListener oneTapListener = this.listener;
    ResetPasswordDataModel resetPasswordDataModel = this.resetPasswordDataModel;
    OneTapPasswordResponse oneTapPasswordResponse = (OneTapPasswordResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneTapListener, "$listener");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordDataModel, "$resetPasswordDataModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oneTapPasswordResponse, "response");
    // A null email becomes "", so the length check below cannot throw on it.
    String emailAddress = oneTapPasswordResponse.getEmailAddress();
    String str = "";
    if (emailAddress == null) {
      emailAddress = str;
    }
    // A null savedSuccessfully counts as false.
    Boolean savedSuccessfully = oneTapPasswordResponse.getSavedSuccessfully();
    boolean booleanValue = savedSuccessfully == null ? false : savedSuccessfully.booleanValue();
    // Success needs all three: an empty error message, savedSuccessfully true and a non-empty
    // email. getErrorMessage must not be null. Example: message "", saved true and email "" goes
    // to onEmailVerified with an empty message.
    if ((oneTapPasswordResponse.getErrorMessage().length() == 0) && booleanValue && (emailAddress.length() > 0)) {
      // The csnID comes from the stored data model, not from the response.
      oneTapListener.onEmailSent(emailAddress, resetPasswordDataModel.getCsnID());
      return;
    }
    // On failure the listener receives the raw error message, which may be empty, before the error
    // is logged.
    oneTapListener.onEmailVerified(oneTapPasswordResponse.getErrorMessage());
    ErrorFormattingKt.logError("WFAuthRepository", "com.eldaza.customer", kotlin.jvm.internal.Intrinsics.stringPlus("setOneTapPassword error : ", oneTapPasswordResponse.getErrorMessage()), null, 8);
  }
}
