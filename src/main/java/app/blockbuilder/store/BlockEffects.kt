package app.blockbuilder.store

import app.blockbuilder.store.BlockStoreActions.FetchBlocks
import app.blockbuilder.store.BlockStoreActions.NoAction
import app.blockbuilder.store.BlockStoreActions.ReloadBlocks
import app.blockbuilder.store.BlockAction
import app.fetch.action.FetchAction
import app.fetch.action.FetchResult
import io.reactivex.Observable
import io.reactivex.Scheduler

class BlockEffects(
    private val blockBuilderRepository: BlockRepository,
    backgroundScheduler: Scheduler
) : BaseBlockEffects(backgroundScheduler) {

    /**
     * Ignores incoming actions; every repository emission becomes a FetchBlocks result.
     */
    private val observeBlocks: (Observable<BlockAction>) -> Observable<out BlockAction> = {
        blockBuilderRepository.blocks.map { FetchBlocks.fromResult(it) }
    }

    /**
     * Only FetchResult.Fetch triggers a repository fetch, and its params must be FetchBlockParams
     * or the cast throws. It emits NoAction because results arrive through observeBlocks.
     */
    private val fetchBlocks: (Observable<BlockAction>) -> Observable<out BlockAction> = {
        it.ofType(FetchAction::class.java)
            .map { it.data }
            .ofType(FetchResult.Fetch::class.java)
            .map { blockBuilderRepository.fetchBlocks(FetchRepositoryBlockParams((it.params as FetchBlockParams).experience)) }
            .map { NoAction }
    }

    /**
     * Reload fetches the current experience again with shouldRefresh set.
     */
    private val reloadBlocks: (Observable<BlockAction>) -> Observable<out BlockAction> = {
        withLatestState(it.ofType(ReloadBlocks::class.java)) { _, state ->
            FetchBlocks.create(FetchBlockParams(state.currentExperience), shouldRefresh = true)
        }
    }

    override fun createEffects() = listOf(observeBlocks, fetchBlocks, reloadBlocks)
}
