/*
 * Rx consumer that calls setLibraTestRangeAndFromHTMLPricing(true) on the keyword browse config
 * only when both the flag captured at construction and the emitted Boolean are true.
 */
package d.a.keyword;

import app.keyword.browse.KeywordBrickFactory;
import io.reactivex.functions.Consumer;

public final class KeywordEnabledConsumer implements Consumer<Boolean> {
  public final boolean enabled;
  public final KeywordPresenter presenter;

  public KeywordEnabledConsumer(boolean enabled, KeywordPresenter presenter) {
    this.enabled = enabled;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Boolean enabled) {
    boolean shouldEnable = this.enabled;
    KeywordPresenter keywordPresenter = presenter;
    // If either value is false, the config is left untouched. The cast throws ClassCastException
    // if the converter is not a KeywordBrickFactory.
    if (enabled.booleanValue() && shouldEnable) {
      ((KeywordBrickFactory) keywordPresenter.getDataModelToViewConverter()).getBrowseConfig().setLibraTestRangeAndFromHTMLPricing(true);
    }
  }
}
