/*
 * Maps each SelectLabel action to NoOpBlockAction, so selecting a label starts no fetch here;
 * CarouselReducer applies the selection to the carousel itself.
 */
package app.blockbuilder.store

import app.fetch.action.Action
import io.reactivex.Observable
import io.reactivex.Scheduler

class CarouselDataEffects(
    backgroundScheduler: Scheduler,
) : BaseBlockEffects(backgroundScheduler) {

    private val fetchSelectedCarouselData: (Observable<Action>) -> Observable<out Action> = {
        it.ofType(SelectLabelAction.SelectLabel::class.java)
            .map { BlockAction.NoOpBlockAction }
    }

    override fun createEffects() = listOf(fetchSelectedCarouselData)
}
