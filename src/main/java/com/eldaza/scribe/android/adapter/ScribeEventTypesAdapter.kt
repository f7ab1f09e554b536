/*
 * Serializes and deserializes scribe events with Gson by combining a shared base with
 * per-interface fields. On reading, the event is built by the creator registered in
 * ScribeCore.customAdapters for the exact requested type. Its timestamp is read, and then each
 * interface it implements adds its own keys. Writing mirrors this: ScribeEvent.writeFields puts
 * the common fields first, then each implemented interface appends its keys. The key names on both
 * sides must stay in step for a round trip to succeed.
 */
package com.eldaza.scribe.android.adapter

import app.meltafen.MeltafenUtils
import app.tracking.core.ScribeCore
import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import scribe.event.DeepLinkEvent
import scribe.event.PageTypeEvent
import scribe.event.ReferrerEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Creates scribe events through the adapters registered in [ScribeCore] and reads and writes the json fields of the known event types.
 */
open class ScribeEventTypesAdapter<T : ScribeEvent> :
    JsonSerializer<T>,
    JsonDeserializer<T> {

    /**
     * This converts an event json object into a ScribeEvent derived class.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T {
        // When the requested Type object is itself a ClickLocationEvent, parsing goes straight to
        // ClickLocationEvent.fromJson and the registry is not consulted.
        val clickLoc = typeOfT as? ClickLocationEvent
        if (clickLoc != null) {
            return ClickLocationEvent.fromJson(json) as T
        }

        // The match uses equality against the registered class, so a subclass or parameterized
        // form of a registered event finds no creator and the call throws.
        val creator = ScribeCore.customAdapters.
            filter { adapterInfo -> typeOfT == adapterInfo.clazz }.
            firstOrNull()
            ?: throw UnsupportedOperationException("Missing adapter for event type: $typeOfT")

        val result = creator.creator()
        // A null or non-object element makes this cast throw before any field is read.
        val jsonObject = json as JsonObject

        ScribeEvent.readTimestamp(result, jsonObject)

        // These checks are independent rather than else-if, so an event implementing several
        // interfaces gets every matching field filled on the same instance.
        if (result is TransactionEvent) {
            result.transactionId = MeltafenUtils.getString(jsonObject, "transactionId")
        }
        if (result is PageTypeEvent) {
            result.pageType = MeltafenUtils.getString(jsonObject, "pageType")
        }
        if (result is ReferrerEvent) {
            result.referrer = MeltafenUtils.getString(jsonObject, "referrer")
        }
        if (result is DeepLinkEvent) {
            result.deepLink = MeltafenUtils.getStringOrNull(jsonObject, "deepLink")
        }
        if (result is ClickEvent) {
            // An absent click key leaves click null, which matches serialize leaving the key out
            // when click is null.
            if( jsonObject.has("click") ) {
                result.click = ClickLocationEvent.fromJson(jsonObject["click"])
            } else {
                result.click = null
            }
        }

        (result as? ClickLocationEvent)?.apply {
            ScribeEvent.readTimestamp(this, jsonObject)
            transactionId = MeltafenUtils.getString(jsonObject, "transactionId")
            location = jsonObject["location"].asString
            shouldTrackAutomatically = jsonObject["shouldTrackAutomatically"].asBoolean
            type = MeltafenUtils.getStringOrNull(jsonObject, "type")
            data = MeltafenUtils.getStringMapOrNull(jsonObject, "data")
        }

        return result as T
    }

    /**
     * This will serialize a event object into json.
     */
    override fun serialize(
        src: T?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement
    {
        // Any null argument yields an empty object instead of an error.
        return if (src != null && typeOfSrc != null && context != null) {
            JsonObject().apply {
                ScribeEvent.writeFields(src, this)

                if (src is TransactionEvent) {
                    addProperty("transactionId", src.transactionId)
                }
                if (src is PageTypeEvent) {
                    addProperty("pageType", src.pageType)
                }
                if (src is ReferrerEvent) {
                    addProperty("referrer", src.referrer)
                }
                if (src is DeepLinkEvent) {
                    // The same value is written under both deepLink and currentUrl, but
                    // deserialize reads back only deepLink.
                    MeltafenUtils.putValue(this, "deepLink", src.deepLink)
                    MeltafenUtils.putValue(this, "currentUrl", src.deepLink)
                }
                if (src is ClickEvent) {
                    src.click?.let { click ->
                        val clickJson = JsonObject()
                        ClickLocationEvent.writeJson(click, clickJson, context)
                        add("click", clickJson)
                    }
                }
                if (src is ClickLocationEvent) {
                    // Click location fields go into the top-level object here, while a
                    // ClickEvent's click is nested under its own key.
                    ClickLocationEvent.writeJson(src, this, context)
                }
            }
        } else {
            JsonObject()
        }
    }
}
