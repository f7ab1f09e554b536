/*
 * Supplies the ZipCodeDialogView that AddToCartPresenter uses as its router. get() resolves each
 * dependency from its provider except the transaction token, which is wrapped with Dagger's
 * DoubleCheck.lazy. The token is therefore fetched on its first use and then reused by that
 * router. newInstance checks every argument for null before building the
 * ZipCodeConfirmationPresenter.
 */
package addtocart;

import android.app.Activity;
import android.content.res.Resources;

import app.tracking.TransactionToken;
import app.cart.dialog.EldazaFragmentManager;
import app.deeplink.DeeplinkUrls;
import app.featuretoggles.FeatureTogglesHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Provider that builds a new ZipCodeConfirmationPresenter, the ZipCodeDialogView router, each time
 * get() is called. Every provider field must be set before get() runs.
 */
public final class AddToCartRouterFactory implements Provider {

    private Provider<EldazaFragmentManager> eldazaFragmentManagerProvider;

    private Provider<Activity> activityProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<TransactionToken> trackingInfoLazyProvider;

    private Provider<AddToCartCallbacks> shimProvider;

    private Provider<DeeplinkUrls> nativeDeeplinkGeneratorProvider;

    /**
     * The constructor takes the deeplink provider before the shim provider. Keep this order when
     * adding parameters, since callers pass them by position.
     */
    public AddToCartRouterFactory(Provider<EldazaFragmentManager> eldazaFragmentManagerProvider,
                                  Provider<Activity> activityProvider,
                                  Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
                                  Provider<Resources> resourcesProvider,
                                  Provider<TransactionToken> trackingInfoLazyProvider,
                                  Provider<DeeplinkUrls> nativeDeeplinkGeneratorProvider,
                                  Provider<AddToCartCallbacks> shimProvider) {
        this.eldazaFragmentManagerProvider = eldazaFragmentManagerProvider;
        this.activityProvider = activityProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackingInfoLazyProvider = trackingInfoLazyProvider;
        this.nativeDeeplinkGeneratorProvider = nativeDeeplinkGeneratorProvider;
        this.shimProvider = shimProvider;
    }

    /**
     * This fails fast on a null argument. The argument order here is not the order of the
     * ZipCodeConfirmationPresenter constructor, which takes the toggles helper last.
     */
    public static ZipCodeDialogView newInstance(EldazaFragmentManager fragmentManager,
                                                Activity activity,
                                                FeatureTogglesHelper featureTogglesHelper,
                                                Resources resources,
                                                Lazy<TransactionToken> trackingInfo,
                                                DeeplinkUrls nativeDeeplinkGenerator,
                                                AddToCartCallbacks shim) {
        // The AddToCartBase companion must be non-null, or this throws before any parameter is
        // checked.
        Objects.requireNonNull(AddToCartBase.Companion);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // A null Lazy is reported under the name "trackingInfoLazy", not "trackingInfo".
        Intrinsics.checkNotNullParameter(trackingInfo, "trackingInfoLazy");
        Intrinsics.checkNotNullParameter(nativeDeeplinkGenerator, "nativeDeeplinkGenerator");
        Intrinsics.checkNotNullParameter(shim, "shim");
        return new ZipCodeConfirmationPresenter(fragmentManager, activity, resources, trackingInfo, nativeDeeplinkGenerator,
                shim, featureTogglesHelper);
    }

    @Override
    public Object get() {
        // Each get() creates a new Lazy. The token is cached per router, not shared between
        // routers.
        return newInstance(eldazaFragmentManagerProvider.get(), activityProvider.get(),
                featureTogglesHelperProvider.get(),
                resourcesProvider.get(), DoubleCheck.lazy(trackingInfoLazyProvider),
                nativeDeeplinkGeneratorProvider.get(),
                shimProvider.get());
    }
}
