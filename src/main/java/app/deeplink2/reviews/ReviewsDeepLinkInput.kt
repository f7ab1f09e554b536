/*
 * Parcelable data holder for three optional strings: prsku, src and rating.
 */
package app.deeplink2.reviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsDeepLinkInput(
    var prsku: String? = null,
    var src: String? = null,
    val rating: String? = null
) : Parcelable
