/*
 * Reads one brand from a list element, passing its object reader to FeaturedBrandsAdapter, which
 * reads the six brand fields.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.FeaturedBrands

internal object FeaturedBrandsReader : (ResponseReader.ListItemReader) -> FeaturedBrands.Brand {
    override fun invoke(scope: ResponseReader.ListItemReader): FeaturedBrands.Brand {
        return scope.readObject(FeaturedBrandsAdapter)
    }
}
