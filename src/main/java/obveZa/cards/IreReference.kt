/*
 * Gson model that holds a single image resource id, which may be null.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

open class IreReference(@field:SerializedName("ireId") open val ireId: Int?)
