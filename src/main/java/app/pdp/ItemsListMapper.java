/*
 * Function that casts its argument to a List and passes it, after the list captured at
 * construction, to updateItemTypeProducts on the interactor. It always returns null.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ItemsListMapper implements Function {
    public final PdpInteractor presenter;
    public final List items;

    public ItemsListMapper(PdpInteractor pdpInteractor, List list) {
        this.presenter = pdpInteractor;
        this.items = list;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.updateItemTypeProducts(this.items, (List) obj);
        return null;
    }
}
