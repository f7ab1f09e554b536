/*
 * Provides a FinancingOption as a PaymentOptionFactory for injection. get() takes one value from
 * each of three Providers and passes them to the static provideHeader, which null-checks them and
 * constructs the option. Unlike the Klarna factories, no PaymentSelectionInput is involved here.
 */
package payment.selection;

import android.content.res.Resources;

import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import d.a.c0.a.a.payment.options.PaymentOptionFactory;
import d.a.c0.a.a.payment.options.impl.FinancingOption;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionHeaderFactory implements Provider {
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * The constructor and provideHeader use the same order: toggles, locale, resources.
     */
    public PaymentSelectionHeaderFactory(Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<LocaleManager> localeManagerProvider, Provider<Resources> resourcesProvider) {
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static PaymentOptionFactory provideHeader(FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager, Resources resources) {
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        // A null argument throws from its check, which names that parameter.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new FinancingOption(featureTogglesHelper, localeManager, resources);
    }

    @Override
    public Object get() {
        // Every call queries all three providers and returns a new FinancingOption.
        return provideHeader(this.featureTogglesHelperProvider.get(), this.localeManagerProvider.get(), this.resourcesProvider.get());
    }
}
