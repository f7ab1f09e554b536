/*
 * Creates the internal error observer as a LogServiceDispatcher. The dispatcher is built from the
 * context, the log service factory producer, an error mapper, build info and the logging config.
 * get() resolves every provider on each call and passes the values to the static builder.
 */
package app.logging.factories;

import android.content.Context;

import d.a.buildinfo.BuildConfigProvider;
import app.logging.error.InternalError;
import d.a.x2.a.observable.Observer;
import app.telemetry.config.LoggingConfig;
import app.logging.criteria.producer.LogServiceFactoryProducer;
import logging.errorhandling.LogServiceDispatcher;
import app.logging.factory.InternalErrorMapper;

import javax.inject.Provider;

public final class LogGatewayFactory implements Provider {
  private Provider<BuildConfigProvider> buildConfigProvider;

  private Provider<Context> contextProvider;

  private Provider<InternalErrorMapper> logEventDataFactoryProvider;

  private Provider<LogServiceFactoryProducer> logServiceFactoryProducerProvider;

  private Provider<LoggingConfig> loggingConfigProvider;

  public static Observer<InternalError> createLogGateway(Context context,
      LogServiceFactoryProducer logServiceFactoryProducer, InternalErrorMapper logEventDataFactory,
      BuildConfigProvider buildConfigProvider, LoggingConfig loggingConfigProvider) {
    // The logging config is passed whole and again as its internal error handling config, which is
    // read once here. The dispatcher is exposed only through its Observer interface.
    return new LogServiceDispatcher(context, logServiceFactoryProducer, logEventDataFactory, buildConfigProvider,
        loggingConfigProvider, loggingConfigProvider.getInternalErrorHandlingConfig());
  }

  @Override
  public Object get() {
    return createLogGateway(contextProvider.get(), logServiceFactoryProducerProvider.get(), logEventDataFactoryProvider.get(), buildConfigProvider.get(), loggingConfigProvider.get());
  }
}
