package app.relateditems;

import com.eldaza.cartrelateditems.CartRelatedItemsFragment;

import java.util.Objects;

import javax.inject.Provider;

import m.v.c.j;

public final class RelatedSkuProvider implements Provider<String> {
  private Provider<CartRelatedItemsFragment> fragmentProvider;

  @Override // javax.inject.Provider
  public String get() {
    return readProductSku(this.fragmentProvider.get());
  }

  /**
   * A missing ARG_PRODUCT_SKU entry yields "" rather than null. A value of any other type stored
   * under that key throws ClassCastException at the cast.
   */
  public static String readProductSku(CartRelatedItemsFragment cartRelatedItemsFragment) {
    Object str;
    Objects.requireNonNull(RelatedItemsConstants.Companion);
    j.e(cartRelatedItemsFragment, "fragment");
    Object obj = cartRelatedItemsFragment.getRetainedState().get("ARG_PRODUCT_SKU");
    if (obj == null) {
      str = "";
    } else {
      str = obj;
    }
    return (String) str;
  }
}
