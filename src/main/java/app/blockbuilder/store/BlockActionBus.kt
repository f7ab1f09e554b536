/*
 * Sends every action given to addObserver, removeObserver or dispatch into one PublishSubject that
 * observeActions hands out; none of them registers or removes anything. A PublishSubject keeps no
 * history, so a subscriber only gets actions sent after it subscribed.
 */
package app.blockbuilder.store

import app.fetch.action.ActionSource
import app.blockbuilder.store.BlockAction
import io.reactivex.Observable
import app.fetch.action.Action
import io.reactivex.subjects.PublishSubject

class BlockActionBus : ActionSource {

    private val actionsSubject = PublishSubject.create<Action>()
    private val actions: Observable<Action> = actionsSubject

    override fun addObserver(action: Action) {
        dispatch(action)
    }

    /**
     * Like the store's own forwarder, a removal goes on the bus as well.
     */
    override fun removeObserver(action: Action) {
        dispatch(action)
    }

    override fun observeActions(): Observable<Action> = actions

    fun dispatch(action: Action) {
        actionsSubject.onNext(action)
    }
}
