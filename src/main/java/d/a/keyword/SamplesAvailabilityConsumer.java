/*
 * Rx consumer that, for each emission, first turns on samples action text in the keyword browse
 * config. It then asks the interactor to add the samples-availability GraphQL query item.
 */
package d.a.keyword;

import browse.model.enums.SamplesAvailabilityQuery;
import app.keyword.browse.KeywordBrickFactory;
import io.reactivex.functions.Consumer;

public final class SamplesAvailabilityConsumer implements Consumer<Boolean> {
  public final KeywordPresenter presenter;
  public final KeywordInteractor interactor;

  public SamplesAvailabilityConsumer(KeywordPresenter presenter, KeywordInteractor interactor) {
    this.presenter = presenter;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Boolean value) {
    // The emitted Boolean is never read, so a false value triggers the same two steps.
    KeywordPresenter keywordPresenter = presenter;
    KeywordInteractor keywordInteractor = interactor;
    ((KeywordBrickFactory) keywordPresenter.getDataModelToViewConverter()).getBrowseConfig().setShowSamplesActionText(true);
    keywordInteractor.addItem(SamplesAvailabilityQuery.SAMPLES_AVAILABILITY_GQL);
  }
}
