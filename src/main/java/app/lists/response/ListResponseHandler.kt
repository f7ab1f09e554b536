/*
 * Adds an RxJava extension on a Single of list GraphQL responses that runs each emitted response
 * through NewHeartsResponseValidator.INSTANCE. The three string constants are private to this
 * file.
 */
package app.lists.response

import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single

private const val PACKAGE_NAME = "com.eldaza.listservice.ext"

private const val TAG = "New Hearts Query"

private const val FAVORITES_IDENTIFIER = "New Hearts query request failure: "

/**
 * map hands the single success value to the validator and emits its result, which has the same
 * type. If the validator throws, the Single ends with that error instead.
 */
fun Single<WFResponse<SFListsGraphQLResponse>>.withFailureLogging(): Single<WFResponse<SFListsGraphQLResponse>> =
    map(NewHeartsResponseValidator.INSTANCE)
