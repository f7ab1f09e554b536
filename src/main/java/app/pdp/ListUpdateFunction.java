/*
 * Adapts PdpInteractor.updateItems to an androidx Function. The captured list is passed first and
 * the applied list second.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListUpdateFunction implements Function {

    public final PdpInteractor presenter;
    public final List items;

    public ListUpdateFunction(PdpInteractor pdpInteractor, List list) {
        this.presenter = pdpInteractor;
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.updateItems(this.items, (List) obj);
        // Null is returned because only the side effect on the interactor matters.
        return null;
    }
}
