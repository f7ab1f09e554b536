/*
 * Supplies the current product's sku for injection: each get pulls the fragment from its provider
 * and reads the "ARG_PRODUCT_SKU" entry from that fragment's retained saved state.
 */
package app.relateditems;

import com.eldaza.cartrelateditems.CartRelatedItemsFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedSkuProvider implements Provider<String> {
  private Provider<CartRelatedItemsFragment> fragmentProvider;

  public RelatedSkuProvider(Provider<CartRelatedItemsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override // javax.inject.Provider
  public String get() {
    return readProductSku(this.fragmentProvider.get());
  }

  public static String readProductSku(CartRelatedItemsFragment cartRelatedItemsFragment) {
    Object str;
    Objects.requireNonNull(RelatedItemsConstants.Companion);
    Intrinsics.checkNotNullParameter(cartRelatedItemsFragment, "fragment");
    Object obj = cartRelatedItemsFragment.getRetainedState().getSavedState("ARG_PRODUCT_SKU");
    // A missing entry becomes an empty string, so get never returns null; a stored value that is
    // not a String fails at the cast below.
    if (obj == null) {
      str = "";
    } else {
      str = obj;
    }
    return (String) str;
  }
}
