/*
 * Display row for a saved profile: an icon resource id and two text lines, either of which may be
 * null.
 */
package d.a.p3.payment

data class SavedProfileItem(
    val iconResId: Int,
    val firstLine: String?,
    val secondLine: String?,
)
