/*
 * Wires block page side effects to the repository in a loop: a fetch action reaches fetchBlocks,
 * which submits params to the repository, and the outcome comes back separately as repository
 * loadingEvents that observeBlocks turns into FetchBlocksAction results. reloadBlocks starts a new
 * fetch from the current state. The three effects share only the repository.
 */
package app.blockbuilder.store

import app.blockbuilder.store.BlockAction.FetchBlocksAction
import app.blockbuilder.store.BlockAction.NoOpBlockAction
import app.blockbuilder.store.BlockAction.ReloadBlocks
import app.fetch.action.Action
import app.fetch.action.FetchAction
import app.fetch.action.FetchResult
import io.reactivex.Observable
import io.reactivex.Scheduler

class BlockEffects(
    private val blockBuilderRepository: BlockRepository,
    backgroundScheduler: Scheduler
) : BaseBlockEffects(backgroundScheduler) {

    /**
     * Ignores its input stream entirely; every loading event from the repository becomes an
     * action, whichever effect caused the fetch.
     */
    private val observeBlocks: (Observable<Action>) -> Observable<out Action> = {
        blockBuilderRepository.loadingEvents.map { FetchBlocksAction.fromResult(it) }
    }

    /**
     * Only FetchResult.Fetch triggers a repository fetch, with its fresh flag, and its params must be
     * FetchBlockParams or the cast throws. It emits NoAction because results arrive through observeBlocks.
     */
    private val fetchBlocks: (Observable<Action>) -> Observable<out Action> = {
        it.ofType(FetchAction::class.java)
            .map { it.result }
            .ofType(FetchResult.Fetch::class.java)
            .map { blockBuilderRepository.submitParams(FetchRepositoryBlockParams((it.params as FetchBlockParams).experience, it.fresh)) }
            .map { NoOpBlockAction }
    }

    /**
     * On ReloadBlocks, reads the latest state and builds a fresh fetch for its currentExperience.
     */
    private val reloadBlocks: (Observable<Action>) -> Observable<out Action> = {
        it.ofType(ReloadBlocks::class.java).withLatestState { _, state ->
            FetchBlocksAction.fetch(FetchBlockParams(state.currentExperience), fresh = true)
        }
    }

    override fun createEffects() = listOf(observeBlocks, fetchBlocks, reloadBlocks)
}
