/*
 * Turns the result of an SMS register-and-verify call into DeepLinkCallback events. On success it
 * logs a message and reports recognition through onRecognized. On failure it logs an error and
 * passes the response's error message to onError, with a null first argument.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class SmsRegisterVerifyConsumer implements io.reactivex.functions.Consumer<Object> {
  public final DeepLinkCallback listener;

  public SmsRegisterVerifyConsumer(DeepLinkCallback deepLinkCallback) {
    this.listener = deepLinkCallback;
  }

  @Override
  public final void accept(Object obj) {
    DeepLinkCallback deepLinkCallback = this.listener;
    SmsEnrollmentResponse smsEnrollmentResponse = (SmsEnrollmentResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deepLinkCallback, "$listener");
    // Only isSuccessful decides the branch, and the success path returns early, so onError is
    // never called as well.
    if (smsEnrollmentResponse.isSuccessful()) {
      LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSRegisterVerifyCode Success", null, null);
      ErrorFormattingKt.onRecognized(deepLinkCallback, null, 1, null);
      return;
    }
    ErrorFormattingKt.logError("WFAuthRepository", "com.eldaza.customer", "SMSRegisterVerifyCode Failure", null, 8);
    deepLinkCallback.onError(null, smsEnrollmentResponse.getErrorMessage());
  }
}
