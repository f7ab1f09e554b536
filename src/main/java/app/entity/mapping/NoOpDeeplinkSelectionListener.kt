/*
 * Deeplink selection listener whose callback does nothing with the selected deeplink.
 */
package app.entity.mapping

import d.a.e.b.deeplinkmodel.DeeplinkDataModel

class NoOpDeeplinkSelectionListener : DeeplinkSelectionListener {
    override fun onDeeplinkSelected(deeplink: DeeplinkDataModel) {
        // Intentionally unimplemented.
    }
}
