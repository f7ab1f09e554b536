/*
 * Supplies a new QuantityPresenterImpl on every get() call, returned as Object through the raw
 * Provider type, while InstanceHolder keeps one shared provider.
 */
package app.pdp.quantity.view;

import javax.inject.Provider;

public final class TertiaryServiceProvider implements Provider {
  @Override
  public Object get() {
    return new QuantityPresenterImpl();
  }
  
  public static final class InstanceHolder {
    private static final TertiaryServiceProvider INSTANCE = new TertiaryServiceProvider();
    
    public static TertiaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
