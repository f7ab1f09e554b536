package app.blockbuilder.category

import app.experience.network.ExperienceMapper
import com.apollographql.apollo.api.GraphqlFragment

class CategoryExperienceMapper : ExperienceMapper<CategoryExperience, CategoryBlocksQuery.Data, CategoryBlocksQuery.Block, CategoryBlocksQuery> {
  override fun mapResponse(data: CategoryBlocksQuery.Data): List<CategoryBlocksQuery.Block> {
    // Empty if the data, the experience or its blocks are absent.
    return data.blockBuilderCategoryExperience?.blocks.orEmpty()
  }

  override fun buildQuery(exp: CategoryExperience): CategoryBlocksQuery {
    return CategoryBlocksQuery(exp.categoryId)
  }

  override fun toRequests(blockSuper: CategoryBlocksQuery.Block): List<GraphqlFragment> {
    // The fragments in this fixed order; the block's unset fragments are left out.
    return listOfNotNull(
        blockSuper.fragments.cardRow,
        blockSuper.fragments.bestSellingProducts,
        blockSuper.fragments.confidenceBar,
        blockSuper.fragments.eventsCarousel,
        blockSuper.fragments.featuredBrands,
        blockSuper.fragments.guideBlock
    )
  }
}
