package com.eldaza.featuretoggles.network

import app.features.response.FeaturesResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse

/**
 * GraphQL response whose data key holds the [FeaturesResponse]
 */
internal class AppFeaturesGraphQLResponse : BaseGraphQLResponse() {

    /**
     * Callers can only read this; it starts null, so check it before use.
     */
    var data: FeaturesResponse? = null
        private set
}
