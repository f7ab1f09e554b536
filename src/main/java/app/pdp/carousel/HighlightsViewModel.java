/*
 * Expandable row for product highlights. Its title is a fixed string resource, and a click on the
 * row calls the supplied HighlightsInteractions with no arguments. The data model goes to the base
 * class and is not read here.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.ui.model.NavigationRowDataModel;
import com.eldaza.jossandmain.R;

public class HighlightsViewModel extends ExpandableRowViewModel<NavigationRowDataModel> {

    private final Resources resources;
    private final HighlightsInteractions interactions;

    public interface HighlightsInteractions {
        void onAction();
    }

    public HighlightsViewModel(
        NavigationRowDataModel highlightsDataModel,
        HighlightsInteractions interactions,
        Resources resources) {
        super(highlightsDataModel);
        this.interactions = interactions;
        this.resources = resources;
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.pdp_see_more_highlights);
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A method reference to onHighlightsClick; the clicked view is passed in but not used.
        return this::onHighlightsClick;
    }

    public void onHighlightsClick(View view) {
        interactions.onAction();
    }
}
