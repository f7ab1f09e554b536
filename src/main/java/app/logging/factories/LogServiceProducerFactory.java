/*
 * Supplies the LogServiceFactoryProducer that the log service factories use to look up a factory
 * per criteria type. The producer is built from the logging config, build info and a client token
 * provider. get() resolves the three providers and constructs a new producer on every call.
 */
package app.logging.factories;

import d.a.buildinfo.BuildConfigProvider;
import app.clienttoken.ClientTokenProvider;
import app.telemetry.config.LoggingConfig;
import app.logging.criteria.producer.LogServiceFactoryProducer;

import javax.inject.Provider;

public final class LogServiceProducerFactory implements Provider {
  private Provider<BuildConfigProvider> buildConfigProvider;

  private Provider<ClientTokenProvider> clientTokenProvider;

  private Provider<LoggingConfig> loggingConfigProvider;

  public static LogServiceFactoryProducer createLogServiceProducer(
      LoggingConfig loggingConfigProvider, BuildConfigProvider buildConfigProvider,
      ClientTokenProvider clientTokenProvider) {
    return new LogServiceFactoryProducer(loggingConfigProvider, buildConfigProvider, clientTokenProvider);
  }

  @Override
  public Object get() {
    return createLogServiceProducer(loggingConfigProvider.get(), buildConfigProvider.get(), clientTokenProvider.get());
  }
}
