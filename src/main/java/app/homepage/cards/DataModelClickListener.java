package app.homepage.cards;

import android.view.View;

import app.cards.model.EyebrowBannerDataModel;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
        Intrinsics.checkNotNullParameter(clickHandler, "$clickHandler");
        // prefer the universal link, then the web link, else the promo click
        int deepLinkLength = dataModel.getUniversalLink().length();
        // A link counts only when it is non-empty. The click tracking key goes to every handler,
        // and the banner's text, as the page title, only with the web link.
        if (deepLinkLength > 0) {
            clickHandler.onLinkClick(dataModel.getUniversalLink(), dataModel.getClickTrackingKey());
        } else if (dataModel.getWebLink().length() > 0) {
            clickHandler.onPromoAction(dataModel.getWebLink(), dataModel.getText(), dataModel.getClickTrackingKey());
        } else {
            clickHandler.onPromoClick(dataModel.getClickTrackingKey());
        }
    }
}
