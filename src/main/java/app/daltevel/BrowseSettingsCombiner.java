/*
 * Merges two Boolean feature settings into one SRBProductCardFTResponsesDataModel, for use as the
 * combiner of two reactive sources. A single shared instance is enough because the class keeps no
 * state.
 */
package app.daltevel;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;

import io.reactivex.functions.BiFunction;

/**
 *
 *   Consumes: Combines the results of 2 booleans into one object
 *   Provides: SRBProductCardFTResponsesDataModel
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BrowseSettingsCombiner implements BiFunction {
  // Stateless, so one instance serves every combine.
  public static final BrowseSettingsCombiner INSTANCE = new BrowseSettingsCombiner();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Object apply(Object t1, Object t2) {
    // Order matters: the first argument becomes the open-box price flag and the second the
    // product-reviews flag. Swapping the sources swaps the flags. A non-Boolean argument throws
    // ClassCastException.
    Boolean showOpenBoxPriceOnBrowse = (Boolean) t1;
    Boolean showProductReviewsOnBrowse = (Boolean) t2;
    DaltevelPresenterImpl.DaltevelPresenterCompanion companion =
        DaltevelPresenterImpl.DaltevelPresenterCompanion;
    // Unboxing throws NullPointerException if either value is null.
    return new SRBProductCardFTResponsesDataModel(
        showOpenBoxPriceOnBrowse.booleanValue(), showProductReviewsOnBrowse.booleanValue());
  }
}
