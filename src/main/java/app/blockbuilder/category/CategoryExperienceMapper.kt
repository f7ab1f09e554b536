package app.blockbuilder.category

import app.experience.network.ExperienceMapper
import com.apollographql.apollo.api.GraphqlFragment
import d.b.a.a.p

class CategoryExperienceMapper : ExperienceMapper<CategoryBlocksQuery.Data?, CategoryExperience, CategoryBlocksQuery.Block> {
  override fun mapResponse(data: CategoryBlocksQuery.Data?): List<CategoryBlocksQuery.Block>? {
    // This is null if the data, the experience or its blocks are absent.
    return data?.blockBuilderCategoryExperience?.blocks
  }

  override fun buildQuery(exp: CategoryExperience): p<*, *, *> {
    return CategoryBlocksQuery(exp.categoryId)
  }

  override fun toRequests(blockSuper: CategoryBlocksQuery.Block): List<GraphqlFragment?> {
    // The list always has six entries in this fixed order. Its type allows null entries, so
    // callers must skip nulls.
    return listOf(
        blockSuper.fragments.cardRow,
        blockSuper.fragments.bestSellingProducts,
        blockSuper.fragments.confidenceBar,
        blockSuper.fragments.eventsCarousel,
        blockSuper.fragments.featuredBrands,
        blockSuper.fragments.guideBlock
    )
  }
}
