/*
 * Builds the logcat log service from injected providers. get() resolves the context, the producer
 * and the internal error observer. It then asks the producer for the factory registered under the
 * logcat criteria type and calls create() on it. The result is cast to the concrete logcat type
 * and checked for null before it is returned.
 */
package app.logging.factories;

import android.content.Context;

import app.logging.error.InternalError;
import d.a.x2.a.observable.Observer;
import app.core.telemetry.types.CriteriaType;
import app.logging.criteria.producer.LogServiceFactoryProducer;
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AndroidLogcatFactory implements Provider {
  private Provider<Context> appContextProvider;

  private Provider<Observer<InternalError>> internalErrorObserverProvider;

  private Provider<LogServiceFactoryProducer> producerProvider;

  public AndroidLogcatFactory(Provider<Context> appContextProvider,
      Provider<Observer<InternalError>> internalErrorObserverProvider,
      Provider<LogServiceFactoryProducer> producerProvider) {
    this.appContextProvider = appContextProvider;
    this.internalErrorObserverProvider = internalErrorObserverProvider;
    this.producerProvider = producerProvider;
  }

  public static AndroidLogcatLogServiceProvider createAndroidLogcatLogService(Context appContext,
      LogServiceFactoryProducer producer, Observer<InternalError> internalErrorObserver) {
    // The cast throws ClassCastException if the producer's factory for this criteria type creates
    // some other type.
    AndroidLogcatLogServiceProvider provider = (AndroidLogcatLogServiceProvider) producer.getLogServiceFactory(appContext,
        CriteriaType.LogcatLogServiceType, internalErrorObserver).create();
    // A null result throws NullPointerException with this message instead of being returned.
    Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public Object get() {
    return createAndroidLogcatLogService(appContextProvider.get(), producerProvider.get(), internalErrorObserverProvider.get());
  }
}
