/*
 * Success side of a Boolean toggle subscription for category deeplinks: each emitted value is
 * handed, with the captured deeplink input, to the owning CategoryDeeplinkHandler's
 * routeToCategory.
 */
package app.deeplink.handlers;

import app.deeplink2.DeepLinkInput;

import kotlin.jvm.internal.Intrinsics;

public final class CyletraToggleHandler implements io.reactivex.functions.Consumer {
    public final CategoryDeeplinkHandler owner;
    public final DeepLinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        CategoryDeeplinkHandler owner = this.owner;
        DeepLinkInput deeplinkInput = this.deeplinkInput;
        Boolean toggle = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullExpressionValue(toggle, "toggle");
        // Every non-null emission leads to a routeToCategory call, and no value is filtered out
        // here.
        owner.routeToCategory(deeplinkInput, toggle);
    }

    public CyletraToggleHandler(CategoryDeeplinkHandler owner, DeepLinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
