/*
 * An Action carrying a FetchResult; Params appears only as a type parameter.
 */
package app.fetch.action

interface FetchAction<Data, Params> : Action {
    val result: FetchResult<Data>
}
