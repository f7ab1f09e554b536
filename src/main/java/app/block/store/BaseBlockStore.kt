package app.block.store

import app.block.effects.BlockEffects
import app.fetch.action.ActionSource
import app.fetch.action.Action
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.lists.rename.Logger

/**
 * This represents the base class that will be used by configurations of Stores. It contains the basic state management
 * for a Store.
 *
 * It should be initialized with the relevant blockEffects and BlockStoreReducers. That way,
 * they can be defined in one place and you can reason about them
 */
abstract class BaseBlockStore<State : Any>(
    private val blockActions: ActionSource,
    private val blockStoreReducer: BlockStoreReducer<State, Action>,
    private val blockEffects: BlockEffects<State>,
    private val computation: Scheduler,
    defaultStoreState: State
) : BlockStoreApi<State>,
    ActionSource by blockActions {
    companion object {
        const val LOG_TAG = "BlockStore"
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * BehaviorSubject starts from the default, so subscribers and withLatestFrom always have a
     * current state.
     */
    private val internalState = BehaviorSubject.createDefault(defaultStoreState)

    override val state: Observable<State> = internalState

    private val internalActionsDispatch = PublishSubject.create<Action>()
    /**
     * Actions that have gone through the reducer; these are forwarded to the effects.
     */
    val actionsDispatch: PublishSubject<Action> get() = internalActionsDispatch

    private val effectActions = ActionForwarder()

    override fun start() {
        // Each incoming action is paired, on the computation thread, with the state the previous
        // action stored, reduced, passed to effects, and then stored.
        blockActions.observeActions()
            .observeOn(computation)
            .withLatestFrom(internalState)
            .doOnNext { (action, _) ->
                Logger.debug(LOG_TAG, "(ReceivedAction): $action")
            }
            .filter { (action) -> action !is Action.ActionCompanion.DefaultAction }
            .map { reduceAction(it) }
            .doOnNext { dispatchActionForEffects(it) }
            .distinctUntilChanged()
            .doOnNext { (action, state) ->
                Logger.debug(LOG_TAG, "(StateChanged): ${action::class.simpleName} -> $state")
            }
            .subscribe { updateState(it) }
            .addTo(compositeDisposable)

        // Effects start after the pipeline subscribes, so the actions they emit get reduced.
        blockEffects.start(this, effectActions)
    }

    override fun stop() {
        blockEffects.stop()
        compositeDisposable.dispose()
    }

    private fun reduceAction(pair: Pair<Action, State>): Pair<Action, State> {
        val action = pair.first
        val newState = blockStoreReducer.reduce(pair.second, action)
        return pair.copy(second = newState)
    }

    private fun dispatchActionForEffects(pair: Pair<Action, State>) {
        val req = pair.first
        val newState = pair.second
        // The new state is not stored yet, so this compares it with the stored one.
        Logger.debug(LOG_TAG, "(MutateState): ${req::class.simpleName} -> changed ${newState == internalState.value}")
        internalActionsDispatch.onNext(req)
    }

    private fun updateState(pair: Pair<Action, State>) {
        internalState.onNext(pair.second)
    }

    /**
     * Effects read reduced actions from here, while the actions they emit go back into the raw
     * source to be reduced.
     */
    inner class ActionForwarder : ActionSource {

        /** The actions dispatched by this store after reducing them. */
        override fun observeActions(): Observable<Action> = actionsDispatch

        override fun addObserver(action: Action) {
            blockActions.addObserver(action)
        }

        override fun removeObserver(action: Action) {
            blockActions.removeObserver(action)
        }
    }
}
