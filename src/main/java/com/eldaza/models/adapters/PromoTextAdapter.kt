/*
 * Converts a basket item's promotion text to and from a flat JSON object holding a has-promotion
 * flag and four text keys. write emits all five keys in a fixed order. read accepts only an object
 * and fills a fresh WFBasketItemPromoText through readPromo. It still returns that promo when the
 * input is not an object or a value has an unexpected type.
 */
package com.eldaza.models.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldaza.models.responses.WFBasketItemPromoText
import java.io.IOException

class PromoTextAdapter : TypeAdapter<Any?>() {
    @Throws(IOException::class)
    override fun write(
        out: JsonWriter,
        value: Any?
    ) {
        // A null value makes every written field null.
        val b = value as WFBasketItemPromoText?
        out.beginObject()

        out.name(PROMO_BOOLEAN_HAS_PROMO)
        out.value(b?.isHasPromotion)

        out.name(PROMO_TEXT_LINK)
        out.value(b?.textLink)

        out.name(PROMO_TEXT_OPTIONAL)
        out.value(b?.textOptional)

        out.name(PROMO_TEXT_PRIMARY)
        out.value(b?.textPrimary)

        out.name(PROMO_TEXT_SECONDARY)
        out.value(b?.textSecondary)

        out.endObject()
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Any? {
        val promo = WFBasketItemPromoText()
        // JsonReader throws IllegalStateException on a type mismatch; catching it returns the
        // promo filled up to that point.
        try {
            // Any other token is skipped, so the reader moves past the value and the caller gets
            // an empty promo.
            val token = jsonReader.peek()
            when (token) {
                JsonToken.BEGIN_OBJECT -> {
                    jsonReader.beginObject()
                    readPromo(jsonReader, promo)
                    jsonReader.endObject()
                }
                else -> jsonReader.skipValue()
            }
        } catch (ex: IllegalStateException) {
            // do nothing...
        }
        return promo
    }

    @Throws(IOException::class)
    fun readPromo(jsonReader: JsonReader, promo: WFBasketItemPromoText) {
        while (jsonReader.hasNext()) {
            // TOKEN_NAME equals the enum name of JsonToken.NAME, so this checks that the next
            // token is a property name.
            if (jsonReader.peek().name == TOKEN_NAME) {
                val token = jsonReader.nextName()
                when (token) {
                    PROMO_TEXT_PRIMARY -> promo.textPrimary = jsonReader.nextString()
                    PROMO_TEXT_LINK -> promo.textLink = jsonReader.nextString()
                    PROMO_TEXT_OPTIONAL -> promo.textOptional = jsonReader.nextString()
                    PROMO_TEXT_SECONDARY -> promo.textSecondary = jsonReader.nextString()
                    // Only a real boolean sets the flag; a string such as "true" is skipped and
                    // the default stays.
                    PROMO_BOOLEAN_HAS_PROMO -> if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        promo.isHasPromotion = jsonReader.nextBoolean()
                    } else {
                        jsonReader.skipValue()
                    }
                    else -> jsonReader.skipValue()
                }
            } else {
                jsonReader.skipValue()
            }
        }
    }

    private companion object {
        const val PROMO_BOOLEAN_HAS_PROMO = "has_promotion"
        const val PROMO_TEXT_PRIMARY = "roic_text_primary"
        const val PROMO_TEXT_SECONDARY = "roic_text_secondary"
        const val PROMO_TEXT_OPTIONAL = "roic_text_optional"
        const val PROMO_TEXT_LINK = "roic_text_link"
        const val TOKEN_NAME = "NAME"
    }
}
