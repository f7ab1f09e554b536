/*
 * Handles two room-list actions for a RoomListInteractor target. Each kind first records a
 * tracking event with the string held in query and then asks the router for a dialog. Kind 0
 * tracks a share and opens a rename dialog. Kind 1 tracks an open and shows a confirmation dialog
 * whose two outcomes are ProductDetailsRepository actions of kinds 0 and 1. filter is an optional
 * RoomListItemViewModel that supplies the name shown in the dialog.
 */
package unnamed;

import app.errors2.RoomListInteractor;
import app.errors2.RoomListRouter;
import app.errors2.RoomRenameFunction;
import app.rooms.model.RoomListItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryLoader extends Lambda implements Function0 {
    public final Object filter;
    public final Object query;
    public final Object target;
    public final int kind;

    public SearchQueryLoader(int kind, Object target, Object query, Object filter) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((RoomListInteractor) this.target).getTracker().trackRoomShared((String) this.query);
                RoomListRouter router = ((RoomListInteractor) this.target).getRouter();
                if (router != null) {
                    String str = (String) this.query;
                    RoomListItemViewModel roomListItemViewModel = (RoomListItemViewModel) this.filter;
                    // A null filter passes a null name instead of failing, and the rename result
                    // goes to a RoomRenameFunction bound to the same interactor.
                    router.showRenameDialog(str, roomListItemViewModel != null ? roomListItemViewModel.getName() : null, new RoomRenameFunction((RoomListInteractor) this.target));
                }
                return Unit.INSTANCE;
            case 1:
                ((RoomListInteractor) this.target).getTracker().trackRoomOpened((String) this.query);
                RoomListRouter router2 = ((RoomListInteractor) this.target).getRouter();
                if (router2 != null) {
                    RoomListItemViewModel roomListItemViewModel2 = (RoomListItemViewModel) this.filter;
                    String name = roomListItemViewModel2 != null ? roomListItemViewModel2.getName() : null;
                    String str2 = (String) this.query;
                    RoomListInteractor interactor = (RoomListInteractor) this.target;
                    // Both callbacks capture the same interactor and query string and differ only
                    // in kind.
                    router2.showConfirmDialog(name, new ProductDetailsRepository(0, interactor, str2), new ProductDetailsRepository(1, interactor, str2));
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
