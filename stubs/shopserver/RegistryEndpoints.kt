// Part of the shop server's stand-in (see ShopServer): the registry search's persisted queries, computed from the
// state's registries. The search (RegistrySearchQuery) finds the registries one of whose registrants has the typed
// first and last names (either may be left empty), on the given event month and year when both are given, sorted by
// event date (sort 0 soonest first, 1 latest first) and paged fifty at a time from page 1, with their total count;
// the guest link (RegistryUrlSlugQuery) gives a registry's url slug by its id.
package shopserver

import com.google.gson.JsonObject

internal object RegistryEndpoints : Endpoints {

    const val SEARCH_QUERY = "f7e6683effe6d8cbe3568cebf4cbdfe2"
    const val URL_SLUG_QUERY = "0d7a64576f58004a66cfd3303228944d"
    private const val PAGE_SIZE = 50

    override fun register(routes: Routes) {
        routes.graphql(SEARCH_QUERY) { request ->
            val found = search(ShopServer.state.registries, request.variables)
            val sort = int(request.variables, "sort")
            val page = int(request.variables, "pageIndex").coerceAtLeast(1)
            val sorted = if (sort == 1) found.sortedByDescending { it.eventDate } else found.sortedBy { it.eventDate }
            ShopResponse.graphql(mapOf("registryConnection" to mapOf(
                "registries" to sorted.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map {
                    mapOf("id" to it.id, "eventDate" to it.eventDate, "name" to it.name, "couplePhoto" to mapOf("id" to it.photoId))
                },
                "totalCount" to found.size,
                "sort" to sort)))
        }
        routes.graphql(URL_SLUG_QUERY) { request ->
            val id = request.variables.get("id")?.takeIf { !it.isJsonNull }?.asLong
            val registries = ShopServer.state.registries.filter { it.id == id }
            ShopResponse.graphql(mapOf("registryConnection" to mapOf("registries" to registries.map { mapOf("urlSlug" to it.urlSlug) })))
        }
    }

    /** The registries with a registrant of the asked names, on the asked month and year when both are given. */
    fun search(registries: List<Registry>, variables: JsonObject): List<Registry> {
        val first = text(variables, "firstName")
        val last = text(variables, "lastName")
        val month = int(variables, "eventMonth")
        val year = int(variables, "eventYear")
        return registries.filter { registry ->
            registry.registrants.any { names ->
                (first.isEmpty() || names.getOrNull(0).equals(first, ignoreCase = true)) &&
                    (last.isEmpty() || names.getOrNull(1).equals(last, ignoreCase = true))
            } && (month <= 0 || year <= 0 || registry.eventDate.startsWith("%04d-%02d".format(year, month)))
        }
    }

    private fun text(variables: JsonObject, name: String): String =
        variables.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()

    private fun int(variables: JsonObject, name: String): Int =
        variables.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
}
