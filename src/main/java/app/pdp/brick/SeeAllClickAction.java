/*
 * Kotlin no-argument action that forwards a see-all tap to the header brick's onClick listener,
 * passing that holder's seeAllAction view as the clicked view.
 */
package app.pdp.brick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeeAllClickAction implements Function0 {
    public final CustomersAlsoViewedHeaderBrick owner;
    public final CustomersAlsoViewedHeaderBrick.HeaderViewHolder holder;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomersAlsoViewedHeaderBrick brick = this.owner;
        CustomersAlsoViewedHeaderBrick.HeaderViewHolder headerViewHolder = this.holder;
        // onClick is read when the action fires, so a null listener fails here rather than at
        // bind.
        brick.onClick.onClick(headerViewHolder.seeAllAction);
        return Unit.INSTANCE;
    }

    public SeeAllClickAction(CustomersAlsoViewedHeaderBrick customersAlsoViewedHeaderBrick, CustomersAlsoViewedHeaderBrick.HeaderViewHolder headerViewHolder) {
        this.owner = customersAlsoViewedHeaderBrick;
        this.holder = headerViewHolder;
    }
}
