/*
 * Screen contract the presenter fills: header and sub-header texts, one choice row per vertical, a
 * load-done signal, and an emptiness check deciding reloads.
 */
package app.oblavik

import com.eldaza.component.foundational.text.TextComponent
import app.oblavik.ui.BusinessVerticalItem
import app.mvp.BackNavigable

/**
 * View for the change industry screen.
 */
interface OblaVikView : BackNavigable {
    fun addHeader(header: TextComponent.TextViewModel)
    fun addSubHeader(subHeader: TextComponent.TextViewModel)
    fun addChoices(choice: BusinessVerticalItem)
    fun topmostViewLoaded()
    fun isEmpty(): Boolean
}
