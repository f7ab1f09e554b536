package app.core.models.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the Flexiti financing widget is loaded from.
 */
class FlexitiWidgetUrlResponse : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "url", alternate = ["widgetUrl", "widget_url"])
    var url: String? = null
}
