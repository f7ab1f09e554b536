/*
 * Wraps each room-planner GraphQL request in a Single or a Completable. Every call sends a
 * PersistedQueryRequest with a fixed identifier string and the transaction id from trackingInfo.
 * The Single calls then map the response to one field of its data. Single.fromObservable takes the
 * single emitted item, and in RxJava 2 a map that yields null fails the stream with a
 * NullPointerException, so a missing field along the data path arrives as an error.
 */
package app.dalrolia

import app.common.extensions.checkGraphQLErrors
import app.graphql.input.PersistedQueryRequest
import app.dalrolia.graphql.DeleteRoomMutation
import app.dalrolia.graphql.LoadRoomQuery
import app.dalrolia.graphql.ProductQuery
import app.dalrolia.graphql.RenameRoomMutation
import app.dalrolia.graphql.RoomListQuery
import app.dalrolia.graphql.SaveRoomMutation
import app.room3d.Room3dConnection
import app.room3d.RP3DSaveInput
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.dalrolia.Room
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Completable
import io.reactivex.Single

open class DalroLiaRemoteSource(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken
) {


    /**
     * This call does not pass through checkGraphQLErrors, and a response without a product fails
     * in map.
     */
    open fun fetchProduct(
        sku: String
    ): Single<WFProduct> = Single.fromObservable(graphQLRequests
        .graphQL(PersistedQueryRequest(ProductQuery(sku)), "3b38c3ad0fb40b961389fabef0c562a1", trackingInfo.transactionId)
        .map { response ->
            response.response.data?.product?.let {
                it.toWFProduct(it)
            }
        })

    open fun fetchRoom(id: String): Single<Room> {
        return Single.fromObservable(graphQLRequests
            .graphQL(PersistedQueryRequest(LoadRoomQuery(id)), "afdf0b9ccffd6421a778ea560fc2c4f0", trackingInfo.transactionId)
            .checkGraphQLErrors()
            .map { response -> response.response.data?.dalroLia3D?.room })
    }

    /**
     * Sends the save mutation and emits the roomId returned for the saved room.
     */
    open fun fetchRoomId(
        room: RP3DSaveInput
    ): Single<String> = Single.fromObservable(graphQLRequests
        .graphQL(PersistedQueryRequest(SaveRoomMutation(room)), "ef4fc347370341860eca9742b36953e5", trackingInfo.transactionId)
        .checkGraphQLErrors()
        .map { response -> response.response.data?.dalroLia3D?.room?.roomId })

    /**
     * Loads the customer's room3dConnection for the given cursor.
     */
    open fun fetchRoomConnection(
        cursor: String
    ): Single<Room3dConnection> = Single.fromObservable(graphQLRequests
        .graphQL(PersistedQueryRequest(RoomListQuery(cursor)), "8ef341fa0f27895090ad30060739a543", trackingInfo.transactionId)
        .checkGraphQLErrors()
        .map { response -> response.response.data?.me?.customer?.room3dConnection })

    /**
     * Ignores the response data, does not use checkGraphQLErrors, and completes when the request
     * Observable completes.
     */
    open fun renameRoom(roomId: String, name: String): Completable {
        return Completable.fromObservable(graphQLRequests
            .graphQL(PersistedQueryRequest(RenameRoomMutation(roomId, name)), "daccbbbbb40c4bf01df95b8a729fa1b6", trackingInfo.transactionId))
    }

    /**
     * Emits the room id from the deleteRoom result in the response.
     */
    open fun deleteRoom(roomId: String): Single<String> {
        return Single.fromObservable(graphQLRequests.graphQL(PersistedQueryRequest(DeleteRoomMutation(roomId)), "d3f7f7a89071172674b55fa912c343bc",
                                               trackingInfo.transactionId)
                .checkGraphQLErrors()
                .map { response -> response.response.data?.dalroLia3D?.deleteRoom?.roomId })
    }
}
