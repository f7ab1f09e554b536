/*
 * Abstract data-binding holder for a brand carousel card. It exposes the CTA button, the title and
 * description texts, the carousel container and its RecyclerView as final fields. It also keeps
 * the ProductCarouselModel slot that the generated subclass fills through setVariable.
 */
package app.binding.productcard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.ProductCarouselModel;

public abstract class BrandCarouselBinding extends ViewDataBinding {
    public final ButtonComponent brandCarouselCtaView;
    public final TextComponent brandCarouselDescriptionView;
    public final TextComponent brandCarouselTitleView;
    public final LinearLayout brandProductCarousel;
    public final RecyclerView brandProductCarouselRecycler;
    public ProductCarouselModel mViewModel;

    /**
     * Arguments are stored in order, so the first TextComponent becomes the description view and
     * the second becomes the title view. The int goes straight to ViewDataBinding as its count of
     * observed fields.
     */
    public BrandCarouselBinding(Object obj, View view, int i, ButtonComponent buttonComponent, TextComponent textComponent, TextComponent textComponent2, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.brandCarouselCtaView = buttonComponent;
        this.brandCarouselDescriptionView = textComponent;
        this.brandCarouselTitleView = textComponent2;
        this.brandProductCarousel = linearLayout;
        this.brandProductCarouselRecycler = recyclerView;
    }
}
