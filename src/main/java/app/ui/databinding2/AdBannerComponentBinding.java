/*
 * Abstract binding that exposes the ad banner layout's action text, image, title and two border
 * views as final fields, set once by the constructor. It also holds the current view model for a
 * subclass that performs the binding.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.adbanner.AdBannerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AdBannerComponentBinding extends ViewDataBinding {
    public final ActionTextComponent componentAdBannerAction;
    public final View componentAdBannerBottomBorder;
    public final ImageComponent componentAdBannerImage;
    public final TextComponent componentAdBannerTitle;
    public final View componentAdBannerTopBorder;
    /**
     * Not final: the subclass's setVariable stores the model here and executeBindings reads it,
     * treating null as an empty banner.
     */
    public AdBannerComponent.AdBannerViewModel mViewModel;

    public AdBannerComponentBinding(Object obj, View view, int i, ActionTextComponent actionTextComponent, View view2, ImageComponent imageComponent, TextComponent textComponent, View view3) {
        super(obj, view, i);
        componentAdBannerAction = actionTextComponent;
        componentAdBannerBottomBorder = view2;
        componentAdBannerImage = imageComponent;
        componentAdBannerTitle = textComponent;
        componentAdBannerTopBorder = view3;
    }
}
