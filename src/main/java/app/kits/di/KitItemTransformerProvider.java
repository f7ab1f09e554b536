/*
 * Exposes a KitItemTransformer obtained from an injected provider; the module takes part only as a
 * reference that must be non-null.
 */
package app.kits.di;

import app.pdp.kits.mapper.KitItemTransformer;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitItemTransformerProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitItemTransformer> transformerProvider;

  public KitItemTransformerProvider(PDPKitsSectionModule module,
      Provider<KitItemTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitItemTransformer transformer = transformerProvider.get();
    // module 只做非空检查，直接返回传入的 transformer
    Objects.requireNonNull(module);
    // Throws if the provider yields null, so a null transformer fails here rather than later in a
    // caller.
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    return transformer;
  }
}
