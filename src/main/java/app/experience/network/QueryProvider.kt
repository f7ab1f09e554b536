package app.experience.network

import blockbuilder.model.ParcelableBlockMarker
import com.apollographql.apollo.api.GraphqlFragment
import io.reactivex.Single

/**
 * Fetches an experience's blocks; ExperienceQueryLoader implements it.
 */
interface QueryProvider {
    fun fetchExperience(experience: ParcelableBlockMarker): Single<List<GraphqlFragment>>
}
