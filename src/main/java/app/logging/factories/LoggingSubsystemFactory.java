/*
 * Configures the process-wide logging facade singleton and hands it out as the log builder. get()
 * resolves the internal error observer and the privacy consent and network state streams. The
 * static method then attaches them to LogFrameworkStarter.INSTANCE. Every call rewires that same
 * instance instead of creating a new one.
 */
package app.logging.factories;

import app.logging.error.InternalError;
import d.a.x2.a.network.NetworkConnectionState;
import d.a.x2.a.observable.Observable;
import d.a.x2.a.observable.Observer;
import d.a.x2.a.privacy.PrivacyConsentState;
import app.log.api.ConfigurableLogBuilder;
import app.logging.config.AbstractLogger;
import logging.frontend.LogFrameworkStarter;

import javax.inject.Provider;

public final class LoggingSubsystemFactory implements Provider {
  private Provider<Observer<InternalError>> internalErrorObserverProvider;

  private Provider<Observable<NetworkConnectionState>> networkConnectionStateObservableProvider;

  private Provider<Observable<PrivacyConsentState>> privacyConsentStateObservableProvider;

  // Wires the shared logging facade to its observers and returns it.
  public static ConfigurableLogBuilder createLoggingSubsystem(
      Observer<InternalError> internalErrorObserver,
      Observable<PrivacyConsentState> privacyConsentStateObservable,
      Observable<NetworkConnectionState> networkConnectionStateObservable) {
    AbstractLogger logger = LogFrameworkStarter.INSTANCE;
    // The error observer is attached before the two observe calls, so it is already in place when
    // they run.
    logger.setInternalErrorObserver(internalErrorObserver);
    logger.observeNetworkConnectionState(networkConnectionStateObservable);
    logger.observePrivacyConsentState(privacyConsentStateObservable);
    // The singleton is returned as a ConfigurableLogBuilder, so callers share the facade state
    // configured above.
    return logger;
  }

  @Override
  public Object get() {
    return createLoggingSubsystem(internalErrorObserverProvider.get(), privacyConsentStateObservableProvider.get(), networkConnectionStateObservableProvider.get());
  }
}
