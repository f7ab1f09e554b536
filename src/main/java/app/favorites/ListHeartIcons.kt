/*
 * Builds tinted heart icons for list membership and launches a system share sheet for a list; all
 * helpers are stateless companion functions.
 */
package app.favorites

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.lists.service.ListsColorIds
import app.lists.service.ListsDrawableIds
import app.lists.service.ListsResourceIds

class ListHeartIcons {

    companion object {

        fun getEmptyHeartDrawable(resources: Resources): Drawable {
            val drawable = VectorDrawableCompat.create(resources, ListsDrawableIds.lists_domain_ic_heart_empty, null)
            // mutate() gives this drawable its own state, so the tint does not leak into other
            // drawables loaded from the same resource; if create returns null, the !! throws.
            drawable!!.mutate().setTint(resources.getColor(ListsColorIds.legacy_color_black_tint_1, null))
            return drawable
        }

        fun getFilledHeartDrawable(resources: Resources): Drawable {
            val drawable = VectorDrawableCompat.create(resources, ListsDrawableIds.lists_domain_ic_heart_full, null)
            drawable!!.mutate().setTint(resources.getColor(ListsColorIds.legacy_color_primary, null))
            return drawable
        }

        fun getHeartDrawable(context: Context, isInCollections: Boolean): Drawable {
            return if (isInCollections) {
                getFilledHeartDrawable(context.resources)
            } else {
                getEmptyHeartDrawable(context.resources)
            }
        }

        fun shareList(context: Context, listName: String?, url: String?, appName: String) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"

            // Kotlin templates render a null listName or url as the word null, so when both are
            // null the text is null, a newline, then null.
            val intentString = "$listName \n$url "
            sendIntent.putExtra(Intent.EXTRA_TEXT, intentString)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "$appName: $listName")

            val shareLocalized = context.getString(ListsResourceIds.lists_domain_share)
            val shareIntent = Intent.createChooser(sendIntent, shareLocalized)

            // The check resolves the plain send intent; when no app handles text sharing, nothing
            // starts and no error is shown.
            if (sendIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(shareIntent)
            }
        }
    }
}
