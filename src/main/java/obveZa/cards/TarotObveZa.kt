/*
 * Gson root for the homepage cards connection, which stays null when the key is absent.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

data class TarotObveZa(
    @field:SerializedName("homepageCardsConnection") private val homepageCardsConnection: CardsConnection? = null
) {
    fun getHomepageCardsConnection() = homepageCardsConnection
}
