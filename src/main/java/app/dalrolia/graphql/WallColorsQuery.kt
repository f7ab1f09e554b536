/*
 * Supplies the query that lists catalog materials for one room category and one surface type,
 * returning only each material's id, name and base color, plus a fixed hash.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class WallColorsQuery(
    private val roomCategory: Any,
    private val surfaceType: Any
) : GraphQlRequest, Serializable {
    override val query: String
        get() = """query RP3DWallColorsQuery(${'$'}roomCategory: RoomCategoryEnum!, ${'$'}surfaceType: SurfaceEnum!) {
  dalroLia3d {
    assetCatalog(roomType: ${'$'}roomCategory) {
      materials(surface: ${'$'}surfaceType) {
        materialId
        name
        color {
          base
        }
      }
    }
  }
}"""

    override val hash: String
        get() = "095d2a143300d0f49255ca85f0b13dd0"
}
