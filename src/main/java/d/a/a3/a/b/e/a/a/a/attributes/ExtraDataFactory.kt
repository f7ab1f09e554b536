/*
 * Turns one log call's extra data into a map with a single entry, keyed by the configured root
 * name, whose value is a Gson JsonObject holding the global attributes and then the call's own
 * entries. The global map is read on every call, so whoever holds it can change what later calls
 * nest. A JSONException while building is sent to the observer and leaves an empty result.
 */
package d.a.a3.a.b.e.a.a.a.attributes

import d.a.a3.a.b.error.ErrorKind
import d.a.a3.a.b.error.ProviderError
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import com.google.gson.JsonObject
import org.json.JSONException

/**
 * globalAttributes is kept by reference, not copied, so entries added to the passed map after
 * construction show up in the next wrap.
 */
class ExtraDataFactory(
    private val attributesRootName: String,
    private val internalErrorObserver: Observer<InternalError>,
    private val globalAttributes: Map<String, Any?>
) {

    // Nests the global attributes and the given ones in one json object under the root name.
    fun wrapExtraData(attributes: Map<String, Any?>?): Map<String, Any?> {
        // Null data gives an empty map, so no global attributes are attached either.
        if (attributes == null) {
            return emptyMap()
        }
        // Empty data comes back unchanged, which also means that call carries no global
        // attributes; only non-empty data gets them.
        if (attributes.isEmpty()) {
            return attributes
        }
        val attributesWithAppRootAttachedToData = mutableMapOf<String, Any?>()
        try {
            val appRootObject = JsonObject()
            // Globals go in first, so a call key equal to a global key replaces it: globals
            // {"env":"qa"} with data {"env":"dev"} nest as {"env":"dev"}.
            for ((key, value) in globalAttributes) {
                // Booleans, numbers and characters keep their json type; other values are added as
                // their string form, and null as json null.
                appRootObject.addGlobalProperty(key, value)
            }
            for ((key, value) in attributes) {
                // Each data value must be a String; a null or any other type makes this cast
                // throw, which the JSONException catch below does not take, so it reaches the
                // caller.
                appRootObject.addProperty(key, value as String)
            }

            // The result holds only this key, e.g. root "app" with data {"screen":"home"} gives
            // {"app": {globals..., "screen":"home"}}.
            attributesWithAppRootAttachedToData[attributesRootName] = appRootObject
        } catch (exception: JSONException) {
            val internalError = ProviderError(
                ContextualInfo(ErrorKind.ExtraDataError),
                "ExtraDataWithAppRootPrefixFactory",
                "Error with creating a json object from the extra data",
                exception
            )
            internalErrorObserver.onNext(internalError)
        }

        return attributesWithAppRootAttachedToData
    }

    /**
     * A Date, JsonObject or JsonArray global lands in the else branch and is nested as its
     * toString text, a json string, not as a nested json value.
     */
    private fun JsonObject.addGlobalProperty(key: String, value: Any?) {
        when (value) {
            is Boolean -> addProperty(key, value)
            is Number -> addProperty(key, value)
            is Char -> addProperty(key, value)
            else -> addProperty(key, value?.toString())
        }
    }

}
