/*
 * javax.inject.Provider that builds a NeedSomeHelpPresenter from a RegistryItemsFragment,
 * Resources, StoreUrls, a RegistryFragmentShim and a ClipboardHelper. Every get() pulls one value
 * from each of the five providers and hands them to newInstance, which rejects nulls and returns a
 * new presenter. Nothing is cached here, so repeated get() calls give distinct presenters.
 * newInstance is public and static, so the same checks apply when it is called without the
 * providers.
 */
package app.registry.hub2;

import android.content.res.Resources;

import com.eldaza.zalrelia.items.RegistryItemsFragment;

import java.util.Objects;

import app.deeplink.StoreUrls;
import app.registry.RegistryFragmentShim;
import app.registry.hub.help.ClipboardHelper;
import app.registry.hub.help.NeedSomeHelpPresenter;

public final class NeedSomeHelpRouterFactory implements javax.inject.Provider<NeedSomeHelpPresenter> {
    private javax.inject.Provider<ClipboardHelper> clipboardHelperProvider;
    private javax.inject.Provider<RegistryItemsFragment> fragmentProvider;
    private javax.inject.Provider<Resources> resourcesProvider;
    private javax.inject.Provider<RegistryFragmentShim> shimProvider;
    private javax.inject.Provider<StoreUrls> universalLinkGeneratorProvider;

    public NeedSomeHelpRouterFactory(javax.inject.Provider<ClipboardHelper> clipboardHelperProvider, javax.inject.Provider<RegistryItemsFragment> fragmentProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<RegistryFragmentShim> shimProvider, javax.inject.Provider<StoreUrls> universalLinkGeneratorProvider) {
        this.clipboardHelperProvider = clipboardHelperProvider;
        this.fragmentProvider = fragmentProvider;
        this.resourcesProvider = resourcesProvider;
        this.shimProvider = shimProvider;
        this.universalLinkGeneratorProvider = universalLinkGeneratorProvider;
    }

    public static NeedSomeHelpPresenter newInstance(RegistryItemsFragment registryItemsFragment, Resources resources, StoreUrls universalLinkGenerator, RegistryFragmentShim shim, ClipboardHelper clipboardHelper) {
        // This throws NullPointerException if ZalreLiaConstants.Companion is null, and the
        // companion is not used further.
        Objects.requireNonNull(ZalreLiaConstants.Companion);
        // The null checks run in parameter order, so when several arguments are null the first one
        // is reported. The fragment appears as fragment in the message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryItemsFragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(universalLinkGenerator, "universalLinkGenerator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shim, "shim");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipboardHelper, "clipboardHelper");
        return new NeedSomeHelpPresenter(registryItemsFragment, resources, universalLinkGenerator, shim, clipboardHelper);
    }

    @Override
    public NeedSomeHelpPresenter get() {
        // Provider values are fetched in newInstance's parameter order, with the fragment first
        // and the clipboard helper last.
        return newInstance(this.fragmentProvider.get(), this.resourcesProvider.get(), this.universalLinkGeneratorProvider.get(), this.shimProvider.get(), this.clipboardHelperProvider.get());
    }
}
