package app.recentsearches.model

import d.k.g.t.SerializedName

/**
 * keyword may be null; the parser puts "" in its place, so the entry keeps its slot.
 */
data class RecentSearch(@SerializedName("keyword") val keyword: String? = null)
