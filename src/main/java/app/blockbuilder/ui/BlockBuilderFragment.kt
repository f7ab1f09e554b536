/*
 * Shows a block page driven by an injected store. The store is started on attach and stopped on
 * destroy. While a view exists, its state stream feeds the Epoxy controller, and each resume asks
 * the store to fetch the experience given to newInstance. BlockContext holds the attached Context
 * from onAttach until onDestroy. Subscriptions go into compositeDisposable, which onDestroyView
 * clears, so a recreated view subscribes again from scratch.
 */
package app.blockbuilder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import blockbuilder.model.ParcelableBlockMarker
import app.blockbuilder.store.BlockStore2
import app.blockbuilder.store.BlockAction.FetchBlocksAction
import app.blockbuilder.store.FetchBlockParams
import app.cart.dialog.BaseFragment
import app.resources.layout.R
import com.airbnb.epoxy.EpoxyRecyclerView
import com.eldaza.blockbuilder.ui.layout.BlockBuilderEpoxyController
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BlockBuilderFragment : BaseFragment() {

    @Inject
    internal lateinit var controller: BlockBuilderEpoxyController

    @Inject
    lateinit var mainThread: Scheduler

    @Inject
    lateinit var blockBuilderStore: BlockStore2

    @Inject
    lateinit var blockContext: BlockContext

    private var recyclerView: EpoxyRecyclerView? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * blockContext and the store must already be injected here, or the lateinit access throws. The
     * context is set before start() and is paired with clearContext and stop in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        blockContext.setContext(context)
        blockBuilderStore.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.blockbuilder_fragment, container, false)
    }

    /**
     * Context is cleared before the store is stopped, then the superclass runs last.
     */
    override fun onDestroy() {
        blockContext.clearContext()
        blockBuilderStore.stop()
        super.onDestroy()
    }

    /**
     * clear, unlike dispose, leaves compositeDisposable usable for the next onViewCreated. Nulling
     * recyclerView drops the reference to a view that is being destroyed.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        recyclerView?.clear()
        recyclerView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the page fetches again. requireArguments throws
        // for a fragment built without a Bundle; newInstance always supplies one. A missing
        // experience falls back to ParcelableBlockObject.
        val blockMarker = requireArguments().getParcelable<ParcelableBlockMarker>(ARG_EXPERIENCE)
        blockBuilderStore.addObserver(
            FetchBlocksAction.fetch(
                FetchBlockParams(
                    blockMarker ?: ParcelableBlockMarker.ParcelableBlockObject
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        recyclerView.setController(controller)
        this.recyclerView = recyclerView
        // Each state emission is moved to the mainThread scheduler and handed whole to
        // controller.setData. The subscription lives only as long as this view.
        blockBuilderStore
            .state
            .observeOn(mainThread)
            .subscribe { result -> controller.setData(result) }
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Bundle key written by newInstance and read back in onResume.
         */
        private const val ARG_EXPERIENCE = "BlockBuilderFragment:experience"

        /** A page for [experience], which the fragment fetches on each resume. */
        fun newInstance(experience: ParcelableBlockMarker) = BlockBuilderFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_EXPERIENCE, experience) }
        }
    }
}
