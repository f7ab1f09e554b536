package com.eldaza.models.responses.graphql

import java.io.Serializable

/**
 * The image of a catalog category as the category response sends it: its image id.
 */
class CatalogImage : Serializable {
    var id: Long? = null
}
