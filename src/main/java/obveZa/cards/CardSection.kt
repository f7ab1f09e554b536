package obveZa.cards

import app.meltafen.ObveZaSectionType
import com.google.gson.annotations.SerializedName

/**
 * When built without a type, the section takes the UNKNOWN value of ObveZaSectionType.
 */
open class CardSection(
    @field:SerializedName("type") open val type: String? = ObveZaSectionType.UNKNOWN.value,
    @field:SerializedName("header") open val header: CardHeader?,
    @field:SerializedName("items") open val items: List<HomepageCard> = listOf()
)
