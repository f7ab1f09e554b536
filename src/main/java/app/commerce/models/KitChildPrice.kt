/*
 * Customer price of a kit child, made Serializable for Java object serialization.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KitChildPrice(
    @SerializedName("customerPrice")
    val customerPrice: Double
    ) : Serializable
