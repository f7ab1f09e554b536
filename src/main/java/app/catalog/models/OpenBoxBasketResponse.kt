package app.catalog.models


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to checking out an open-box item.
 */
class OpenBoxBasketResponse : BrowseSimpleResponse, Serializable {}
