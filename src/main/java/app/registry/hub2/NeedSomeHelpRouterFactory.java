package app.registry.hub2;

import android.content.res.Resources;

import com.eldaza.zalrelia.items.RegistryItemsFragment;

import java.util.Objects;

import app.core.deeplink.UniversalLinkGenerator;
import app.registry.RegistryFragmentShim;
import app.registry.hub.help.ClipboardHelper;
import app.registry.hub.help.NeedSomeHelpPresenter;

/**
 * Provides NeedSomeHelpPresenter, building a new one on every get() call with nothing cached.
 */
public final class NeedSomeHelpRouterFactory implements m2.a.a_2<NeedSomeHelpPresenter> {
    private m2.a.a_2<ClipboardHelper> clipboardHelperProvider;
    private m2.a.a_2<RegistryItemsFragment> fragmentProvider;
    private m2.a.a_2<Resources> resourcesProvider;
    private m2.a.a_2<RegistryFragmentShim> shimProvider;
    private m2.a.a_2<UniversalLinkGenerator> universalLinkGeneratorProvider;

    public static NeedSomeHelpPresenter newInstance(RegistryItemsFragment registryItemsFragment, Resources resources, UniversalLinkGenerator universalLinkGenerator, RegistryFragmentShim shim, ClipboardHelper clipboardHelper) {
        // This throws NullPointerException if ZalreLiaConstants.Companion is null, and the
        // companion is not used further.
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        m.v.c.j.e(registryItemsFragment, "fragment");
        m.v.c.j.e(resources, "resources");
        m.v.c.j.e(universalLinkGenerator, "universalLinkGenerator");
        m.v.c.j.e(shim, "shim");
        m.v.c.j.e(clipboardHelper, "clipboardHelper");
        return new NeedSomeHelpPresenter(registryItemsFragment, resources, universalLinkGenerator, shim, clipboardHelper);
    }

    @Override
    public NeedSomeHelpPresenter get() {
        // The arguments follow newInstance's order (fragment, resources, link generator, shim,
        // clipboard helper), which differs from the field order.
        return newInstance(this.fragmentProvider.get(), this.resourcesProvider.get(), this.universalLinkGeneratorProvider.get(), this.shimProvider.get(), this.clipboardHelperProvider.get());
    }
}
