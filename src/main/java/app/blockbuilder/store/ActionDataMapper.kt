/*
 * Rx mapper that casts its input to FetchAction and returns the action's result; any other input
 * throws ClassCastException.
 */
package app.blockbuilder.store

import app.fetch.action.FetchAction
import app.fetch.action.FetchResult
import io.reactivex.functions.Function

class ActionDataMapper<T, R> : Function<Any, FetchResult<T>> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(it: Any): FetchResult<T> {
    val action = it as FetchAction<T, R>
    return action.result
  }
}
