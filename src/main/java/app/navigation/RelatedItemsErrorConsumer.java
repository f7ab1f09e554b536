/*
 * Error handler for the lookup of the ATC drawer feature toggle. When that lookup fails, it still
 * pushes the related items fragment through the fragment manager and then logs the failure under
 * the AddToCartShimImpl tag.
 */
package app.navigation;

import app.cart.dialog.EldazaFragmentManager;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import app.errors.network.NetworkErrorMapper;
import com.eldaza.relateditems.RelatedItemsFragment;
import io.reactivex.functions.Consumer;

public final class RelatedItemsErrorConsumer implements Consumer<Throwable> {
    public final AddToCartShimImpl shim;
    public final EldazaFragmentManager fragmentManager;
    public final RelatedItemsFragment fragment;

    public RelatedItemsErrorConsumer(AddToCartShimImpl shim, EldazaFragmentManager fragmentManager, RelatedItemsFragment fragment) {
        this.shim = shim;
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        EldazaFragmentManager fragmentManager = this.fragmentManager;
        RelatedItemsFragment relatedItemsFragment = this.fragment;
        // The fragment is pushed first, so the related items screen is still shown when the toggle
        // value cannot be read.
        fragmentManager.pushContent(relatedItemsFragment);
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        // The throwable is wrapped by NetworkErrorMapper with the same tag, package name and
        // message before it is logged.
        RepositoryRxKt.error$default(logFrameworkStarter, "AddToCartShimImpl", "Error getting appy ATC drawer feature toggle value", NetworkErrorMapper.wrapError("AddToCartShimImpl", "com.eldaza.shims", "Error getting appy ATC drawer feature toggle value", error), null, 8, null);
    }
}
