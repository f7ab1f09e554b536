package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.Edge
import d.a.registry.items.model.RegistryItem

/**
 * One edge of a registry's items connection, leading to a registry item.
 */
class FavoritesItemEdges : Edge<RegistryItem>()
