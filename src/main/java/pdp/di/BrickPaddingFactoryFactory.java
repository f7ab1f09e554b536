/*
 * Exposes the facade's BrickPaddingFactory through the raw javax.inject.Provider interface. Each
 * get() reads it from the facade again and rejects a null with a NullPointerException carrying the
 * @Provides message.
 */
package pdp.di;

import app.databinding26.padding.BrickPaddingFactory;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrickPaddingFactoryFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public BrickPaddingFactoryFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BrickPaddingFactory paddingFactory = module.getBrickPaddingFactory();
    Objects.requireNonNull(paddingFactory, "Cannot return null from a non-@Nullable @Provides method");
    return paddingFactory;
  }
}
