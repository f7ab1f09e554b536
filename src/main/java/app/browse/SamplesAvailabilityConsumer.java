/*
 * On each emission, this consumer turns on the samples action text in the presenter's product-grid
 * browse config. It then asks the interactor, viewed as a BrowseView, to add the
 * samples-availability GraphQL query. The emitted Boolean is not read, so false triggers the same
 * steps as true.
 */
package app.browse;

import selvenor.productgrid.ProductGridViewModelMapper;
import browse.model.enums.SamplesAvailabilityQuery;
import app.browse.presenter.BrowsePresenter;
import app.browse.presenter.BrowseView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SamplesAvailabilityConsumer implements Consumer {
    public final SelvenorInteractor interactor;
    public final SelvenorPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BrowsePresenter browsePresenter = this.presenter;
        BrowseView browseView = this.interactor;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(browsePresenter, "this$0");
        Intrinsics.checkNotNullParameter(browseView, "$interactor");
        ((ProductGridViewModelMapper) browsePresenter.getDataModelToViewConverter()).getBrowseConfig().setShowSamplesActionText(true);
        browseView.addItem(SamplesAvailabilityQuery.SAMPLES_AVAILABILITY_GQL);
    }

    public SamplesAvailabilityConsumer(SelvenorPresenter selvenorPresenter, SelvenorInteractor selvenorInteractor) {
        this.presenter = selvenorPresenter;
        this.interactor = selvenorInteractor;
    }
}
