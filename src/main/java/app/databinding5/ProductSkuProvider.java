/*
 * Supplies a product SKU string for injection: get() takes a fragment from the wrapped provider
 * and hands it to resolveSku. resolveSku reads the SKU from the fragment's retained state and
 * falls back to the fragment's own SKU.
 */
package app.databinding5;

import com.eldaza.rallebex.RalleBexFragment;

import java.util.Objects;

public final class ProductSkuProvider implements javax.inject.Provider {
    private javax.inject.Provider<RalleBexFragment> fragmentProvider;

    public ProductSkuProvider(javax.inject.Provider<RalleBexFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    // Prefers the SKU kept in the fragment's retained state over the fragment's own product SKU.
    public static String resolveSku(RalleBexFragment ralleBexFragment) {
        Objects.requireNonNull(RalleBexConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ralleBexFragment, "fragment");
        // Only a String stored under the key "SKU" is accepted. Any other type, or no entry,
        // leaves sku null so the fallback runs.
        Object retainedState = ralleBexFragment.getRetainedState().getSavedState("SKU");
        String sku = retainedState instanceof String ? (String) retainedState : null;
        if (sku == null) {
            sku = ralleBexFragment.getProductSku$jossandmain();
        }
        // If both sources give null, this throws NullPointerException instead of returning null.
        Objects.requireNonNull(sku, "Cannot return null from a non-@Nullable @Provides method");
        return sku;
    }

    @Override
    public Object get() {
        return resolveSku(this.fragmentProvider.get());
    }
}
