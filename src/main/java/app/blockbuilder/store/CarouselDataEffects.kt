package app.blockbuilder.store

import app.blockbuilder.store.BlockStoreActions.NoAction
import app.blockbuilder.store.BlockAction
import io.reactivex.Observable
import io.reactivex.Scheduler

class CarouselDataEffects(
    backgroundScheduler: Scheduler,
) : BaseBlockEffects(backgroundScheduler) {

    /**
     * Emits only NoAction for each SelectLabel; CarouselReducer is what applies the selected
     * label.
     */
    private val fetchSelectedCarouselData: (Observable<BlockAction>) -> Observable<out BlockAction> = {
        it.ofType(SelectLabelAction.SelectLabel::class.java)
            .map { NoAction }
    }

    override fun createEffects() = listOf(fetchSelectedCarouselData)
}
