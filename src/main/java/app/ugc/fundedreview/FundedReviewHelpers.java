/*
 * Holds static helpers for the funded review and review screens. The methods ending in $default
 * take a bit mask in their int argument, and each set bit tells the method to use a default in
 * place of one argument. The other methods map review pictures to a map, sort past complete
 * reviews by a chosen order, build an ImageUrlBuilder and null-check listener arguments.
 */
package app.ugc.fundedreview;

import com.eldaza.models.responses.WFReviewPicture;

import app.di.providers.ComponentKind;
import app.displayurl.DisplayUrlInteractor;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.dialog.BaseFragment;
import app.cart.dialog.EldazaBaseFragment;
import app.drawer.DrawerComponentFragment;
import app.image.url.ImageUrlBuilder;
import app.navigation.fragment.ShowWithDefaultsKt;
import app.cyletra.model.WidgetResponse;
import app.cyletra.purchase.ResultStatus;
import scribe.page.TrackablePage;
import app.ugc.reviews.PhotoReviewsDataModel;
import app.ugc.reviews.PurchaseReviewDataModel;
import app.ugc.reviews.PurchaseReviewsListDataModel;
import d.a.g.f.purchasereviews.ReviewActionListener;
import d.a.g.f.purchasereviews.ReviewSortOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FundedReviewHelpers {
    /**
     * Shows the fragment through the manager, opened from the given page (none when null).
     */
    public static void showWithDefaults(EldazaFragmentManager appFragmentManager, EldazaBaseFragment fragment, TrackablePage trackablePage) {
        ShowWithDefaultsKt.showWithDefaults(appFragmentManager, fragment, trackablePage);
    }

    public static void showWithDefaults$default(EldazaFragmentManager appFragmentManager, BaseFragment baseFragment, TrackablePage trackablePage, boolean z, int i, Object obj) {
        // Bit 2 set means the caller left out the page, so it becomes null.
        if ((i & 2) != 0) {
            trackablePage = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        ShowWithDefaultsKt.showWithDefaults(appFragmentManager, baseFragment, trackablePage);
    }

    public static void sendWithDefaults$default(DisplayUrlInteractor displayUrlInteractor, WidgetResponse widgetResponse, String str, ResultStatus resultStatus, String str2, int i, Object obj) {
        // Bit 8 set means the last string was left out and an empty string is sent in its place;
        // for example, i = 8 sends "" and i = 0 sends str2 as given.
        displayUrlInteractor.launchWidget(widgetResponse, str, resultStatus, (i & 8) != 0 ? "" : str2);
    }

    /**
     * Keys each picture model by the picture's lqid; an empty list gives an empty map.
     */
    public static final Map<Long, PhotoReviewsDataModel> toPictureMap(List<WFReviewPicture> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        HashMap hashMap = new HashMap();
        for (WFReviewPicture pic : list) {
            String thumbnail = pic.getThumbnail();
            // A missing thumbnail is stored as an empty string, so the picture model never
            // receives null for it.
            if (thumbnail == null) {
                thumbnail = "";
            }
            // Pictures sharing an lqid overwrite each other, and the last one in list order is
            // kept.
            hashMap.put(pic.getLqid(), new PhotoReviewsDataModel(pic.getIreid(), thumbnail));
        }
        return hashMap;
    }

    public static void applyWithDefaults$default(ReviewActionListener reviewActionListener, PurchaseReviewDataModel purchaseReviewDataModel, boolean z, int i, Object obj) {
        // Bit 2 set means the flag was left out and defaults to false.
        if ((i & 2) != 0) {
            z = false;
        }
        reviewActionListener.onHelpfulnessSelected(purchaseReviewDataModel, z);
    }

    public static ImageUrlBuilder newHelper() {
        Objects.requireNonNull(ComponentKind.Companion);
        // Returns a new ImageUrlBuilder on each call; the check above only throws if the companion
        // reference is null.
        return new ImageUrlBuilder();
    }

    public static void showDrawerFragment$default(DrawerComponentFragment drawerComponentFragment, EldazaFragmentManager appFragmentManager, String str, TrackablePage trackablePage, int i) {
        // Bit 2 selects the default tag "DrawerComponentFragment" and bit 4 drops the page; for
        // example, i = 6 shows the drawer under the default tag with a null page.
        String tag = (i & 2) != 0 ? "DrawerComponentFragment" : str;
        int pageFlag = i & 4;
        Intrinsics.checkNotNullParameter(drawerComponentFragment, "<this>");
        Intrinsics.checkNotNullParameter(appFragmentManager, "appFragmentManager");
        appFragmentManager.showTrackedDialog(drawerComponentFragment, tag, pageFlag != 0 ? null : trackablePage);
    }

    public static final List<PurchaseReviewDataModel> sortByPreference(PurchaseReviewsListDataModel purchaseReviewsListDataModel, ReviewSortOrder sortBySetting) {
        List<PurchaseReviewDataModel> sorted;
        Intrinsics.checkNotNullParameter(purchaseReviewsListDataModel, "<this>");
        Intrinsics.checkNotNullParameter(sortBySetting, "sortBySetting");
        // Ordinals 0 and 1 each pick a comparator built with that same number, and sortedWith
        // returns a new list, leaving the past complete reviews as they were.
        int ordinal = sortBySetting.ordinal();
        if (ordinal == 0) {
            sorted = CollectionsKt.sortedWith(purchaseReviewsListDataModel.getPastCompleteReviews(), new unnamed.ReviewComparator<>(0));
        } else if (ordinal == 1) {
            sorted = CollectionsKt.sortedWith(purchaseReviewsListDataModel.getPastCompleteReviews(), new unnamed.ReviewComparator<>(1));
        } else {
            // Any other ordinal of the sort order throws.
            throw new NoWhenBranchMatchedException();
        }
        return sorted;
    }

    /**
     * Only checks that the listener, the data model and the text are non-null, and throws for the
     * first one that is null.
     */
    public static void checkArguments(ReviewActionListener reviewActionListener, PurchaseReviewDataModel purchaseReviewDataModel, String str) {
        Intrinsics.checkNotNullParameter(reviewActionListener, "this");
        Intrinsics.checkNotNullParameter(purchaseReviewDataModel, "dataModel");
        Intrinsics.checkNotNullParameter(str, "text");
    }
}
