/*
 * Declares the open box data source bound to an OpenBoxInteractor: page fetching, disposal, and a
 * browse request that hands back its Disposable.
 */
package app.openbox

import app.mvp.ViperViewBinder
import app.graphql.queries.ClearanceQuery
import io.reactivex.disposables.Disposable

/**
 * Repository for open box sales screen
 */
interface OpenBoxRepository : ViperViewBinder<OpenBoxInteractor> {
    fun fetchPage(query: ClearanceQuery, transactionId: String)

    fun dispose()

    fun requestBrowse(query: ClearanceQuery, transactionId: String): Disposable
}
