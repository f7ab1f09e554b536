/*
 * Binds SelectedKitTransformer to whatever its injected provider returns, asking that provider
 * again on every get() and storing no result here.
 */
package app.kits.di;

import app.pdp.kits.mapper.SelectedKitTransformer;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class SelectedKitTransformerProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<SelectedKitTransformer> transformerProvider;

  public SelectedKitTransformerProvider(PDPKitsSectionModule module,
      Provider<SelectedKitTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    SelectedKitTransformer transformer = transformerProvider.get();
    // module 只做非空检查，直接返回传入的 transformer
    Objects.requireNonNull(module);
    // Throws when the transformer is null, so this binding never hands out null; the module check
    // just above runs only after the provider has already been called.
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
