package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

/**
 * The store a question or answer was posted on.
 */
class Store : BrowseSimpleResponse, Serializable
