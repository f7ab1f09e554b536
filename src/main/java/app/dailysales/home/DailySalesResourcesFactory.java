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

    public static WelviNixListParser newDailySalesResources(LocaleManager localeManager, IdProvider idProvider, BuildConfigProvider buildConfigProvider2, Resources resources) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        m.v.c.j.e(localeManager, "localeManager");
        m.v.c.j.e(idProvider, "imageInfoProvider");
        m.v.c.j.e(buildConfigProvider2, "buildConfigProvider");
        m.v.c.j.e(resources, "resources");
        return new WelviNixListParser(localeManager, idProvider, buildConfigProvider2, resources);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the constructor order: locale manager, id provider, build config, then
        // resources.
        return newDailySalesResources(localeManagerProvider.get(), imageInfoProvider.get(), buildConfigProvider.get(), resourcesProvider.get());
    }
}
