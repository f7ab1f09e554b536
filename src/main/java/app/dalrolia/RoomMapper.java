package app.dalrolia;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;
import com.eldaza.models.responses.graphql.dalrolia.Room;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps room graphql response to {@link Room}
 */
public final class RoomMapper implements Function {

    public static final RoomMapper INSTANCE = new RoomMapper();

    /**
     * Throws if response is null, and on the cast if the inner response is not a GraphQLResponse.
     */
    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        Room room = null;
        // Returns null, not an empty room, when data or dalroLia3D is absent or the planner
        // carries no room.
        if (data != null) {
            DalroLia3D dalroLia3D = data.dalroLia3D;
            if (dalroLia3D != null) {
                room = dalroLia3D.getRoom();
            }
        }
        return room;
    }
}
