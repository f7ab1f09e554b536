/*
 * An RxJava Consumer that, when it receives true while its own enabled flag is also true, turns on
 * a range and from-HTML pricing setting in the presenter's browse config.
 */
package app.ui.resourceids;

import app.browse.presenter.BrowsePresenter;
import app.category.factory.CategoryBrickAdapter;

public final class EnabledFlagConsumer implements io.reactivex.functions.Consumer {

    public EnabledFlagConsumer(boolean enabled, CategoryPresenter2 presenter) {
        this.enabled = enabled;
        this.presenter = presenter;
    }

    public final boolean enabled;
    public final CategoryPresenter2 presenter;

    @Override
    public final void accept(Object value) {
        boolean enabledFlag = this.enabled;
        // Assigning the CategoryPresenter2 field to a BrowsePresenter variable compiles only
        // because CategoryPresenter2 is a BrowsePresenter.
        BrowsePresenter presenter = this.presenter;
        Boolean enabled = (Boolean) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        // Both flags must be true. An incoming true with enabled false does nothing. Otherwise the
        // converter must be a CategoryBrickAdapter, or the cast throws ClassCastException.
        if (enabled && enabledFlag) {
            ((CategoryBrickAdapter) presenter.getDataModelToViewConverter()).getBrowseConfig().setLibraTestRangeAndFromHTMLPricing(true);
        }

    }
}
