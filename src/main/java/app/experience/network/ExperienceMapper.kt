/*
 * Describes how one experience type builds its query, maps the response into blocks, and turns
 * each block into fragments.
 */
package app.experience.network

import blockbuilder.model.ParcelableBlockMarker
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.GraphqlFragment

interface ExperienceMapper<in Exp: ParcelableBlockMarker, Resp, BlockSuper, Q : Query<*, Resp, *>> {
    fun buildQuery(exp: Exp): Q
    fun mapResponse(resp: Resp): List<BlockSuper>
    fun toRequests(block: BlockSuper): List<GraphqlFragment>
}
