/*
 * Declares the bound views of a snackbar, its linear layout, a call-to-action text, an icon, an
 * image and a message text, plus the SnackbarComponent.SnackbarViewModel that a subclass binds
 * into them.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import app.ui.snackbar.SnackbarComponent;

public abstract class AbstractSnackBarBinding extends ViewDataBinding {
    public final LinearLayout snackBar;
    public final TextComponent snackbarCta;
    public final ImageComponent snackbarIcon;
    public final ImageComponent snackbarImage;
    public final TextComponent snackbarText;
    public SnackbarComponent.SnackbarViewModel mViewModel;

    /**
     * Two ImageComponent and two TextComponent parameters share types, so only their order decides
     * the mapping: ctaText, then iconImage, snackbarImageComponent and snackbarTextComponent.
     */
    public AbstractSnackBarBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, TextComponent ctaText, ImageComponent iconImage, ImageComponent snackbarImageComponent, TextComponent snackbarTextComponent) {
        super(bindingComponent, view, localFieldCount);
        this.snackBar = linearLayout;
        this.snackbarCta = ctaText;
        this.snackbarIcon = iconImage;
        this.snackbarImage = snackbarImageComponent;
        this.snackbarText = snackbarTextComponent;
    }

}
