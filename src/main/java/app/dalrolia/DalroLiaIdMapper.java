/*
 * Extracts the room id carried by a delete-room result: inside a WFResponse it follows data, then
 * dalroLia3D, then deleteRoom, and returns the roomId string found there. It is a stateless mapper
 * reached through its single INSTANCE.
 */
package app.dalrolia;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;

import app.room3d.DeleteRoomResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DalroLiaIdMapper implements Function {

    public static final DalroLiaIdMapper INSTANCE = new DalroLiaIdMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // The inner response must be a GraphQLResponse; a missing data, dalroLia3D or
        // deleteRoom yields null rather than an exception.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        String roomId = null;
        if (data != null) {
            DalroLia3D dalroLia3D = data.dalroLia3D;
            if (dalroLia3D != null) {
                DeleteRoomResponse deleteRoom = dalroLia3D.getDeleteRoom();
                if (deleteRoom != null) {
                    roomId = deleteRoom.getRoomId();
                }
            }
        }
        // Non-null only when all three levels exist; a present deleteRoom whose getRoomId()
        // returns null still gives null.
        return roomId;
    }
}
