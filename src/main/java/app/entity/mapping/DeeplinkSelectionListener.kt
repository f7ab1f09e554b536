/*
 * Callback contract for reacting when the user picks a deeplink.
 */
package app.entity.mapping

import d.a.e.b.deeplinkmodel.DeeplinkDataModel

fun interface DeeplinkSelectionListener {
    fun onDeeplinkSelected(deeplink: DeeplinkDataModel)
}
