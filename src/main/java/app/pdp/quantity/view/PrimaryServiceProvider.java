/*
 * Supplies a new QuantitySectionViewImpl on every get() call, returned as Object through the raw
 * Provider type, while InstanceHolder keeps one shared provider.
 */
package app.pdp.quantity.view;

import javax.inject.Provider;

public final class PrimaryServiceProvider implements Provider {
  @Override
  public Object get() {
    return new QuantitySectionViewImpl();
  }
  
  public static final class InstanceHolder {
    private static final PrimaryServiceProvider INSTANCE = new PrimaryServiceProvider();
    
    public static PrimaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
