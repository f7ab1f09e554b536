/*
 * Logs a failed fetch of error dialog data on the welcome-back screen, with a fixed tag, category
 * and message plus the throwable; it has no fields, so one shared INSTANCE serves every
 * subscriber.
 */
package app.login.welcome;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class WelcomeBackErrorLogger implements Consumer<Throwable> {
  public static final WelcomeBackErrorLogger INSTANCE = new WelcomeBackErrorLogger();

  @Override
  public final void accept(Throwable th) {
    // Read for its class-initialization side effect.
    String tag = WelcomeBackPresenterImpl.TAG;
    ErrorFormattingKt.logError("WelcomeBackPresenter", "com.example.login.biometric.login",
        "Could not fetch error dialog data", th);
  }
}
