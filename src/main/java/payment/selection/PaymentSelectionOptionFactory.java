/*
 * A Provider that produces a KlarnaSofortOption as a PaymentOptionFactory from the selection
 * input, feature toggles, locale manager and resources. Here the constructor takes the input
 * provider first, which differs from the sibling factories. Each get() reads all four providers
 * and delegates to the static provideOption, so a new option is created on every call and nothing
 * is cached.
 */
package payment.selection;

import android.content.res.Resources;

import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import d.a.c0.a.a.payment.options.PaymentOptionFactory;
import d.a.c0.a.a.payment.options.impl.KlarnaSofortOption;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionOptionFactory implements Provider {
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<PaymentSelectionInput> paymentSelectionInputProvider;
    private Provider<Resources> resourcesProvider;

    /**
     * Only stores the providers; their values are first requested in get().
     */
    public PaymentSelectionOptionFactory(Provider<PaymentSelectionInput> paymentSelectionInputProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<LocaleManager> localeManagerProvider, Provider<Resources> resourcesProvider) {
        this.paymentSelectionInputProvider = paymentSelectionInputProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Every argument is null-checked first, so a null dependency throws before the option is
     * constructed.
     */
    public static PaymentOptionFactory provideOption(PaymentSelectionInput paymentSelectionInput, FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager, Resources resources) {
        Intrinsics.checkNotNullParameter(paymentSelectionInput, "paymentSelectionInput");
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new KlarnaSofortOption(paymentSelectionInput, featureTogglesHelper, localeManager, resources);
    }

    @Override
    public Object get() {
        // The read order matches this constructor's order: input, toggles, locale, resources.
        return provideOption(this.paymentSelectionInputProvider.get(), this.featureTogglesHelperProvider.get(), this.localeManagerProvider.get(), this.resourcesProvider.get());
    }
}
