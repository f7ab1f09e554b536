/*
 * Function that casts its argument to a List and calls updateFavoritesListSecondary on the
 * interactor, with the captured list first and the argument second. It always returns null.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ItemsUpdateMapper implements Function {
    public final PdpInteractor presenter;
    public final List items;

    public ItemsUpdateMapper(PdpInteractor pdpInteractor, List list) {
        this.presenter = pdpInteractor;
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.updateFavoritesListSecondary(this.items, (List) obj);
        return null;
    }
}
