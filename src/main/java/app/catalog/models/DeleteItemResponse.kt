package app.catalog.models


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to deleting an item from a list or registry.
 */
class DeleteItemResponse : BrowseSimpleResponse, Serializable {}
