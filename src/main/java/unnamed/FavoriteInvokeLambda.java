/*
 * Zero-argument callback that sends a favorite tap for one item of a CompareAdapter by calling the
 * adapter's onClick function with the captured position and the FAVORITE target; ids 0 and 1 take
 * identical paths.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pdp.compare.ui.CompareAdapter;

public final class FavoriteInvokeLambda extends Lambda implements Function0 {
    public final int id;
    public final int position;
    public final Object adapter;

    public FavoriteInvokeLambda(int id, int position, Object adapter) {
        super(0);
        this.id = id;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // The onClick function is read from the adapter at call time, so a handler replaced after
        // construction is the one that receives the tap.
        if (id == 0) {
            ((CompareAdapter) this.adapter).getOnClick().invoke(this.position, CompareAdapter.ItemClickTarget.FAVORITE);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((CompareAdapter) this.adapter).getOnClick().invoke(this.position, CompareAdapter.ItemClickTarget.FAVORITE);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
