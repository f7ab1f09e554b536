package app.auth;

import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Only logs the outcome; success and failure go to different log calls and nothing else happens.
 */
public final class SmsSkipConfirmationLogger implements l2.b.d0.f {
  @Override // l2.b.d0.f
  public final void accept(Object obj) {
    if (((SmsEnrollmentResponse) obj).isSuccessful()) {
      RepositoryRxKt.logEvent(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSSkipConfirmation Success", null, null, 12, null);
    } else {
      ErrorFormattingKt.logFailure("WFAuthRepository", "com.eldaza.customer", "SMSSkipConfirmation Failure", null, 8);
    }
  }

  public static final SmsSkipConfirmationLogger instance = new SmsSkipConfirmationLogger();
}
