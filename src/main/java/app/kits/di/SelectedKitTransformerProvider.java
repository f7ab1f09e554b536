package app.kits.di;

import app.pdp.kits.mapper.SelectedKitTransformer;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class SelectedKitTransformerProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<SelectedKitTransformer> transformerProvider;

  public SelectedKitTransformerProvider(PDPKitsSectionModule module,
      a_2<SelectedKitTransformer> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // Order matters: transformerProvider.get() runs before the module check, so it is invoked even
    // when module is null.
    SelectedKitTransformer transformer = transformerProvider.get();
    // module 只做非空检查，直接返回传入的 transformer
    Objects.requireNonNull(module);
    j.e(transformer, "transformer");
    return transformer;
  }
}
