/*
 * Zero-argument callback that reports a saved list item to the interactor of a captured
 * AddToListPresenter. It passes the captured BrareFenDataModel, the captured item id unboxed to a
 * long, and a fixed screen label. Ids 0 and 1 run the same steps, and the constructor comes after
 * invoke.
 */
package unnamed;

import app.lists.addtolist.AddToListPresenter;

import app.lists.addtolist.ListSaveView;

import d.a.v2.listmodels.BrareFenDataModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class FavoritesTrackingLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;
    public final Object brareFen;
    public final Object itemId;

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ListSaveView interactor = ((AddToListPresenter) this.presenter).getInteractor();
            BrareFenDataModel brareFenDataModel = (BrareFenDataModel) this.brareFen;
            Long itemId = (Long) this.itemId;
            // The item id is held as a boxed Long. This check throws, naming "itemID", if it is
            // null, before longValue() is called on it.
            Intrinsics.checkNotNullExpressionValue(itemId, "itemID");
            // The screen label is a constant, so every call reports the same screen whichever
            // presenter or model was captured.
            interactor.onListSaved(brareFenDataModel, itemId.longValue(), "FAVORITESMYBOARDSSCREEN");
            return Unit.INSTANCE;
        } else if (id == 1) {
            ListSaveView interactor = ((AddToListPresenter) this.presenter).getInteractor();
            BrareFenDataModel brareFenDataModel = (BrareFenDataModel) this.brareFen;
            Long itemId = (Long) this.itemId;
            Intrinsics.checkNotNullExpressionValue(itemId, "itemID");
            interactor.onListSaved(brareFenDataModel, itemId.longValue(), "FAVORITESMYBOARDSSCREEN");
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public FavoritesTrackingLambda(int id, Object presenter, Object brareFen, Object itemId) {
        super(0);
        this.id = id;
        this.presenter = presenter;
        this.brareFen = brareFen;
        this.itemId = itemId;
    }
}
