/*
 * Builds the Crashlytics log service. get() resolves the context, the producer and the internal
 * error observer on each call. The static method then looks up the factory for the Crashlytics
 * criteria type and calls create() on it. It returns the result as a CrashlyticsLogger only if the
 * result is non-null.
 */
package app.logging.factories;

import android.content.Context;

import app.logging.error.InternalError;
import d.a.x2.a.observable.Observer;
import app.core.telemetry.types.CriteriaType;
import app.logging.criteria.producer.LogServiceFactoryProducer;
import app.logging.crashlytics.CrashlyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class CrashlyticsLogServiceFactory implements Provider {
  private Provider<Context> appContextProvider;

  private Provider<Observer<InternalError>> internalErrorObserverProvider;

  private Provider<LogServiceFactoryProducer> producerProvider;

  public CrashlyticsLogServiceFactory(Provider<Context> appContextProvider,
      Provider<Observer<InternalError>> internalErrorObserverProvider,
      Provider<LogServiceFactoryProducer> producerProvider) {
    this.appContextProvider = appContextProvider;
    this.internalErrorObserverProvider = internalErrorObserverProvider;
    this.producerProvider = producerProvider;
  }

  public static CrashlyticsLogger createCrashlyticsLogService(Context appContext,
      LogServiceFactoryProducer producer, Observer<InternalError> internalErrorObserver) {
    // The cast throws ClassCastException if the factory chosen for this criteria type produces
    // anything other than a CrashlyticsLogger.
    CrashlyticsLogger logger = (CrashlyticsLogger) producer.getLogServiceFactory(appContext,
        CriteriaType.CrashlyticsLogServiceType, internalErrorObserver).create();
    // A null result fails here with NullPointerException and this message.
    Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }

  @Override
  public Object get() {
    return createCrashlyticsLogService(appContextProvider.get(), producerProvider.get(), internalErrorObserverProvider.get());
  }
}
