/*
 * Although the class name speaks of a name, the value returned is the room's id: it walks data,
 * then dalroLia3D, then room, the same room RoomMapper returns, and gives back only
 * room.getRoomId().
 */
package app.dalrolia;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;
import com.eldaza.models.responses.graphql.dalrolia.Room;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RoomNameMapper implements Function {

    public static final RoomNameMapper INSTANCE = new RoomNameMapper();

    @Override
    public final Object apply(Object o) {
        // A null argument passes this cast and is then rejected by checkNotNullParameter.
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // Any null level (data, dalroLia3D, room) gives a null result; the inner response must
        // be a GraphQLResponse or the cast throws.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        String roomId = null;
        if (data != null) {
            DalroLia3D dalroLia3D = data.dalroLia3D;
            if (dalroLia3D != null) {
                Room room = dalroLia3D.getRoom();
                if (room != null) {
                    roomId = room.getRoomId();
                }
            }
        }
        return roomId;
    }
}
