package app.pdp.productinfo.ui;

import l2.b.d0.n;
import m.v.c.j;

/**
 * Wraps the incoming Boolean in FeatureToggles for EnergyLabelCombiner to read.
 */
public final class ToggleStateMapper implements n {
  public static final ToggleStateMapper INSTANCE = new ToggleStateMapper();

  @Override
  public final Object apply(Object object) {
    Boolean bool = (Boolean) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    j.e(bool, "it");
    return new ProductInfoPresenter.FeatureToggles(bool);
  }
}
