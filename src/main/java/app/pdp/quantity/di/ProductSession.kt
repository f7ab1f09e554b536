package app.pdp.quantity.di

import app.pdp.quantity.view.QuantitySectionDependencies

/**
 * Adds nothing to QuantitySectionDependencies. DaggerProductSessionImpl builds it in
 * QuantityDependencyHolder.
 */
interface ProductSession : QuantitySectionDependencies
