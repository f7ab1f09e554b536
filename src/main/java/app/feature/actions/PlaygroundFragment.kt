/*
 * Hosts the block builder playground screen. On attach it builds and starts a block store whose
 * effects read from a PlaygroundRepository, then stops the store on destroy. While a view exists,
 * store state goes to the Epoxy controller on the main thread, and PlaygroundActions from the
 * store's action stream are routed to handleAction. Every resume dispatches a fresh fetch. The
 * injected lateinit fields must be assigned before onAttach, because onAttach reads them
 * immediately.
 */
package app.feature.actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.blockbuilder.R
import app.fetch.action.ActionSource
import app.blockbuilder.ui.BlockContext
import app.blockbuilder.store.BlockEffects
import app.blockbuilder.store.BlockReducer
import app.blockbuilder.store.BlockStore2
import app.blockbuilder.store.BlockAction
import app.blockbuilder.store.BlockStoreImpl
import app.blockbuilder.store.CombinedBlockEffects
import app.blockbuilder.store.FetchBlockParams
import app.cart.dialog.BaseFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.eldaza.blockbuilder.ui.layout.BlockBuilderEpoxyController
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class PlaygroundFragment : BaseFragment() {

    lateinit var blockStoreReducer: BlockReducer

    lateinit var controller: BlockBuilderEpoxyController

    lateinit var blockContext: BlockContext

    lateinit var actions: ActionSource

    /**
     * Assigned in onAttach; reading it earlier throws, and onViewCreated relies on it already
     * existing.
     */
    lateinit var blockBuilderStore: BlockStore2

    lateinit var mainThread: Scheduler

    lateinit var ioScheduler: Scheduler

    /**
     * Holds the view-scoped subscriptions; clear rather than dispose keeps it reusable when the
     * view is recreated for the same fragment.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One instance is shared by the store's effects and handleAction, so button actions change the
     * same data the fetches read.
     */
    private val repository = PlaygroundRepository()

    private var recyclerView: EpoxyRecyclerView? = null

    /**
     * TriggerLoading starts a new fetch through the store; the other three act on the repository's
     * block list directly.
     */
    private fun handleAction(action: PlaygroundActions) {
        when (action) {
            is PlaygroundActions.TriggerLoading -> loadExperience()
            is PlaygroundActions.TriggerError -> repository.sendError()
            is PlaygroundActions.ToggleRandomLayoutOrder -> repository.randomizeBlocks()
            is PlaygroundActions.Reset -> repository.restoreBlocks()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        blockContext.setContext(context)
        blockBuilderStore = BlockStoreImpl(
            actions,
            blockStoreReducer,
            CombinedBlockEffects(setOf(BlockEffects(repository, ioScheduler))),
            ioScheduler
        )
        blockBuilderStore.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.blockbuilder_playground_fragment,
        container,
        false
    )

    override fun onDestroy() {
        blockContext.clearContext()
        blockBuilderStore.stop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        recyclerView?.d()
        // Dropping the reference stops the fragment from keeping the old view alive after its view
        // is destroyed.
        recyclerView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen requests the blocks again.
        loadExperience()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recycler_view).apply {
            setController(controller)
        }
        // View subscriptions are made here and cleared in onDestroyView, so each view instance
        // gets its own pair; state is moved to the main thread before setData touches views.
        compositeDisposable.add(
            blockBuilderStore
                .state
                .observeOn(mainThread)
                .subscribe { result -> controller.setData(result) }
        )
        // Only PlaygroundActions reach handleAction; other action types on the stream are filtered
        // out.
        compositeDisposable.add(
            blockBuilderStore
                .actions()
                .ofType(PlaygroundActions::class.java)
                .subscribe { handleAction(it) }
        )
    }

    private fun loadExperience() {
        // PlaygroundRefreshAction is the marker carried by the fetch params for this screen.
        blockBuilderStore.dispatch(
            BlockAction.FetchBlocksAction.fetch(FetchBlockParams(PlaygroundRefreshAction))
        )
    }

    companion object
}
