package app.daltevel;

import app.browse.presenter.BrowsePresenter;
import app.daltevel.bricks.DaltevelBrickAdapter;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EnabledSettingConsumer implements Consumer {
  public final boolean applyOnEnable;

  public final DaltevelPresenterImpl presenter;

  public EnabledSettingConsumer(boolean applyOnEnable, DaltevelPresenterImpl presenter) {
    this.applyOnEnable = applyOnEnable;
    this.presenter = presenter;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void accept(Object obj) {
    boolean applyOnEnable = this.applyOnEnable;
    BrowsePresenter presenter = this.presenter;
    Boolean enabled = (Boolean) obj;
    // Only turns the feature on, never off. A false value, or applyOnEnable false, leaves the
    // adapter unchanged. The cast throws if the converter is not a DaltevelBrickAdapter.
    if (enabled.booleanValue() && applyOnEnable) {
      ((DaltevelBrickAdapter) presenter.getDataModelToViewConverter())
          .getBrowseConfig()
          .setLibraTestRangeAndFromHTMLPricing(true);
    }
  }
}
