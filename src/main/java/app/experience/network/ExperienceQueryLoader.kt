package app.experience.network

import blockbuilder.model.ParcelableBlockMarker
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.rx2.rxQuery
import com.apollographql.apollo.api.GraphqlFragment
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Responsible for looking up the mapper of an experience and performing a network query to fill in data
 * for the blocks.
 */
class ExperienceQueryLoader(
    private val apolloClient: ApolloClient,
    private val ioScheduler: Scheduler,
    private val experienceMappers: Map<Class<out ParcelableBlockMarker>, ExperienceMapper<ParcelableBlockMarker, Any, Any, Query<Operation.Data, Any, Operation.Variables>>>
) : QueryProvider {
    /**
     * Given an experience, run the query built by the mapper registered for its class and map the
     * response. Fails with an error when no mapper is registered.
     */
    override fun fetchExperience(experience: ParcelableBlockMarker): Single<List<GraphqlFragment>> {
        // Lookup is by exact runtime class, so a subclass of a registered class finds no mapper.
        val mapper = experienceMappers[experience::class.java]
        val query = mapper?.run {
            apolloClient.rxQuery(buildQuery(experience))
                .subscribeOn(ioScheduler)
                .map { response -> mapResponse(response.data!!).flatMap { toRequests(it) } }
                .singleOrError()
        }

        return query ?: Single.error(Error("Unhandled Experience type $experience"))
    }
}
