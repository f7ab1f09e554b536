/*
 * Function object that, when invoked with a FAQ answer, asks the presenter to collapse the other
 * FAQs.
 */
package app.ugc.triedandtrue

class FaqExpandAnswerFunction(val presenter: TriedAndTruePresenter2) : Function1<FaqAnswer, Unit> {

    override fun invoke(question: FaqAnswer) {
        presenter.collapseOtherFaqs(question)
    }
}
