/*
 * Fetches one photo's details through a persisted GraphQL query, as a timed data request. It fills
 * in the AbstractDataRequest hooks: a measurement name, the STL_PHOTO_DETAIL category, a download
 * built from a PhotoDetailQueryParams key, and an error transformer that carries the photo id.
 */
package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.PhotoDetailQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class PhotoDetailRepository(
  private val graphQLRequests: GraphQLRequests,
  private val trackingInfo: TransactionToken,
  performanceManager: PerformanceManager,
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

  override val measurementName: String
    get() = MEASUREMENT_NAME

  override val measurementCategory: PerformanceScreen
    get() = PerformanceScreen.STL_PHOTO_DETAIL

  /**
   * Any key that is not PhotoDetailQueryParams throws ClassCastException here. The hash literal
   * passed along equals PhotoDetailQuery's hash, and the transaction id is read from
   * TransactionToken on each call.
   */
  override fun downloadDataWith(input: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
    val params = input as PhotoDetailQueryParams

    return graphQLRequests.wrappedGraphQL(
        PersistedQueryRequest(
            PhotoDetailQuery(params.photoId)
        ),
        "b9efc289f95de2184b69745de43b66ad",
        trackingInfo.transactionId
    )
  }

  /**
   * Passes the toQueryParams output alongside the tag, package name and message, e.g. photoId 7
   * becomes photo_id to "7".
   */
  override fun responseTransformer(input: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
    val params = input as PhotoDetailQueryParams

    return AbstractGraphQLErrorTransformer<GraphQLResponse>(
        TAG,
        PACKAGE_NAME,
        MSG,
        params.toQueryParams())
  }

  /**
   * MSG expands at compile time to "Error during PhotoDetailGetter".
   */
  companion object {
    private const val MEASUREMENT_NAME = "STLPhotoDetailGQLRepository"
    private const val TAG = "PhotoDetailGetter"
    private const val MSG = "Error during $TAG"
    private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
  }
}
