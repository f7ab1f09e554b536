/*
 * Default details-zone applicator for the horizontal card factory; it changes nothing.
 */
package app.productcard.horizontal.container

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

val DefaultDetailsZoneApplicator: (ProductCardHorizontalComponent.DetailsZone) -> Unit = {
}
