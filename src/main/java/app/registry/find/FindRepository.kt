/*
 * Declares the data calls the interactor makes: run a search query, or look up a URL slug by id.
 */
package app.registry.find

import app.mvp.ViperViewBinder
import d.a.s.registry.search.query.RegistrySearchQuery

interface FindRepository : ViperViewBinder<FindInteractor> {
    fun loadFindResults(query: RegistrySearchQuery)

    fun fetchUrlSlug(id: Int)
}
