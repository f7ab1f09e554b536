/*
 * Converts one CardContent into an HpCardDataModel for the homepage, as a stateless RxJava
 * Function shared through INSTANCE. It wraps each deal item in a CollectionItem, flattens the
 * optional display model into a SectionConfig, and copies the basket totals and card type. Every
 * missing value gets a default: "" for strings, false for flags, 0 for the basket count and image
 * id, and 1 for columns. As a result, none of the values passed to the model is null.
 */
package app.homepage3;

import app.di.providers.CollectionUtils;

import d.a.r.s2.cards.CardContent;
import d.a.r.s2.cards.CardDisplayModel;
import d.a.r.s2.cards.DealItem;
import d.a.r.s2.cards.LinkComponent;
import app.deals.model.CollectionItem;
import app.deals.model.HpCardDataModel;
import app.deals.model.SectionConfig;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TarotCardMapper implements Function {

    public static final TarotCardMapper INSTANCE = new TarotCardMapper();

    @Override
    public final Object apply(Object o) {
        CardContent it = (CardContent) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(it, "tarotCard");
        Intrinsics.checkNotNullParameter(it, "tarotCard");
        String rootDisplayType = it.getRootDisplayType();
        String displayType = rootDisplayType == null ? "" : rootDisplayType;
        Iterable itemCollection = it.getItemCollection();
        String clickLocation = null;
        ArrayList arrayList;
        if (itemCollection == null) {
            arrayList = null;
        } else {
            // Adds one CollectionItem per DealItem in iteration order. The capacity argument only
            // sizes the backing array and does not change the result.
            arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemCollection, 10));
            for (DealItem dealItem : (Iterable<DealItem>) itemCollection) {
                arrayList.add(new CollectionItem(dealItem));
            }
        }
        // A missing item collection becomes an empty LinkedList, so the model always gets a list.
        // An empty collection gives an empty ArrayList instead.
        AbstractList sectionItemList = arrayList == null ? new LinkedList<>() : arrayList;
        CardDisplayModel displayModel = it.getDisplayModel();

        String nestedDisplayType;
        // Each display model field below falls back to a default when either the display model or
        // that field is null. The || chain stops at the first null, so no getter is ever called on
        // a null object.
        if (displayModel == null || (nestedDisplayType = displayModel.getNestedDisplayType()) == null) {
            nestedDisplayType = "";
        }

        String nestedDisplayTypeVariation;
        if (displayModel == null || (nestedDisplayTypeVariation = displayModel.getNestedDisplayTypeVariation()) == null) {
            nestedDisplayTypeVariation = "";
        }

        String title;
        if (displayModel == null || (title = displayModel.getTitle()) == null) {
            title = "";
        }

        String subTitle;
        if (displayModel == null || (subTitle = displayModel.getSubTitle()) == null) {
            subTitle = "";
        }

        LinkComponent linkComponent;
        String url;
        // The link URL and link text both need a link component, so a card without one gets "" for
        // both.
        if (displayModel == null || (linkComponent = displayModel.getLinkComponent()) == null || (url = linkComponent.getUrl()) == null) {
            url = "";
        }

        LinkComponent linkComponent2;
        String linkText;
        if (displayModel == null || (linkComponent2 = displayModel.getLinkComponent()) == null || (linkText = linkComponent2.getText()) == null) {
            linkText = "";
        }

        // Falls back to the link's click location when the card has none of its own
        if (displayModel != null) {
            clickLocation = displayModel.getClickLocation();
        }
        // Here the link is consulted only because the card's own value was null. For example, card
        // "a" with link "b" gives "a", and card null with link "b" gives "b".
        if (clickLocation == null) {
            if (displayModel != null) {
                LinkComponent linkComponent3 = displayModel.getLinkComponent();
                if (linkComponent3 != null) {
                    clickLocation = linkComponent3.getClickLocation();
                    if (clickLocation == null) {
                        clickLocation = "";
                    }
                } else {
                    clickLocation = "";
                }
            } else {
                clickLocation = "";
            }
        }

        LinkComponent linkComponent4;
        String clickLocation2;
        // clickLocation2 always takes the link's click location and ignores the card's own. It
        // differs from clickLocation only when the card sets its own value: card "a" with link "b"
        // gives "a" and "b".
        if (displayModel == null || (linkComponent4 = displayModel.getLinkComponent()) == null || (clickLocation2 = linkComponent4.getClickLocation()) == null) {
            clickLocation2 = "";
        }

        int defaultBasketCount = 0;

        Boolean indexedClickLocations;
        boolean useIndexedClickLocations;
        // Boxed Boolean flags are unboxed only after the null check, so a missing flag reads as
        // false instead of throwing NullPointerException.
        if (displayModel != null && (indexedClickLocations = displayModel.getUseIndexedClickLocations()) != null) {
            useIndexedClickLocations = indexedClickLocations;
        } else {
            useIndexedClickLocations = false;
        }

        Boolean staticClickLocations;
        boolean useStaticClickLocations;
        if (displayModel != null && (staticClickLocations = displayModel.getUseStaticClickLocations()) != null) {
            useStaticClickLocations = staticClickLocations;
        } else {
            useStaticClickLocations = false;
        }

        // Columns default to 1 rather than 0 when the display model or its column count is
        // missing.
        int numOfColumns = 1;
        if (displayModel != null) {
            Integer columns = displayModel.getNumOfColumns();
            if (columns != null) {
                numOfColumns = columns;
            }
        }

        Integer imageIreId;
        int backgroundImageIreId;
        if (displayModel != null && (imageIreId = displayModel.getBackgroundImageIreId()) != null) {
            backgroundImageIreId = imageIreId;
        } else {
            backgroundImageIreId = 0;
        }

        String backgroundColor;
        if (displayModel == null || (backgroundColor = displayModel.getBackgroundColor()) == null) {
            backgroundColor = "";
        }

        Boolean invertedSectionTitleColor;
        boolean hasInvertedSectionTitleColor;
        if (displayModel != null && (invertedSectionTitleColor = displayModel.getHasInvertedSectionTitleColor()) != null) {
            hasInvertedSectionTitleColor = invertedSectionTitleColor;
        } else {
            hasInvertedSectionTitleColor = false;
        }

        String itemBackgroundColorHex;
        if (displayModel == null || (itemBackgroundColorHex = displayModel.getItemBackgroundColorHex()) == null) {
            itemBackgroundColorHex = "";
        }

        // SectionConfig takes its fifteen arguments by position, and most are String or boolean.
        // Reordering them would still compile while putting values in the wrong fields.
        SectionConfig sectionConfig = new SectionConfig(nestedDisplayType, nestedDisplayTypeVariation, title, subTitle, url, linkText, clickLocation, clickLocation2, useIndexedClickLocations, useStaticClickLocations, numOfColumns, backgroundImageIreId, backgroundColor, hasInvertedSectionTitleColor, itemBackgroundColorHex);

        String totalBasketCost = it.getTotalBasketCost();
        if (totalBasketCost == null) {
            totalBasketCost = "";
        }

        Integer totalBasketCount = it.getTotalBasketCount();
        // A null total basket count becomes 0 through defaultBasketCount.
        int basketCount = totalBasketCount != null ? totalBasketCount.intValue() : defaultBasketCount;

        String cardType = it.getCardType();
        if (cardType == null) {
            cardType = "";
        }

        return new HpCardDataModel(displayType, sectionItemList, sectionConfig, totalBasketCost, basketCount, cardType);
    }
}
