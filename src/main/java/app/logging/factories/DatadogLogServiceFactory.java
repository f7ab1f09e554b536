/*
 * Builds the Datadog log service. get() resolves the context, the producer and the internal error
 * observer. The static method creates the service through the factory registered under the Datadog
 * criteria type, then casts and null-checks it.
 */
package app.logging.factories;

import android.content.Context;

import app.logging.error.InternalError;
import d.a.x2.a.observable.Observer;
import app.core.telemetry.types.CriteriaType;
import app.logging.criteria.producer.LogServiceFactoryProducer;
import app.datadog.DatadogLogProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class DatadogLogServiceFactory implements Provider {
  private Provider<Context> appContextProvider;

  private Provider<Observer<InternalError>> internalErrorObserverProvider;

  private Provider<LogServiceFactoryProducer> producerProvider;

  public static DatadogLogProvider createDatadogLogService(Context appContext,
      LogServiceFactoryProducer producer, Observer<InternalError> internalErrorObserver) {
    // The cast throws ClassCastException if that factory creates a different type, and a null
    // result throws NullPointerException on the next line.
    DatadogLogProvider logProvider = (DatadogLogProvider) producer.getLogServiceFactory(appContext,
        CriteriaType.DatadogLogServiceType, internalErrorObserver).create();
    Objects.requireNonNull(logProvider, "Cannot return null from a non-@Nullable @Provides method");
    return logProvider;
  }

  @Override
  public Object get() {
    return createDatadogLogService(appContextProvider.get(), producerProvider.get(), internalErrorObserverProvider.get());
  }
}
