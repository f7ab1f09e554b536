package app.pdp.quantity.view;

import m2.a.a_2;

public final class SecondaryServiceProvider implements a_2 {
  @Override
  public Object get() {
    // Returns a new QuantityInteractorImpl on every call; only the provider itself is shared,
    // through InstanceHolder.
    return new QuantityInteractorImpl();
  }
  
  public static final class InstanceHolder {
    private static final SecondaryServiceProvider INSTANCE = new SecondaryServiceProvider();
    
    public static SecondaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
