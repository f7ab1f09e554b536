package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.ObveZaWelcomeViewModel;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Base for TitleBadgeBinding. It holds the header, badge-circle and title components taken from
 * the layout, plus the ObveZaWelcomeViewModel being bound.
 */
public abstract class TitleBadgeBindingBase extends ViewDataBinding {

    public final TextComponent headerText;
    public final ImageComponent redCircle;
    public final TextComponent titleText;

    public ObveZaWelcomeViewModel mViewModel;

    public TitleBadgeBindingBase(Object bindingComponent, View root, int localFieldCount, TextComponent headerText,
            ImageComponent redCircle, TextComponent titleText) {
        super((Object) bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.redCircle = redCircle;
        this.titleText = titleText;
    }
}
