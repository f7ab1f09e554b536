/*
 * Supplies the query that lists one room category's catalog materials for one surface type, with
 * each material's id, name, image id and model url, plus a fixed hash.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FloorMaterialsQuery(
    private val roomCategory: Any,
    private val surfaceType: Any
) : GraphQlRequest, Serializable {
    /**
     * The url under resources comes back only for entries whose concrete type is MaterialModel;
     * other resource types return empty objects.
     */
    override val query: String
        get() = """query RP3DFloorMaterialsQuery(${'$'}roomCategory: RoomCategoryEnum!, ${'$'}surfaceType: SurfaceEnum!) {
  dalroLia3d {
    assetCatalog(roomType: ${'$'}roomCategory) {
      materials(surface: ${'$'}surfaceType) {
        materialId
        name
        image {
          id
        }
        resources {
          ... on MaterialModel {
            url
          }
        }
      }
    }
  }
}"""

    override val hash: String
        get() = "646be462608f80d181dab027e3bf4c3c"
}
