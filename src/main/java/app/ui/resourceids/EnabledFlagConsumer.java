package app.ui.resourceids;

import app.browse.presenter.BrowsePresenter;
import app.category.factory.CategoryBrickAdapter;

/**
 * Turns the brick tab on only when both the emitted value and the captured flag are true. It never
 * turns the tab off.
 */
public final class EnabledFlagConsumer implements l2.b.d0.f {

    public EnabledFlagConsumer(boolean enabled, CategoryPresenter2 presenter) {
        this.enabled = enabled;
        this.presenter = presenter;
    }

    public final boolean enabled;
    public final CategoryPresenter2 presenter;

    @Override
    public final void accept(Object value) {
        boolean enabledFlag = this.enabled;
        BrowsePresenter presenter = this.presenter;
        Boolean enabled = (Boolean) value;
        m.v.c.j.e(presenter, "this$0");
        m.v.c.j.d(enabled, "enabled");
        // The emitted Boolean is unboxed here, so it must not be null.
        if (enabled && enabledFlag) {
            ((CategoryBrickAdapter) presenter.getDataModelToViewConverter()).getBrickHelper().setTabEnabled(true);
        }

    }
}
