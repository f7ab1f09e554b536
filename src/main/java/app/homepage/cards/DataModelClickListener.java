package app.homepage.cards;

import android.view.View;

import app.cards.model.EyebrowBannerDataModel;
import m.v.c.Intrinsics;

/**
 * Picks one target per click from the eyebrow banner's links.
 */
public final class DataModelClickListener implements View.OnClickListener {
    public final PromoCardViewModel owner;
    public final EyebrowBannerDataModel dataModel;
    public final PromoCardViewModel.PromoClickHandler clickHandler;

    public DataModelClickListener(PromoCardViewModel promoCardViewModel, EyebrowBannerDataModel promo, PromoCardViewModel.PromoClickHandler clickHandler) {
        owner = promoCardViewModel;
        dataModel = promo;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        PromoCardViewModel owner = this.owner;
        EyebrowBannerDataModel dataModel = this.dataModel;
        PromoCardViewModel.PromoClickHandler clickHandler = this.clickHandler;
        Intrinsics.e(owner, "this$0");
        Intrinsics.e(dataModel, "$dataModel");
        Intrinsics.e(clickHandler, "$clickHandler");
        // prefer the deep link, then the page url, else the default click
        int deepLinkLength = dataModel.getDeepLink().length();
        // A link counts only when it is non-empty. A null deep link or page url throws here
        // instead of falling through. Tracking info goes to every handler, and the page title only
        // with the page url.
        if (deepLinkLength > 0) {
            clickHandler.onDeepLinkClick(dataModel.getDeepLink(), dataModel.getTrackingInfo());
        } else if (dataModel.getPageUrl().length() > 0) {
            clickHandler.onPageUrlClick(dataModel.getPageUrl(), dataModel.getPageTitle(), dataModel.getTrackingInfo());
        } else {
            clickHandler.onDefaultClick(dataModel.getTrackingInfo());
        }
    }
}
