/*
 * Declares the graph that the quantity section reads its collaborators from.
 */
package app.pdp.quantity.di

import app.pdp.quantity.view.QuantitySectionDependencies
import android.content.res.Resources
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import d.a.z.sb.b.quantity.QuantitySection
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView
import app.price.PriceFormatter
import app.resources6.StoreConfig
import scribe.page.TrackablePage

/**
 * Adds the section's own roles to QuantitySectionDependencies. DaggerProductSessionImpl builds it in
 * QuantityDependencyHolder.
 */
interface ProductSession : QuantitySectionDependencies {
    /**
     * This returns QuantitySectionCallbacks and getInteractor returns QuantitySectionPresenter.
     * That matches the type aliases in QuantityPresenterFactory and QuantityInteractorFactory,
     * which serve these two roles from the section owner.
     */
    fun getPresenter(): QuantitySectionCallbacks
    fun getView(): QuantitySectionView
    fun getInteractor(): QuantitySection.QuantitySectionPresenter
}
