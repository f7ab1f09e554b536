package app.data.request

import app.data.loader.key.RequestKey
import io.reactivex.Single

/**
 * A DataRequest defines an API for performing a logical request and transforming the response into the client-desired
 * format.
 *
 */
interface DataRequest<INPUT : RequestKey, OUTPUT> {

    /**
     * Generates a key for use with Cache.
     * @param param the request made to fetch the data
     * @return the key used to access the cached response
     */
    fun buildKey(param: INPUT): String

    /**
     * Fetches and encapsulates data in a DataResponse to be presented to interested parties.
     * @param param the request made to fetch the data
     * @return a DataResponse for the request
     */
    fun fetch(param: INPUT): Single<DataResponse<OUTPUT>>
}
