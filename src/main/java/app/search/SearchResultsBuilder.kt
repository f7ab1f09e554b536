/*
 * Builds the brick list for the search screen from combined suggestions and recent searches.
 * Suggestions come first; then, if any recent searches exist, a header brick is added followed by
 * one brick per recent search. buildResultViewModel turns each row into a brick with the
 * search_result layout. Every row gets a SearchItemClickListener that carries the interactor and
 * the row's position within its own list.
 */
package app.search

import android.content.res.Resources
import app.ar.util.HelperUtils
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.component.foundational.text.TextComponentFactory
import app.design.token.SpacingStyle.CompactSpacing
import app.design.token.SpacingStyle.RelaxedSpacing
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData
import app.search.view.SearchResultViewHolder
import app.core.main.BR
import app.ar.util.createTextComponentBAfterReset
import app.ui.ids3.BrickFactory

class SearchResultsBuilder(private val resources: Resources) {

    fun buildSearchItems(interactor: SearchInteractor, combinedRecentSearchesAndSuggestions: CombinedSearchData): List<Brick> {
        val items = mutableListOf<Brick>()

        // Suggestion rows are indexed from zero in list order.
        combinedRecentSearchesAndSuggestions.suggestions.forEachIndexed { index, suggestion ->
            items.add(
                buildResultViewModel(
                    SearchResultViewHolder(
                    suggestion,
                    SearchItemClickListener(interactor, index), resources)
                ))
        }
            // If there are no recent searches, neither the header nor any recent rows are added,
            // so only the suggestions remain.
            if (!combinedRecentSearchesAndSuggestions.recentSearches.isEmpty()) {
                // A single-line header with the recent-search title. The first and third padding
                // arguments use relaxed spacing and the second and fourth use compact spacing.
                val recentSearchTextView = createTextComponentBAfterReset(TextComponentFactory)
                recentSearchTextView.text = resources.getString(R.string.search_recent_search)
                recentSearchTextView.maxLines = 1
                val brickFactory = BrickFactory(recentSearchTextView)
                brickFactory.setSpanSize(BrickConfig())
                brickFactory.setPadding(
                        BrickPaddingFactory()
                        .createPadding(
                                RelaxedSpacing.spacing.value,
                                CompactSpacing.spacing.value,
                                RelaxedSpacing.spacing.value,
                                CompactSpacing.spacing.value)
                )
                items.add(brickFactory.createBrick())
                // The index starts again at zero, so recent rows share index values with
                // suggestion rows. For example, two suggestions and three recent searches give six
                // bricks: suggestions 0 and 1, then the header, then recent searches 0, 1 and 2.
                combinedRecentSearchesAndSuggestions.recentSearches.forEachIndexed { index, suggestion ->
                    items.add(
                        buildResultViewModel(
                            SearchResultViewHolder(
                                suggestion,
                                SearchItemClickListener(interactor, index), resources
                            )
                        )
                    )
                }
            }
        return items
    }

    /**
     * Binds the view holder to the layout's viewModel variable and applies the default span size
     * and padding.
     */
    fun buildResultViewModel(viewHolder: SearchResultViewHolder): Brick {
        val builder = Brick2.BrickBuilder(R.layout.search_result)
        builder.setViewModel(BR.viewModel, viewHolder)
        builder.setSpanSize(BrickConfig())
        builder.setPadding(DefaultBrickPadding())
        return builder.build()
    }
}
