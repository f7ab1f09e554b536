/*
 * Function that passes the list captured at construction and the incoming list, in that order, to
 * the interactor's updateWayDayDeals. It always returns null.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

public final class OptionListCombiner implements Function {
    public final PdpInteractor interactor;
    public final List items;

    public OptionListCombiner(PdpInteractor pdpInteractor, List list) {
        this.interactor = pdpInteractor;
        this.items = list;
    }

    @Override
    public final Object apply(Object list) {
        this.interactor.updateWayDayDeals(this.items, (List) list);
        return null;
    }
}
