/*
 * Binds one FAQ question to the overview's shared interaction handler and forwards link and item
 * clicks to it.
 */
package app.citi.landing.ui

import d.a.a.a.c.model.FaqItem

class FaqInteractionsAdapter(
    private val question: FaqItem,
    private val interactions: OverviewViewModel.OverviewInteractions
) : ExpandableQuestionItem.ExpandableInteractions {
    override fun onLinkClick(url: String) {
        interactions.onLinkClick(url)
    }

    override fun onItemClicked(dataModel: FaqItem) {
        // Reports the question bound at construction, not the argument.
        interactions.onItemClicked(question)
    }
}
