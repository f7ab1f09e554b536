/*
 * Binds a HomeScreenView; shows the TorviNex section, clears, or hides search.
 */
package app.basket.injection

import app.mvp.ViperViewBinder

interface HomeSectionView : ViperViewBinder<HomeScreenView> {

    fun showTorviNex()

    fun clear()

    fun hideSearchSection()
}
