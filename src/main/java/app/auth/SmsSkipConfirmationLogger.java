/*
 * Logs the outcome of an SMS skip-confirmation call: a success message when the
 * SmsEnrollmentResponse reports success, and an error entry otherwise. It notifies no listener,
 * and the shared instance holds no state.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class SmsSkipConfirmationLogger implements io.reactivex.functions.Consumer<Object> {
  @Override
  public final void accept(Object obj) {
    if (((SmsEnrollmentResponse) obj).isSuccessful()) {
      LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSSkipConfirmation Success", null, null);
    } else {
      ErrorFormattingKt.logError("WFAuthRepository", "com.eldaza.customer", "SMSSkipConfirmation Failure", null, 8);
    }
  }

  public static final SmsSkipConfirmationLogger instance = new SmsSkipConfirmationLogger();
}
