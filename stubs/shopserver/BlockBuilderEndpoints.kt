// Part of the shop server's stand-in (see ShopServer): the block builder's Apollo operations, posted to /graphql
// with their operation name and query text (no queryHash). GetCategoryBlockBuilder answers a category's block
// builder page from the state: one card row listing what lies under the asked category (the departments under the
// root category, a department's categories, a category's products), each card titled with its name and described by
// what it holds, its image that of the department or category (a product's, its category's); an unknown category has no page (null). Any other operation answers 404.
package shopserver

internal object BlockBuilderEndpoints : Endpoints {

    override fun register(routes: Routes) {
        routes.post("/graphql") { request ->
            when (request.json.get("operationName")?.asString) {
                "GetCategoryBlockBuilder" -> ShopResponse.json(mapOf("data" to mapOf(
                    "blockBuilderCategoryExperience" to categoryPage(request.variables.get("categoryId")?.asString)
                )))
                else -> ShopResponse.notFound()
            }
        }
    }

    private fun categoryPage(categoryId: String?): Map<String, Any?>? {
        val state = ShopServer.state
        val id = categoryId?.toLongOrNull() ?: return null
        val department = state.departments.firstOrNull { it.id == id }
        val (title, cards) = when {
            id == state.rootCategory.id -> state.rootCategory.name to state.departments.map {
                card(it.id.toString(), it.name, "${it.categories.size} categories", it.id)
            }
            department != null -> department.name to department.categories.map { category ->
                card(category.id.toString(), category.name, "${state.products.count { it.categoryId == category.id }} products", category.id)
            }
            else -> {
                val category = state.category(id) ?: return null
                category.name to state.products.filter { it.categoryId == id }.map { card(it.sku, it.name, it.brand, id) }
            }
        }
        val row = mapOf("__typename" to "BlockBuilderCardRow", "id" to "card-row-$id", "title" to title, "cards" to cards)
        return mapOf("__typename" to "BlockBuilderCategoryExperience", "id" to id.toString(), "blocks" to listOf(row))
    }

    private fun card(id: String, title: String, description: String, imageId: Long) = mapOf(
        "__typename" to "BlockBuilderCard", "id" to id, "title" to title, "description" to description,
        "image" to mapOf("__typename" to "BlockBuilderImage", "alt" to title, "ireId" to imageId)
    )
}
