package pdp.di;

import app.databinding.padding.BrickPaddingFactory;

import java.util.Objects;

/**
 * Supplies the module's BrickPaddingFactory. get() throws NullPointerException if the module
 * returns null.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrickPaddingFactoryFactory implements m2.a.a_2 {
  private final PdpDataModelFacade module;

  public BrickPaddingFactoryFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BrickPaddingFactory paddingFactory = module.getNavigator();
    Objects.requireNonNull(paddingFactory, "Cannot return null from a non-@Nullable @Provides method");
    return paddingFactory;
  }
}
