/*
 * Declares what the quantity section obtains from its host: two inventory types, a price
 * formatter, a trackable page for events, a StoreConfig and Android resources.
 */
package app.pdp.quantity.view

import android.content.res.Resources
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import d.a.z.sb.b.quantity.QuantitySection
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView
import app.price.PriceFormatter
import app.resources6.StoreConfig
import scribe.page.TrackablePage

interface QuantitySectionDependencies {

  fun getDomainRepository(): WellarexInventoryStore

  fun getPriceFormatter(): PriceFormatter

  fun getCartRepository(): ProductInventoryQuery

  fun getTracker(): TrackablePage

  fun getSchedulers(): StoreConfig

  fun getResources(): Resources
}
