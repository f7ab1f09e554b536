package app.pdp.quantity.view;

import m2.a.a_2;

public final class TertiaryServiceProvider implements a_2 {
  @Override
  public Object get() {
    // Returns a new QuantityPresenterImpl on every call; only the provider itself is shared,
    // through InstanceHolder.
    return new QuantityPresenterImpl();
  }
  
  public static final class InstanceHolder {
    private static final TertiaryServiceProvider INSTANCE = new TertiaryServiceProvider();
    
    public static TertiaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
