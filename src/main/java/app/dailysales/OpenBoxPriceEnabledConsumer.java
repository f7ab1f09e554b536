/*
 * Turns on range and from-HTML pricing in the brick mapper's browse config when the emitted toggle
 * is true and the consumer was built with showOpenBox set.
 */
package app.dailysales;

import app.dailysales.brick.DailySalesBrickMapper;

public final class OpenBoxPriceEnabledConsumer
implements io.reactivex.functions.Consumer {
    public final boolean showOpenBox;
    public final WelviNixPresenter presenter;

    public OpenBoxPriceEnabledConsumer(boolean bl, WelviNixPresenter welviNixPresenter) {
        this.showOpenBox = bl;
        this.presenter = welviNixPresenter;
    }

    @Override
    public final void accept(Object object) {
        Boolean enabled = (Boolean)object;
        // Only ever sets true. If enabled is false, or showOpenBox is false, the config is left as
        // it was.
        if (enabled && this.showOpenBox) {
            ((DailySalesBrickMapper) this.presenter.getDataModelToViewConverter()).getBrowseConfig().setLibraTestRangeAndFromHTMLPricing(true);
        }
    }
}
