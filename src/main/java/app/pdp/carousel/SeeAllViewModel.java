/*
 * Expandable "see all" row for a product carousel. The row text shows the carousel's item count,
 * and a click reports the carousel, a title and the tracking name to SeeAllInteractions. The title
 * arrives as a string resource id and is resolved once, in the constructor.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import app.cart.model.ProductCarousel;
import app.shop.domain.DomainStrings;

public class SeeAllViewModel extends ExpandableRowViewModel<ProductCarousel> {
    private final Resources resources;
    private final String title;
    private final SeeAllInteractions interactions;
    private final String trackingEventName;

    public interface SeeAllInteractions {
        void onSeeAllClicked(ProductCarousel productCarousel, String title, String tracking);
    }

    public SeeAllViewModel(
        ProductCarousel seeAllDataModel,
        SeeAllInteractions interactions,
        int title,
        String trackingEventName,
        Resources resources
    ) {
        super(seeAllDataModel);
        String localizedString = resources.getString(title);

        this.interactions = interactions;
        this.title = localizedString;
        this.trackingEventName = trackingEventName;
        this.resources = resources;
    }

    @Override
    public String getTitle() {
        // Formats the item count into the see-all string; the title given to the constructor is
        // not used in this displayed text.
        return resources.getString(DomainStrings.pdp_domain_see_all, Integer.valueOf(getDataModel().getItemCount()));
    }

    @Override
    public View.OnClickListener getClickListener() {
        return this::onSeeAllClick;
    }

    public void onSeeAllClick(View view) {
        // If the resolved title is null or empty, the carousel's own title is sent instead; for
        // example, a resource that resolves to an empty string sends getDataModel().getTitle().
        interactions.onSeeAllClicked(getDataModel(),
            title == null || title.isEmpty() ? getDataModel().getTitle() : title,
            trackingEventName
        );
    }
}
