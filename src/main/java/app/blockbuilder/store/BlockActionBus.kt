package app.blockbuilder.store

import app.fetch.action.ActionSource
import app.blockbuilder.store.BlockAction
import io.reactivex.Observable
import l2.b.j0.a_2

class BlockActionBus : ActionSource {

    private val actionsSubject = a_2<BlockAction>()
    private val actions: Observable<BlockAction> = actionsSubject

    /**
     * Same as dispatch: the action goes straight onto the action stream.
     */
    override fun addObserver(action: BlockAction) {
        dispatch(action)
    }

    override fun observeActions(): Observable<BlockAction> = actions

    override fun dispatch(action: BlockAction) {
        actionsSubject.onNext(action)
    }
}
