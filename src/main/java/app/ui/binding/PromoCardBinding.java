/*
 * Data-binding holder for a promo card layout with a heading and two promo blocks, each with an
 * image, title and subtitle; only the second block has a legal-text view. The "or" text and the
 * left and right divider views are separate fields. A subclass supplies setViewModel with a
 * PromoSection, and mViewModel stays null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.citi.landing.ui.PromoSection;

public abstract class PromoCardBinding extends ViewDataBinding {
    public PromoSection mViewModel;
    public final View leftDividerLine;
    public final TextComponent or;
    public final ImageComponent promo1Image;
    public final TextComponent promo1Subtitle;
    public final TextComponent promo1Title;
    public final ImageComponent promo2Image;
    public final TextComponent promo2Legaltext;
    public final TextComponent promo2Subtitle;
    public final TextComponent promo2Title;
    public final TextComponent promoTitle;
    public final View rightDividerLine;

    /**
     * Passes the first three arguments to ViewDataBinding and stores each view in its final field.
     */
    public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftDividerLine, TextComponent or, ImageComponent promo1Image, TextComponent promo1Subtitle, TextComponent promo1Title, ImageComponent promo2Image, TextComponent promo2Legaltext, TextComponent promo2Subtitle, TextComponent promo2Title, TextComponent promoTitle, View rightDividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftDividerLine = leftDividerLine;
        this.or = or;
        this.promo1Image = promo1Image;
        this.promo1Subtitle = promo1Subtitle;
        this.promo1Title = promo1Title;
        this.promo2Image = promo2Image;
        this.promo2Legaltext = promo2Legaltext;
        this.promo2Subtitle = promo2Subtitle;
        this.promo2Title = promo2Title;
        this.promoTitle = promoTitle;
        this.rightDividerLine = rightDividerLine;
    }

    public abstract void setViewModel(PromoSection viewModel);
}
