/*
 * Callback for picked images that ignores its argument, used as the default.
 */
package app.lorroria.ui

import com.eldaza.eldaza.models.extensions.SelectedImageExt

object IgnoreImageCallback: (SelectedImageExt) -> Unit {
    override fun invoke(p1: SelectedImageExt) {}
}
