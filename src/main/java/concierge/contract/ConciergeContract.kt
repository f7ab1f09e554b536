/*
 * Declares the concierge section's contract. It binds presenter, interactor, view and router
 * interfaces into SectionContract and fills the repository slot with NoRepository, while
 * ConciergeSideEffects is declared as a separate SectionRepository.
 */
package concierge.contract

import app.section.SectionContract

interface ConciergeContract : SectionContract<
    ConciergeContract.ConciergeInput,
    ConciergeContract.ConciergeOutput,
    ConciergeContract.ConciergeView,
    SectionContract.SectionRepository.NoRepository,
    ConciergeContract.ConciergeEvent> {

    interface ConciergeInput : SectionContract.SectionPresenter

    interface ConciergeOutput : SectionContract.SectionInteractor

    interface ConciergeView : SectionContract.SectionView {
        fun render(state: SectionContract.SectionFlow)
        fun start()
        fun clearViews()
        fun createState(opener: SectionContract.SectionParent): SectionContract.SectionFlow
    }

    interface ConciergeEvent : SectionContract.SectionRouter

    /**
     * Carousel gesture and navigation callbacks; onItemSelected alone carries data, the selected
     * position.
     */
    interface ConciergeCallbacks {
        fun onCarouselReturn()
        fun onSwipeLeft()
        fun onItemSelected(position: Int)
        fun onCarouselEnd()
        fun onSwipeRight()
    }

    interface ConciergeSideEffects : SectionContract.SectionRepository

}
