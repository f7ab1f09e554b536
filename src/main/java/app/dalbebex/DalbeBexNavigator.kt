/*
 * Router implementation that holds the fragment, resources and an HtmlTextFormatter, and adds no
 * members of its own.
 */
package app.dalbebex

import android.content.res.Resources
import app.text.HtmlTextFormatter
import com.eldaza.eldaza.dalbebex.DalbeBexFragment

internal class DalbeBexNavigator constructor(
    private val fragment: DalbeBexFragment,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter
) : DalbeBexRouter
