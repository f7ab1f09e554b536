package app.blockbuilder.ui

import app.blockbuilder.category.CategoryExperience
import app.blockbuilder.category.CategoryExperienceMapper
import app.blockbuilder.layout.BlockFactory
import app.blockbuilder.layout.BlockRenderer
import app.blockbuilder.layout.BlockRendererFactory
import app.blockbuilder.layout.BoxBlockFactory
import app.blockbuilder.layout.CarouselBlockFactory
import app.blockbuilder.layout.CategoryCarouselFactory
import app.blockbuilder.layout.ContentCardFactory
import app.blockbuilder.layout.DeviceAwareRendererFactory
import app.blockbuilder.layout.DeviceInfoRowFactory
import app.blockbuilder.layout.ImageCardBoxFactory
import app.blockbuilder.layout.LabelCarouselFactory
import app.blockbuilder.layout.ModelRendererFactory
import app.blockbuilder.layout.TextBlockFactory
import app.blockbuilder.store.BlockActionBus
import app.blockbuilder.store.BlockEffects
import app.blockbuilder.store.BlockRepositoryImpl
import app.blockbuilder.store.BlockStoreImpl
import app.blockbuilder.store.BlockStoreReducer
import app.blockbuilder.store.CarouselDataEffects
import app.blockbuilder.store.CarouselReducer
import app.blockbuilder.store.CombinedBlockEffects
import app.blockbuilder.store.CompositeReducer
import app.blockbuilder.store.HoistedPageReducer
import app.experience.network.ExperienceMapper
import app.experience.network.ExperienceQueryLoader
import block.parsing.BestSellingProductsParser
import block.parsing.BlockDataParser
import block.parsing.BlockParser
import block.parsing.CardItemParser
import block.parsing.CardRowParser
import block.parsing.ConfidenceBarParser
import block.parsing.EventsCarouselParser
import block.parsing.FeaturedBrandItemParser
import block.parsing.FeaturedBrandsParser
import block.parsing.GuideBlockParser
import block.parsing.ImageParser
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockBuilderFeaturedBrandsDataModel
import blockbuilder.model.BlockBuilderGuideBlockDataModel
import blockbuilder.model.BlockBuilderHeroDataModel
import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import blockbuilder.model.BlockBuilderImageCardDataModel
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import blockbuilder.model.BlockModel
import blockbuilder.model.CardRowDataModel
import blockbuilder.model.ConfidenceBarDataModel
import blockbuilder.model.ParcelableBlockMarker
import blockbuilder.model.EventsCarouselDataModel
import blockbuilder.model.TitledBlockContainer
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.eldaza.blockbuilder.fragment.BestSellingProducts
import com.eldaza.blockbuilder.fragment.CardRow
import com.eldaza.blockbuilder.fragment.ConfidenceBar
import com.eldaza.blockbuilder.fragment.EventsCarousel
import com.eldaza.blockbuilder.fragment.FeaturedBrands
import com.eldaza.blockbuilder.fragment.GuideBlock
import com.eldaza.blockbuilder.ui.layout.BlockBuilderEpoxyController
import d.a.buildinfo.BuildConfigProvider
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import kotlin.reflect.KClass

/**
 * Makes a block builder page's parts for its fragment, one set a page: the page's action bus, the block renderer
 * with a factory for each block model, the parsers of the category query's fragments, the experience loader with
 * the category page's mapper, and the store over the repository and the carousels' label effects.
 */
object BlockBuilderInjector {

    @Suppress("UNCHECKED_CAST")
    fun inject(
        fragment: BlockBuilderFragment,
        apolloClient: ApolloClient,
        deviceIdentity: DeviceIdentity,
        buildConfigProvider: BuildConfigProvider,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
    ) {
        val actions = BlockActionBus()
        lateinit var renderer: BlockRenderer
        val rendererLazy = dagger.Lazy { renderer }
        val factories: Map<KClass<out BlockModel>, BlockFactory> = mapOf(
            CardRowDataModel::class to DeviceInfoRowFactory(deviceIdentity),
            BlockBuilderGuideBlockDataModel::class to ContentCardFactory(deviceIdentity),
            ConfidenceBarDataModel::class to DeviceAwareRendererFactory(deviceIdentity),
            BlockBuilderFeaturedBrandsDataModel::class to ModelRendererFactory(),
            EventsCarouselDataModel::class to CarouselBlockFactory(),
            BlockBuilderHeroDataModel::class to BoxBlockFactory(),
            BlockBuilderHorizontalGridDataModel::class to CategoryCarouselFactory(),
            BlockBuilderImageCardDataModel::class to ImageCardBoxFactory(),
            BlockBuilderCarouselDataModel::class to LabelCarouselFactory(rendererLazy),
            TitledBlockContainer::class to BlockRendererFactory(rendererLazy),
            BlockBuilderMissingBlockDataModel::class to TextBlockFactory()
        )
        renderer = BlockRenderer(factories as Map<KClass<BlockModel>, BlockFactory>, actions)

        val imageParser = ImageParser()
        val parsers: Map<Class<out GraphqlFragment>, BlockParser<Any, BlockModel>> = mapOf(
            CardRow::class.java to CardRowParser(CardItemParser(imageParser)),
            GuideBlock::class.java to GuideBlockParser(imageParser),
            FeaturedBrands::class.java to FeaturedBrandsParser(FeaturedBrandItemParser()),
            EventsCarousel::class.java to EventsCarouselParser(),
            ConfidenceBar::class.java to ConfidenceBarParser(),
            BestSellingProducts::class.java to BestSellingProductsParser()
        )
        val loader = ExperienceQueryLoader(
            apolloClient,
            ioScheduler,
            mapOf(CategoryExperience::class.java to CategoryExperienceMapper())
                as Map<Class<out ParcelableBlockMarker>, ExperienceMapper<ParcelableBlockMarker, Any, Any, Query<Operation.Data, Any, Operation.Variables>>>
        )
        val repository = BlockRepositoryImpl(loader, BlockDataParser(parsers))

        fragment.controller = BlockBuilderEpoxyController(renderer, buildConfigProvider, actions)
        fragment.mainThread = mainScheduler
        fragment.blockContext = BlockContext()
        fragment.blockBuilderStore = BlockStoreImpl(
            actions,
            BlockStoreReducer(CompositeReducer(setOf(HoistedPageReducer<Any>(CarouselReducer())))),
            CombinedBlockEffects(setOf(BlockEffects(repository, ioScheduler), CarouselDataEffects(ioScheduler))),
            ioScheduler
        )
    }
}
