/*
 * Gson model of one recent search; the keyword may be null.
 */
package app.recentsearches.model

import com.google.gson.annotations.SerializedName

data class RecentSearch(@SerializedName("keyword") val keyword: String? = null)
