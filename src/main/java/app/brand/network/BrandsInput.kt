/*
 * Holds the manufacturer ids that BrandRequestGetter passes to BrandPageQuery as brandsInput.
 */
package app.brand.network

data class BrandsInput(val manufacturerIds: List<String>)
