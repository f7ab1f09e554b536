/*
 * Injection provider that builds a WelviNixListParser from a locale manager, an id provider, build
 * configuration and Android Resources. The constructor only stores the four providers. Nothing is
 * fetched until get(), which pulls one value from each provider and passes the values to the
 * static factory method.
 */
package app.dailysales.home;

import android.content.res.Resources;

import d.a.buildinfo.BuildConfigProvider;
import d.a.dailysales.model.WelviNixListParser;
import app.locale.IdProvider;
import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Despite the class name, this produces a WelviNixListParser. It takes Resources on top of
 * the three inputs the event-groups parser needs.
 */
public final class DailySalesResourcesFactory implements Provider {
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<IdProvider> imageInfoProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * Parameters come in alphabetical order of the provider names, which differs from the order
     * newDailySalesResources takes its values, so callers must follow this constructor's order.
     */
    public DailySalesResourcesFactory(Provider<BuildConfigProvider> buildConfigProvider, Provider<IdProvider> imageInfoProvider, Provider<LocaleManager> localeManagerProvider, Provider<Resources> resourcesProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.imageInfoProvider = imageInfoProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Each argument is null-checked before the parser is built, and a null id provider is reported
     * as "imageInfoProvider" in the failure message.
     */
    public static WelviNixListParser newDailySalesResources(LocaleManager localeManager, IdProvider idProvider, BuildConfigProvider buildConfigProvider2, Resources resources) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idProvider, "imageInfoProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildConfigProvider2, "buildConfigProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        return new WelviNixListParser(localeManager, idProvider, buildConfigProvider2, resources);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newDailySalesResources(localeManagerProvider.get(), imageInfoProvider.get(), buildConfigProvider.get(), resourcesProvider.get());
    }
}
