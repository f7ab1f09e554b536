/*
 * Supplies the promo alias from the fragment's argument bundle, falling back to an empty string.
 */
package app.velvilor;

import android.os.Bundle;

import com.eldaza.sales.velvilor.VelviLorFragment;

public final class PromoAliasFactory implements javax.inject.Provider {
    private javax.inject.Provider<VelviLorFragment> fragmentProvider;

    public PromoAliasFactory(javax.inject.Provider<VelviLorFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Never returns null. A missing bundle, a missing key, or a null stored under the key all give
     * "".
     */
    public static String getPromoAlias(VelviLorFragment fragment) {
        Bundle arguments = fragment.getArguments();
        String promoAlias = "";
        if (arguments != null) {
            // A value of another type under this key also gives the default.
            String value = arguments.getString("promo_alias", "");
            if (value != null) {
                promoAlias = value;
            }
        }
        return promoAlias;
    }

    @Override
    public Object get() {
        return getPromoAlias(fragmentProvider.get());
    }
}
