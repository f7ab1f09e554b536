/*
 * Forwards log events to the shared logging facade. Each Debug, Warning or Error event goes to the
 * log call of the same level, and its throwable and extra data are passed on unchanged.
 */
package app.logging.consumers;

import app.logging.event.LogEvent;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class NetworkEventLogger implements Consumer<LogEvent> {
  public final PrivacySafeInfoHandlerImpl owner;

  public NetworkEventLogger(PrivacySafeInfoHandlerImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(LogEvent logEvent) {
    // An event of any other subtype matches no branch and is dropped without being logged.
    if (logEvent instanceof LogEvent.Debug) {
      LogEvent.Debug debug = (LogEvent.Debug) logEvent;
      String tag = debug.getTag();
      // A missing tag or message becomes an empty string before forwarding, so the facade never
      // receives null text; each branch below repeats this defaulting.
      if (tag == null) {
        tag = "";
      }
      String message = debug.getMessage();
      if (message == null) {
        message = "";
      }
      LogFrameworkStarter.INSTANCE.logDebug(tag, message, debug.getThrowable(), debug.getExtraData());
      // Returning here ensures a matched event is logged only once.
      return;
    }
    if (logEvent instanceof LogEvent.Warning) {
      LogEvent.Warning warning = (LogEvent.Warning) logEvent;
      String tag2 = warning.getTag();
      if (tag2 == null) {
        tag2 = "";
      }
      String message2 = warning.getMessage();
      if (message2 == null) {
        message2 = "";
      }
      LogFrameworkStarter.INSTANCE.logWarning(tag2, message2, warning.getThrowable(), warning.getExtraData());
      return;
    }
    if (logEvent instanceof LogEvent.Error) {
      LogEvent.Error error = (LogEvent.Error) logEvent;
      String tag3 = error.getTag();
      if (tag3 == null) {
        tag3 = "";
      }
      String message3 = error.getMessage();
      if (message3 == null) {
        message3 = "";
      }
      LogFrameworkStarter.INSTANCE.logError(tag3, message3, error.getThrowable(), error.getExtraData());
    }
  }
}
