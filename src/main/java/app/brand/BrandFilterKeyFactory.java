/*
 * Supplies a brand page's filter key string, read from the fragment's arguments, resolving the
 * fragment from its provider on each get call.
 */
package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import javax.inject.Provider;

public final class BrandFilterKeyFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;

    public BrandFilterKeyFactory(Provider<BrandFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static String proxyFilterIdProvider(BrandFragment brandFragment) {
        // requireArguments throws if the fragment has no arguments bundle; a bundle without this
        // key yields "filter_default".
        return brandFragment.requireArguments().getString("daltevel_filter_key", "filter_default");
    }

    @Override
    public Object get() {
        return proxyFilterIdProvider(this.fragmentProvider.get());
    }
}
