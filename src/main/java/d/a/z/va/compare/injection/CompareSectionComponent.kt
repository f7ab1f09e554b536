/*
 * Type held by ComponentHolder.component; it adds nothing to ProductDetailsComponent.
 */
package d.a.z.va.compare.injection

import app.product.details.ProductDetailsComponent

interface CompareSectionComponent : ProductDetailsComponent
