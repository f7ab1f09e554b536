/*
 * Request key holding one category id, which toQueryMap puts under "caid".
 */
package app.category.data2

import app.data.loader.key.RequestKey

data class CategoryRequestParams(val categoryId: String) : RequestKey {
    fun toQueryMap(): Map<String, String> = mapOf("caid" to categoryId)
}
