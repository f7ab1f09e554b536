/*
 * Holds the fields of a debug deeplink as strings that default to empty. toEntity turns them into
 * a timestamped DeepLinkEntity, and from turns an entity back into a model. toQueryMap builds a
 * key-value map of the fields that always includes the url.
 */
package d.a.e.b.deeplinkmodel

import app.databinding3.DeepLinkEntity
import app.databinding26.model.BaseDataModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class DeeplinkDataModel : BaseDataModel() {
    open var url = ""
    open var text = ""
    open var id = ""
    open var template = ""
    open var title = ""
    open var templateImageUrl = ""

    /**
     * All six fields are copied, templateImageUrl going into imageURL. The timestamp is the
     * current time, formatted as year-month-day and 24-hour hours:minutes:seconds in the default
     * locale.
     */
    open fun toEntity(): DeepLinkEntity {
        return DeepLinkEntity().apply {
            url = this@DeeplinkDataModel.url
            text = this@DeeplinkDataModel.text
            id = this@DeeplinkDataModel.id
            template = this@DeeplinkDataModel.template
            title = this@DeeplinkDataModel.title
            imageURL = this@DeeplinkDataModel.templateImageUrl
            // A new formatter is created on each call, so no instance is shared between calls.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            timestamp = dateFormat.format(Calendar.getInstance().time)
        }
    }

    open fun toQueryMap(): Map<String, String> {
        val queryMap = mutableMapOf(
                KEY_URL to url
        )

        queryMap.putIfNotEmpty(KEY_TEXT, text)
        queryMap.putIfNotEmpty(KEY_ID, id)
        queryMap.putIfNotEmpty(KEY_TEMPLATE, template)
        queryMap.putIfNotEmpty(KEY_TITLE, title)
        queryMap.putIfNotEmpty(KEY_TEMPLATE_IMAGE_URL, templateImageUrl)

        return queryMap
    }

    /**
     * A member extension, so it can be called only inside this class.
     */
    fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String) {
        if (value.isNotEmpty()) {
            put(key, value)
        }
    }

    companion object {
        /**
         * The model of a stored deeplink: the entity's fields, its imageURL as templateImageUrl; a
         * missing field is empty.
         */
        fun from(entity: DeepLinkEntity): DeeplinkDataModel = DeeplinkDataModel().apply {
            url = entity.url.orEmpty()
            text = entity.text.orEmpty()
            id = entity.id.orEmpty()
            template = entity.template.orEmpty()
            title = entity.title.orEmpty()
            templateImageUrl = entity.imageURL.orEmpty()
        }

        /**
         * These are the query keys; the image url's key is "template_image_url", not the property
         * name.
         */
        private const val KEY_URL = "url"
        private const val KEY_TEXT = "text"
        private const val KEY_ID = "id"
        private const val KEY_TEMPLATE = "template"
        private const val KEY_TITLE = "title"
        private const val KEY_TEMPLATE_IMAGE_URL = "template_image_url"
    }
}
