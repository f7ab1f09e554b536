package com.eldaza.models.responses.graphql

import java.io.Serializable

/**
 * The image of a catalog category as the category response sends it. Nothing reads its fields
 * yet; the category only carries it.
 */
class CatalogImage : Serializable
