package app.pdp.quantity.view;

import m2.a.a_2;

public final class PrimaryServiceProvider implements a_2 {
  @Override
  public Object get() {
    return new QuantitySectionView();
  }
  
  /**
   * The holder delays creating INSTANCE until the first getInstance(); class initialization makes
   * exactly one.
   */
  public static final class InstanceHolder {
    private static final PrimaryServiceProvider INSTANCE = new PrimaryServiceProvider();
    
    public static PrimaryServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
