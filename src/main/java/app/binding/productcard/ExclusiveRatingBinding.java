/*
 * Abstract binding for a card showing a brand subtitle row. It holds the description text, the
 * environmental and recommended logo images, an exclusive-brand button layout, review stars, a
 * rating layout and the rating value text. It also keeps the BrandSubtitleItem slot that the
 * generated subclass sets.
 */
package app.binding.productcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.BrandSubtitleItem;

public abstract class ExclusiveRatingBinding extends ViewDataBinding {
    public final TextComponent description;
    public final ImageComponent environmentalImage;
    public final LinearLayout exclusiveEldazaButton;
    public final ReviewStarsComponent ratingDisplay;
    public final LinearLayout ratingLayout;
    public final TextComponent ratingValue;
    public final ImageComponent recommendedLogo;
    public BrandSubtitleItem mViewModel;

    /**
     * Arguments are assigned in parameter order, so the first LinearLayout is the exclusive button
     * and the second is the rating layout. The int goes to ViewDataBinding as the observed-field
     * count.
     */
    public ExclusiveRatingBinding(Object obj, View view, int i, TextComponent textComponent, ImageComponent imageComponent, LinearLayout linearLayout, ReviewStarsComponent reviewStarsComponent, LinearLayout linearLayout2, TextComponent textComponent2, ImageComponent imageComponent2) {
        super(obj, view, i);
        this.description = textComponent;
        this.environmentalImage = imageComponent;
        this.exclusiveEldazaButton = linearLayout;
        this.ratingDisplay = reviewStarsComponent;
        this.ratingLayout = linearLayout2;
        this.ratingValue = textComponent2;
        this.recommendedLogo = imageComponent2;
    }
}
