package pdp.shopthecollection.di

import app.ui.resources2.ShimComponent

/**
 * Exposes the same getters as the host shim, so callers can use either.
 */
interface ShopTheCollectionComponent : ShimComponent
