/*
 * Contract for loading a result for a given input as a single ApiResult emission.
 */
package app.data.loader

import app.data.loader.result.ApiResult
import io.reactivex.Single

interface DataSource<INPUT, OUTPUT> {

    fun load(input: INPUT): Single<ApiResult<OUTPUT>>

}
