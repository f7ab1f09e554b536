/*
 * Supplies a new QuantityInteractorImpl on every get() call, returned as Object through the raw
 * Provider type, while InstanceHolder keeps one shared provider.
 */
package app.pdp.quantity.view;

import javax.inject.Provider;

public final class SecondaryServiceProvider implements Provider {
  @Override
  public Object get() {
    return new QuantityInteractorImpl();
  }
  
  public static final class InstanceHolder {
    private static final SecondaryServiceProvider INSTANCE = new SecondaryServiceProvider();
    
    public static SecondaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
