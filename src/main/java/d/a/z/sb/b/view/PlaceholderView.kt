package d.a.z.sb.b.view

import android.content.Context
import android.view.View

/**
 * PlaceholderView is an empty View.
 */
class PlaceholderView(context: Context) : View(context)
