/*
 * Component type the holder stores; it adds nothing beyond ConciergeShimComponent.
 */
package app.di.providers3

import app.core.product.concierge.ConciergeShimComponent

interface TryTheseInsteadComponent : ConciergeShimComponent
