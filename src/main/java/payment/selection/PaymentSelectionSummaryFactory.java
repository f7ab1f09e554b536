/*
 * Provides a KlarnaSliceItOption as a PaymentOptionFactory for dependency injection. get() takes
 * one value from each of four stored Providers and passes them to the static provideSummary.
 * provideSummary null-checks every argument and then constructs the option, and it can also be
 * called directly with ready values. Every get() produces a new option.
 */
package payment.selection;

import android.content.res.Resources;

import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import d.a.c0.a.a.payment.options.PaymentOptionFactory;
import d.a.c0.a.a.payment.options.impl.KlarnaSliceItOption;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionSummaryFactory implements Provider {
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<PaymentSelectionInput> paymentSelectionInputProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * Parameters arrive as toggles, locale, input and resources, but provideSummary wants the
     * input first, so get() reorders them.
     */
    public PaymentSelectionSummaryFactory(Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<LocaleManager> localeManagerProvider, Provider<PaymentSelectionInput> paymentSelectionInputProvider, Provider<Resources> resourcesProvider) {
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.paymentSelectionInputProvider = paymentSelectionInputProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static PaymentOptionFactory provideSummary(PaymentSelectionInput paymentSelectionInput, FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager, Resources resources) {
        Intrinsics.checkNotNullParameter(paymentSelectionInput, "paymentSelectionInput");
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        // A null argument throws from its check, which names that parameter, before the option is
        // built.
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new KlarnaSliceItOption(paymentSelectionInput, featureTogglesHelper, localeManager, resources);
    }

    @Override
    public Object get() {
        // Each of the four providers is queried once per call, in the order input, toggles,
        // locale, resources.
        return provideSummary(this.paymentSelectionInputProvider.get(), this.featureTogglesHelperProvider.get(), this.localeManagerProvider.get(), this.resourcesProvider.get());
    }
}
