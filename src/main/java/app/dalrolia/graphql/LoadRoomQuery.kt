/*
 * Supplies the query that loads one saved room in right-handed coordinates: its corners, its
 * surfaces with their materials, and its placed items, plus a fixed hash string. Items are read
 * through two fragments on RP3DItemInterface, one for each concrete item type. Each item therefore
 * carries either product fields or prop fields.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class LoadRoomQuery(
    private val roomId: Any
) : GraphQlRequest, Serializable {
    /**
     * Items select no __typename, so a product item is told from a prop item only by which fields
     * came back, such as product versus prop and glb. An item of any other concrete type returns
     * an empty object. Product inventory is selected twice, and GraphQL merges the two selections
     * into one object with every listed field. The alias bSupplOrManuDiscontinued renames that
     * response key. Material resources here ask for glb, whereas FloorMaterialsQuery asks for url.
     */
    override val query: String
        get() = """query RP3DLoadRoom(${'$'}roomId: ID!) {
  dalroLia3d {
    room(roomId: ${'$'}roomId, coordinateSystem: RIGHT_HANDED) {
      roomId
      category
      name
      maxItemId
      corners {
        cornerId
        position {
            x,y,z
        }
      }
      surfaces {
        __typename
        surfaceId
        corners {
          cornerId
          position {
            x, y, z
          }
        }
        material {
          materialId
          name
          image {
            id
          }
          color {
            base
          }
          resources {
            ... on MaterialModel {
              glb
            }
          }
        }
      }
      items {
        ...propItemFields
        ...itemFields
      }
    }
  }
}

fragment itemFields on RP3DItemInterface {
  ... on RP3DProductItem {
    itemId
    position{
      x, y, z
    }
    rotation {
      x, y, z
    }
    parentItem {
      itemId
    }
    parentSurface {
      surfaceId
    }
    product {
      sku
      name
      inventory {
        stockStatus
      }
      leadImage {
        id
      }
      bSupplOrManuDiscontinued: b_suppl_or_manu_discontinued
      manufacturer {
        name
      }
      unitPrice {
        customerPrice
        listPrice
        suggestedRetailPrice
        saleType
      }
      average_overall_rating
      num_star_ratings
      three_d_info {
        model {
          files(format: GLTF) {
            url
            type
          }
          optionIds
          dimensions {
            dim_x
            dim_y
            dim_z
          }
        }
        placement {
          allowedSurfaces
          canBeStacked
          canBeStackedOn
          isFlatAgainstSurface
        }
      }
      inventory {
        stockStatus
        available_quantity
        display_quantity
        backInStockDate
        out_of_stock_ordering_mode
      }
    }
  }
}

fragment propItemFields on RP3DItemInterface {
  ... on RP3DPropItem {
    itemId
    position{
      x, y, z
    }
    rotation {
      x, y, z
    }
    glb
    parentItem {
      itemId
    }
    parentSurface {
      surfaceId
    }
    prop {
      category
      propId
      name
      three_d_info {
        model {
          dimensions {
            dim_x
            dim_y
            dim_z
          }
          files(format: GLTF) {
            url
            type
          }
        }
        placement {
          allowedSurfaces
          canBeStacked
          canBeStackedOn
          isFlatAgainstSurface
        }
      }
    }
  }
}

"""

    /**
     * The hash is a literal and is not derived from the query, so it stays the same when the query
     * text above is edited.
     */
    override val hash: String
        get() = "afdf0b9ccffd6421a778ea560fc2c4f0"
}
