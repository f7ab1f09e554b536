package d.a.b.calmetia

import io.reactivex.Completable

/**
 * Defines an action taker that updates the CalmeTia state.
 */
interface CalmeTiaUpdateAction {
    /**
     * Takes the action and updates the CalmeTia state.
     */
    operator fun invoke(): Completable
}
