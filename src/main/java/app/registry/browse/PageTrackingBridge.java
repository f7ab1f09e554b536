/*
 * Forwards each item click to the landing presenter, passing the collection id and tracking page
 * name unchanged to openCollectionPage.
 */
package app.registry.browse;

import d.a.s.favorites.ItemClickViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a selected item to the presenter's collection page.
 */
public final class PageTrackingBridge implements ItemClickViewModel.ItemInteractions {

    public final BrowseLandingPresenter presenter;

    public PageTrackingBridge(BrowseLandingPresenter browseLandingPresenter) {
        this.presenter = browseLandingPresenter;
    }

    @Override
    public final void onItemSelected(long collectionId, String trackingPageName) {
        BrowseLandingPresenter browseLandingPresenter = this.presenter;
        // A null presenter or page name fails here with a NullPointerException instead of reaching
        // openCollectionPage.
        Intrinsics.checkNotNullParameter(browseLandingPresenter, "this$0");
        Intrinsics.checkNotNullParameter(trackingPageName, "trackingPageName");
        browseLandingPresenter.openCollectionPage(collectionId, trackingPageName);
    }
}
