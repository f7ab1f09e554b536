/*
 * Abstract binding base that holds the banner card's container, image and title views as final
 * fields, plus the current CreditCardBanner. How the model is applied is left to setViewModel in
 * subclasses such as BannerCardBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.creditcard.banner.CreditCardBanner;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class BannerItemBinding extends ViewDataBinding {

    public final CardView bannerContainer;
    public final ImageComponent image;
    public final TextComponent title;
    /**
     * Public and mutable. BannerCardBinding's setViewModel writes it and its executeBindings reads
     * it.
     */
    public CreditCardBanner mViewModel;

    public BannerItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 CardView bannerContainer,
                                 ImageComponent image,
                                 TextComponent title) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.image = image;
        this.title = title;
    }

    public abstract void setViewModel(CreditCardBanner creditCardBanner);
}
