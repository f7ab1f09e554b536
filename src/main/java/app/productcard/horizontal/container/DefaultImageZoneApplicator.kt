/*
 * Default image-zone applicator for the horizontal card factory; it leaves the zone unchanged.
 */
package app.productcard.horizontal.container

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

val DefaultImageZoneApplicator: (ProductCardHorizontalComponent.ImageZone) -> Unit = {
}
