/*
 * Extracts the body of a WFResponse as a WFEyebrowBanner, as a stateless RxJava Function shared
 * through INSTANCE.
 */
package app.homepage3;

import com.eldaza.models.responses.WFEyebrowBanner;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EyebrowBannerMapper implements Function {

    public static final EyebrowBannerMapper INSTANCE = new EyebrowBannerMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse it = (WFResponse) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        // A null body is returned as null, and a body of another type throws ClassCastException.
        return (WFEyebrowBanner) it.response;
    }
}
