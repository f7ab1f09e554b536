package app.block.effects

import app.fetch.action.ActionSource
import app.fetch.action.Action
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom

/**
 * BlockEffect manages the dispatching of async actions based on actions.
 */
abstract class BlockEffect<State : Any>(
    private val backgroundScheduler: Scheduler
) {
    private lateinit var state: Observable<State>
    private val compositeDisposable = CompositeDisposable()

    abstract fun createEffects(): List<(Observable<Action>) -> Observable<out Action>>

    fun attach(
        state: Observable<State>,
        blockActions: ActionSource
    ) {
        // State must be set before effects is first read, because createEffects runs lazily there
        // and withLatestState reads state.
        this.state = state
        effects.forEach {
            val subscription = it.invoke(blockActions.observeActions())
                .observeOn(backgroundScheduler)
                .subscribe { next -> blockActions.addObserver(next) }
            subscription.addTo(compositeDisposable)
        }
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Helper function to reduce boilerplate in creating effects that rely on some data from
     * the state.
     *
     * @param stateFn The function for which to pull values from the state. Its first parameter is the
     * value from this Observable. The second parameter is the latest value of state.
     */
    fun <Input : Any, Output> Observable<Input>.withLatestState(
        stateFn: (T: Input, u: State) -> Output
    ): Observable<Output> {
        // withLatestFrom drops inputs that arrive before state has emitted at least once.
        return this.withLatestFrom(state)
            .map { (input, state) -> stateFn(input, state) }
    }

    /**
     * Built on the first attach only, so a later attach reuses the same effect functions.
     */
    private val effects by lazy {
        createEffects()
    }
}
