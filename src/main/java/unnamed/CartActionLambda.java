/*
 * Zero-argument callback that asks the interactor of a captured DebugOptionsPresenter to show an
 * error message for id 0 or a bottom sheet for id 1. The interactor is fetched through the
 * presenter's static getInteractor on each call rather than held here.
 */
package unnamed;

import app.debugmenu.DebugOptionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CartActionLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;

    public CartActionLambda(int id, Object presenter) {
        super(0);
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            DebugOptionsPresenter.getInteractor((DebugOptionsPresenter) this.presenter).showErrorMessage();
            return Unit.INSTANCE;
        } else if (id == 1) {
            DebugOptionsPresenter.getInteractor((DebugOptionsPresenter) this.presenter).showBottomSheet();
            return Unit.INSTANCE;
        } else {
            // Ids outside 0 and 1 end in throw null, which raises NullPointerException.
            throw null;
        }
    }
}
