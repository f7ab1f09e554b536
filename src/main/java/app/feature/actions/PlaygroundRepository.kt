/*
 * Serves a fixed, in-memory block list as the playground's BlockRepository. Nothing is emitted
 * from blocks until submitParams has been called and two seconds have passed; from then on blocks
 * mirrors every result pushed into the hardcodedBlocks subject. randomizeBlocks, restoreBlocks and
 * sendError replace that subject's value with a shuffled list, the original list or a failure, and
 * current subscribers see the change at once. initialBlocks is built once in init and never
 * reassigned, so restoring always brings back the starting layout.
 */
package app.feature.actions

import blockbuilder.model.BlockBuilderGuideBlockDataModel
import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import blockbuilder.model.BlockBuilderHorizontalItemDataModel
import blockbuilder.model.BlockBuilderImageCardDataModel
import blockbuilder.model.BlockBuilderImageDataModel
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import blockbuilder.model.BlockBuilderNoLoadingTemplate
import blockbuilder.model.BlockBuilderProductCarouselDataModel
import blockbuilder.model.BlockBuilderProductDataModel
import blockbuilder.model.BlockBuilderProductLoadingDataModel
import blockbuilder.model.BlockBuilderReviewsDataModel
import blockbuilder.model.BlockModel
import blockbuilder.model.BlockResource
import blockbuilder.model.CardDataModel
import blockbuilder.model.CardRowDataModel
import blockbuilder.model.CategoryCarouselDataModel
import blockbuilder.model.ConfidenceBarDataModel
import blockbuilder.model.ConfidenceBarItemDataModel
import blockbuilder.model.CtaDataModel
import blockbuilder.model.SelectableCarouselLabelDataModel
import app.blockbuilder.store.BlockRepository
import app.blockbuilder.store.FetchRepositoryBlockParams
import app.blockbuilder.util.generate
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceValue
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Fetch params are never read, so every fetch yields the same content; only the current value of
 * hardcodedBlocks decides what subscribers receive.
 */
class PlaygroundRepository : BlockRepository {

    /**
     * Starts false, so the filter in blocks holds back all output until the first delayed true
     * arrives.
     */
    private val shouldDisplayBlocks = BehaviorSubject.createDefault(false)

    /**
     * Unchanged copy of the starting layout, used to seed hardcodedBlocks and by restoreBlocks.
     */
    private val initialBlocks: List<BlockModel>

    /**
     * Holds the latest result, either a success with a block list or a failure; as a
     * BehaviorSubject it replays that value to each new subscriber.
     */
    private val hardcodedBlocks: BehaviorSubject<Result<List<BlockModel>>>

    /**
     * Each call starts its own two-second timer; two calls one second apart give two true
     * emissions, and each causes switchMap to resubscribe and replay the current result.
     */
    override fun submitParams(params: FetchRepositoryBlockParams) {
        // The lateinit var lets the subscriber reach its own Disposable; subscribe returns long
        // before the delayed value fires, so handle is set by the time the lambda runs.
        lateinit var handle: Disposable
        // Observable.delay uses RxJava's computation scheduler by default, so shouldDisplayBlocks
        // emits off the thread that called submitParams.
        handle = Observable
            .just(true)
            .delay(2, TimeUnit.SECONDS)
            .subscribe {
                handle.dispose()
                // Each call emits true again. switchMap then drops the previous inner subscription
                // and subscribes to hardcodedBlocks afresh, which replays the latest result.
                shouldDisplayBlocks.onNext(true)
            }
    }

    /**
     * The filter drops the initial false. hardcodedBlocks is a BehaviorSubject, so each inner
     * subscription starts with the current list or error. This runs before init, but
     * hardcodedBlocks is only read inside switchMap, after init has set it.
     */
    override val blocks: Observable<Result<List<BlockModel>>> = shouldDisplayBlocks
        .filter { it }
        .switchMap { hardcodedBlocks }

    /**
     * take(1) on a BehaviorSubject delivers the current value synchronously, so the shuffled
     * result is pushed before dispose runs. A success with ten blocks becomes a success with the
     * same ten blocks in random order, and the options block may leave the top; a failure passes
     * through map unchanged and is emitted again.
     */
    fun randomizeBlocks() = hardcodedBlocks
        .take(1)
        .map { result -> result.map { blocks -> blocks.shuffled() } }
        .subscribe { hardcodedBlocks.onNext(it) }
        .dispose()

    /**
     * Replaces any shuffled order or error with the original list.
     */
    fun restoreBlocks() = hardcodedBlocks.onNext(Result.success(initialBlocks))

    /**
     * Replaces the current result with a failure; initialBlocks is untouched, so Reset recovers
     * the layout, while shuffling during an error keeps the error.
     */
    fun sendError() = hardcodedBlocks.onNext(
        Result.failure(Throwable("Sample Error"))
    )

    /**
     * Runs after the blocks initializer because Kotlin runs property initializers and init blocks
     * in textual order; the subject built here is read by blocks only later, inside switchMap.
     */
    init {
        // Ten blocks with ids 122 to 131, in display order. The first is the options block whose
        // four buttons map one to one onto PlaygroundActions. Item ids and image urls come from
        // generate with a per-block prefix, so the same index in different blocks gets a different
        // prefix. In product carousel 126, allowSelect is true for even i, base price is i + 50.0,
        // rating is i % 5 and totalReviews is i * 50; for i = 7 that gives unselectable, 57.0, 2.0
        // and 350, and i = 5 gives rating 0.0. Its active label repeats the first label's id and
        // text. Carousel 130 starts in a loading state with null data.
        initialBlocks = listOf(
            PlaygroundOptionsDataModel(
                id = "122",
                items = listOf(
                    PlaygroundButtonDataModel(
                        id = "0",
                        title = "Toggle Random Layout Order",
                        action = PlaygroundActions.ToggleRandomLayoutOrder
                    ),
                    PlaygroundButtonDataModel(
                        id = "1",
                        title = "Trigger Loading",
                        action = PlaygroundActions.TriggerLoading
                    ),
                    PlaygroundButtonDataModel(
                        id = "2",
                        title = "Trigger Error",
                        action = PlaygroundActions.TriggerError
                    ),
                    PlaygroundButtonDataModel(
                        id = "3",
                        title = "Reset",
                        action = PlaygroundActions.Reset
                    )
                )
            ),
            BlockBuilderHorizontalGridDataModel(
                id = "123",
                title = "Flooring, Walls & Ceiling",
                maxRows = 4,
                items = (1..50).map { i ->
                    BlockBuilderHorizontalItemDataModel(
                        id = "$i".generate("flooring"),
                        title = "Category $i",
                        image = BlockBuilderImageDataModel(
                            url = "$i-image".generate("flooring"),
                            width = "43882813",
                            altText = "$i image"
                        )
                    )
                }
            ),
            CardRowDataModel(
                id = "124",
                title = "Find the Right Option for You",
                items = (1..4).map { i ->
                    CardDataModel(
                        id = "$i".generate("option"),
                        title = "Card Title $i",
                        description = "Most often used in the Bathroom or the Kitchen, Tile is a durable, easy to clean option to protect your floors against water",
                        image = BlockBuilderImageDataModel(
                            url = "$i-image".generate("option"),
                            width = "43882813",
                            altText = "$i image"
                        )
                    )
                }
            ),
            BlockBuilderHorizontalGridDataModel(
                id = "125",
                title = "Brands We Love",
                maxRows = 3,
                items = (1..50).map { i ->
                    BlockBuilderHorizontalItemDataModel(
                        id = "$i".generate("brands"),
                        title = "Brand $i",
                        image = BlockBuilderImageDataModel(
                            url = "$i-image".generate("brands"),
                            width = "43882813",
                            altText = "$i image"
                        )
                    )
                }
            ),
            BlockBuilderProductCarouselDataModel(
                id = "126",
                title = "Popular Picks in Flooring",
                data = BlockResource.BlockResourceSuccess(
                    (1..50).map { i ->
                        BlockBuilderProductDataModel(
                            id = "$i".generate("product-flooring"),
                            image = BlockBuilderImageDataModel(
                                url = "$i-image".generate("product-flooring"),
                                width = "43882813",
                                altText = "$i image"
                            ),
                            title = "Product $i",
                            brand = "by Manufacturer $i",
                            allowSelect = i % 2 == 0,
                            price = PriceDataModel(
                                basePrice = PriceValue(
                                    value1 = i + 50.0
                                ),
                                baseType = null,
                                salePrice = null,
                                salePriceType = null,
                                disclaimer = null,
                                suffix = null,
                                prefix = null,
                                unitsPriceDisclaimer = null,
                                unitPrice = 0.0,
                                unitsPriceFrom = 0.0,
                                currencySymbol = "$"),
                            reviews = BlockBuilderReviewsDataModel(
                                rating = (i % 5).toFloat(),
                                totalReviews = i * 50)
                        )
                    }
                ),
                loadingItem = BlockBuilderProductLoadingDataModel(id = "0"),
                activeLabel = SelectableCarouselLabelDataModel("0".generate("label-flooring"), "Active Selection"),
                labels = listOf(
                    SelectableCarouselLabelDataModel(
                        id = "0".generate("label-flooring"),
                        label = "Active Selection"
                    ),
                    SelectableCarouselLabelDataModel(
                        id = "1".generate("label-flooring-1"),
                        label = "Label"
                    )
                )
            ),
            ConfidenceBarDataModel(
                id = "127",
                title = "What We Offer",
                items = listOf<ConfidenceBarItemDataModel>(
                    ConfidenceBarItemDataModel(
                        id = "1".generate("offer"),
                        image = BlockBuilderImageDataModel(
                            url = "1-image".generate("offer"),
                            width = "43882813",
                            altText = "1 image"
                        ),
                        headline = "Quality Construction",
                        subheadline = "Build your custom piece using only the finest craftsmanship and materials."
                    ),
                    ConfidenceBarItemDataModel(
                        id = "2".generate("offer"),
                        image = BlockBuilderImageDataModel(
                            url = "2-image".generate("offer"),
                            width = "43882813",
                            altText = "2 image"
                        ),
                        headline = "Headline",
                        subheadline = "Subheadline text will go here and can go to multiple lines"
                    ),
                    ConfidenceBarItemDataModel(
                        id = "3".generate("offer"),
                        image = BlockBuilderImageDataModel(
                            url = "3-image".generate("offer"),
                            width = "43882813",
                            altText = "3 image"
                        ),
                        headline = "Headline",
                        subheadline = "Vertically centered text block"
                    )
                )
            ),
            BlockBuilderGuideBlockDataModel(
                id = "128",
                title = "Need More Help Deciding?",
                image = BlockBuilderImageDataModel(
                    url = "128-image".generate("background"),
                    width = "43882813",
                    altText = "128 image"
                ),
                cta = CtaDataModel(
                    text = "10 Things to Know Before Buying a New Floor",
                    label = "Button Label",
                    destinationPath = "/flooring"
                )
            ),
            CategoryCarouselDataModel(
                id = "129",
                title = "Related to Flooring",
                data = BlockResource.BlockResourceSuccess(
                    (1..50).map { i ->
                        BlockBuilderImageCardDataModel(
                            id = "$i".generate("flooring-carousel"),
                            title = "Category Title $i",
                            image = BlockBuilderImageDataModel(
                                url = "$i-image".generate("flooring-carousel"),
                                width = "43882813",
                                altText = "$i image"
                            )
                        )
                    }
                ),
                loadingTemplate = BlockBuilderNoLoadingTemplate
            ),
            BlockBuilderProductCarouselDataModel(
                id = "130",
                title = "Loading Example",
                data = BlockResource.BlockResourceLoading<BlockBuilderProductDataModel>(null),
                loadingItem = BlockBuilderProductLoadingDataModel("130"),
                activeLabel = SelectableCarouselLabelDataModel(
                    id = "loading".generate("loading-carousel"),
                    label = "Loading"),
                labels = listOf(
                    SelectableCarouselLabelDataModel(
                        id = "loading".generate("loading-carousel"),
                        label = "Loading")
                )
            ),
            BlockBuilderMissingBlockDataModel(
                id = "131",
                code = "ExampleBlock",
                message = "Example of data would be here. This is shown when a block from the API or layout factory cannot be mapped to a Layout."
            )
        )

        // Must follow the initialBlocks assignment; seeding with success(initialBlocks) means the
        // first subscription through switchMap gets the full list immediately.
        hardcodedBlocks = BehaviorSubject.createDefault(Result.success(initialBlocks))
    }
}
