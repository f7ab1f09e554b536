/*
 * Abstract binding for a layout whose title TextComponent is exposed as titleCta; subclasses hold
 * the ImageWithCtaViewModel in mViewModel and implement setViewModel.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.ImageWithCtaViewModel;

public abstract class BrandTitleCtaBinding extends ViewDataBinding {

    public final TextComponent titleCta;

    public ImageWithCtaViewModel mViewModel;

    public BrandTitleCtaBinding(Object obj, View view, int i, TextComponent textComponent) {
        super(obj, view, i);
        this.titleCta = textComponent;
    }

    public abstract void setViewModel(ImageWithCtaViewModel imageWithCtaViewModel);
}
