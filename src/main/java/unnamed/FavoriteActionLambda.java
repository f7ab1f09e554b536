/*
 * Zero-argument callback that reports a favorite tap on one carousel item. It calls the captured
 * PdpCarouselSimpleAdapter's item-click function with the stored position and the FAVORITE target,
 * and ids 0 and 1 do the same.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pdp.carousels.common.ui.PdpCarouselAdapter;

import pdp.carousels.common.ui.PdpCarouselSimpleAdapter;

public final class FavoriteActionLambda extends Lambda implements Function0 {
    public final int id;
    public final int position;
    public final Object adapter;

    /**
     * The position is fixed when the callback is built and passed unchanged on every call, so the
     * handler receives the index the item had at that time.
     */
    public FavoriteActionLambda(int id, int position, Object adapter) {
        super(0);
        this.id = id;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ((PdpCarouselSimpleAdapter) this.adapter).getOnItemClick().invoke(this.position, PdpCarouselAdapter.ItemClickTarget.FAVORITE);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((PdpCarouselSimpleAdapter) this.adapter).getOnItemClick().invoke(this.position, PdpCarouselAdapter.ItemClickTarget.FAVORITE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
