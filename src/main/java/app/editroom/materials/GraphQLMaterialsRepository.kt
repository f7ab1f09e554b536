/*
 * Loads floor materials or wall colors through persisted GraphQL queries and hands the mapped list
 * to the bound interactor. Each fetch reads a transaction id, runs the request on subscribeOn,
 * maps the response with the matching mapper and delivers it on observeOn to loadMaterials. A
 * failure is wrapped and logged, and nothing is delivered. All subscriptions share one
 * CompositeDisposable, so clear() cancels every pending request. bindView must run before a
 * response arrives, because the interactor is lateinit.
 */
package app.editroom.materials

import editroom.model.EditRoomMaterialDataModel
import app.errors.network.NetworkErrorMapper
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.logError
import app.dalrolia.graphql.FloorMaterialsQuery
import app.dalrolia.graphql.WallColorsQuery
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class GraphQLMaterialsRepository(private val graphQLRequests: GraphQLRequests,
                                 private val trackingInfo: TransactionToken,
                                 private val subscribeOn: Scheduler,
                                 private val observeOn: Scheduler) : MaterialsRepository {

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so fetches made
     * after clear() still run.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var interactor: MaterialsInteractor

    companion object {
        /**
         * Null when the class has no package object; it is passed as is to the error wrapper.
         */
        private val PACKAGE_NAME = GraphQLMaterialsRepository::class.java.`package`?.name
        private const val TAG = "p"
    }

    override fun bindView(interactor: MaterialsInteractor) {
        this.interactor = interactor
    }

    fun fetchFloorMaterials() {
        val query = FloorMaterialsQuery("ROOM", "FLOOR")
        val persistedQuery = PersistedQueryRequest<GraphQlRequest>(query)
        // Read on every call, so each request carries the current transaction id.
        val trackingId = trackingInfo.getTransactionId()
        compositeDisposable.add(
            graphQLRequests.graphQL(persistedQuery, "646be462608f80d181dab027e3bf4c3c", trackingId)
                .map(FloorMaterialVariationMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ floorMaterials ->
                    deliverFloorMaterials(
                        floorMaterials as List<EditRoomMaterialDataModel>
                    )
                }, { throwable -> logFloorMaterialsError(throwable) })
        )
    }

    fun fetchWallColors() {
        val query = WallColorsQuery("ROOM", "WALL")
        val persistedQuery = PersistedQueryRequest<GraphQlRequest>(query)
        val trackingId = trackingInfo.getTransactionId()
        compositeDisposable.add(
            graphQLRequests.graphQL(persistedQuery, "095d2a143300d0f49255ca85f0b13dd0", trackingId)
                .map(WallColorVariationMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ wallColors ->
                    deliverWallColors(
                        wallColors as List<EditRoomMaterialDataModel>
                    )
                }, { throwable -> logWallColorsError(throwable) })
        )
    }

    private fun logFloorMaterialsError(throwable: Throwable) {
        val wrappedException =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchFloorMaterials failed", throwable)
        logError(
            LogFrameworkStarter, TAG, "fetchFloorMaterials failed", wrappedException
        )
    }

    /**
     * Both delivery paths call the same loadMaterials, so whichever response arrives last replaces
     * the interactor's list.
     */
    private fun deliverFloorMaterials(items: List<EditRoomMaterialDataModel>) {
        interactor.loadMaterials(items)
    }

    private fun deliverWallColors(items: List<EditRoomMaterialDataModel>) {
        interactor.loadMaterials(items)
    }

    private fun logWallColorsError(throwable: Throwable) {
        val wrappedException =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchWallColors failed", throwable)
        logError(
            LogFrameworkStarter, TAG, "fetchWallColors failed", wrappedException
        )
    }

    /**
     * Cancels in-flight requests, so their callbacks no longer reach the interactor.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
