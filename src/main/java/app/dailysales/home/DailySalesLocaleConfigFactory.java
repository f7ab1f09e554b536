/*
 * Injection provider that builds a WelviNixGroupsParser from a locale manager, an id provider and
 * build configuration, fetching each from its own provider at call time.
 */
package app.dailysales.home;

import d.a.buildinfo.BuildConfigProvider;
import d.a.dailysales.model.WelviNixGroupsParser;
import app.locale.IdProvider;
import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Despite the class name, this produces a WelviNixGroupsParser. Each get() constructs a
 * fresh one.
 */
public final class DailySalesLocaleConfigFactory implements Provider {
    private Provider<BuildConfigProvider> buildConfigProvider;
    private Provider<IdProvider> imageInfoProvider;
    private Provider<LocaleManager> localeManagerProvider;

    /**
     * Checks each argument for null before construction. The failure messages use the names
     * "localeManager", "imageInfoProvider" and "buildConfigProvider", so a null id provider is
     * reported as imageInfoProvider.
     */
    public static WelviNixGroupsParser newDailySalesLocaleConfig(LocaleManager localeManager, IdProvider idProvider, BuildConfigProvider buildConfigProvider2) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idProvider, "imageInfoProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildConfigProvider2, "buildConfigProvider");
        return new WelviNixGroupsParser(localeManager, idProvider, buildConfigProvider2);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Values are pulled in the parameter order of newDailySalesLocaleConfig, not in the order
        // the fields are declared.
        return newDailySalesLocaleConfig(localeManagerProvider.get(), imageInfoProvider.get(), buildConfigProvider.get());
    }
}
