package unnamed;

import app.errors2.RoomListInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two answers of the delete-room confirmation: kind 0 submits the delete, kind 1 cancels it.
 * Each reports its own tracking event for the room.
 */
public final class ProductDetailsRepository implements Function0<Unit> {
    private final int kind;
    private final RoomListInteractor interactor;
    private final String roomId;

    public ProductDetailsRepository(int kind, RoomListInteractor interactor, String roomId) {
        this.kind = kind;
        this.interactor = interactor;
        this.roomId = roomId;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            // RP3D_ROOM_DEL_SBMT
            interactor.getTracker().trackRoomDuplicated(roomId);
            interactor.deleteRoom(roomId);
        } else {
            // RP3D_ROOM_DEL_CNCL
            interactor.getTracker().trackRoomCreated(roomId);
        }
        return Unit.INSTANCE;
    }
}
