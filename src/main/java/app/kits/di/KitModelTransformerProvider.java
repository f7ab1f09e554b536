/*
 * Supplies the KitModelTransformer that its injected provider returns each time get() runs;
 * PDPKitsSectionModule is held but adds nothing beyond having to be non-null.
 */
package app.kits.di;

import app.pdp.kits.mapper.KitModelTransformer;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitModelTransformerProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitModelTransformer> transformerProvider;

  public KitModelTransformerProvider(PDPKitsSectionModule module,
      Provider<KitModelTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // The provider is asked before the module check, so it is still invoked when module is null,
    // and a null transformer then throws at the parameter check.
    KitModelTransformer transformer = transformerProvider.get();
    // module 只做非空检查，直接返回传入的 transformer
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
