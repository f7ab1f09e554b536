package app.pdp;

import i2.c.a.c.a_2;

import java.util.List;

public final class ListConsumer implements a_2 {
    public final PdpInteractor viewModel;

    public ListConsumer(PdpInteractor pdpInteractor) {
        this.viewModel = pdpInteractor;
    }

    /**
     * Forwards the list to updateFavoritesList. The null return carries no value.
     */
    @Override
    public final Object apply(Object obj) {
        this.viewModel.updateFavoritesList((List) obj);
        return null;
    }
}
