/*
 * Injection provider that assembles a DailySalesListBuilder from five collaborators: interactor,
 * tracking, brick padding factory, device identity and HTML text formatter. get() fetches each
 * collaborator from its provider and hands them to the static builder method, so every call yields
 * a fresh builder object.
 */
package app.dailysales.home;

import app.databinding26.padding.BrickPaddingFactory;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;

import java.util.Objects;

import javax.inject.Provider;

public final class DailySalesPresenterFactory implements Provider {
    private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;
    private Provider<DeviceIdentity> deviceInfoUtilProvider;
    private Provider<DailySalesInteractor> interactorProvider;
    private Provider<HtmlTextFormatter> stringUtilProvider;
    private Provider<DailySalesTracking> trackerProvider;

    /**
     * The null-check messages name deviceIdentity as "deviceInfoUtil" and htmlTextFormatter as
     * "stringUtil", so look for those names when reading a failure. The checks run in parameter
     * order, so the first null argument is the one reported.
     */
    public static DailySalesListBuilder newDailySalesPresenter(DailySalesInteractor dailySalesInteractor, DailySalesTracking dailySalesTracking, BrickPaddingFactory brickPaddingFactory, DeviceIdentity deviceIdentity, HtmlTextFormatter htmlTextFormatter) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySalesInteractor, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailySalesTracking, "tracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brickPaddingFactory, "brickPaddingFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceIdentity, "deviceInfoUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(htmlTextFormatter, "stringUtil");
        return new DailySalesListBuilder(dailySalesInteractor, dailySalesTracking, brickPaddingFactory, deviceIdentity, htmlTextFormatter);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newDailySalesPresenter(interactorProvider.get(), trackerProvider.get(), brickPaddingFactoryProvider.get(), deviceInfoUtilProvider.get(), stringUtilProvider.get());
    }
}
