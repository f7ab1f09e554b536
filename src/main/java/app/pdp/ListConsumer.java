/*
 * Adapts an androidx Function to push an emitted list into the interactor's favorites list, and
 * returns null because it produces no value.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListConsumer implements Function {
    public final PdpInteractor viewModel;

    public ListConsumer(PdpInteractor pdpInteractor) {
        this.viewModel = pdpInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        this.viewModel.updateFavoritesList((List) obj);
        return null;
    }
}
