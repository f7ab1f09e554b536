/*
 * Produces a ProductRequestBundle.Request by taking the Request held in an EntryConfig and passing
 * it through a Converter2 that maps Request to Request. get() resolves the config and the
 * converter from their providers and delegates to the static provideInstance.
 */
package pdp.di;

import app.pdp.Converter2;
import pdp.config.EntryConfig;
import pdp.config.ProductRequestBundle;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransformedConfigFactory implements javax.inject.Provider {
  private javax.inject.Provider<EntryConfig> configProvider;

  private javax.inject.Provider<Converter2<ProductRequestBundle.Request, ProductRequestBundle.Request>> transformerProvider;

  public TransformedConfigFactory(javax.inject.Provider<EntryConfig> configProvider,
      javax.inject.Provider<Converter2<ProductRequestBundle.Request, ProductRequestBundle.Request>> transformerProvider) {
    this.configProvider = configProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    return provideInstance(configProvider.get(), transformerProvider.get());
  }

  public static ProductRequestBundle.Request provideInstance(EntryConfig config,
      Converter2<ProductRequestBundle.Request, ProductRequestBundle.Request> transformer) {
    // Throws NullPointerException if the PdpEventKeys companion is null, before the arguments are
    // checked.
    Objects.requireNonNull(PdpEventKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
    // Only the converter's output is returned; the config's own request is passed in and never
    // handed out unchanged.
    ProductRequestBundle.Request request = transformer.map(config.getRequest());
    // A converter that returns null makes this throw, even when the config held a non-null
    // request.
    Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
    return request;
  }
}
