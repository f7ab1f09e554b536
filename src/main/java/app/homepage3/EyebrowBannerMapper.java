package app.homepage3;

import com.eldaza.models.responses.WFEyebrowBanner;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class EyebrowBannerMapper implements n {

    public static final EyebrowBannerMapper INSTANCE = new EyebrowBannerMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
        // Only casts the body. A null body passes through as null, and another type throws
        // ClassCastException.
        return (WFEyebrowBanner) it.response;
    }
}
