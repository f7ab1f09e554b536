/*
 * Gives callers direct references, non-null by annotation, to the views of a video preview with a
 * call to action, together with the current VideoViewModel. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each of the nine views
 * exactly as passed. So the order of the arguments decides which field each view fills.
 */
package app.binding.productcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.VideoViewModel;

public abstract class VideoPreviewCtaBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout cta;
    @NonNull
    public final ButtonComponent ctaButton;
    @NonNull
    public final TextComponent ctaDescriptionText;
    @NonNull
    public final TextComponent ctaHeaderText;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageComponent previewImageBrand;
    @NonNull
    public final View shaderView;
    @NonNull
    public final PlayerView videoPlayerBrand;
    @NonNull
    public final FrameLayout videoPreviewLayout;
    /**
     * Public and mutable; it stays null until a model is assigned.
     */
    public VideoViewModel mViewModel;

    /**
     * The view arguments follow the alphabetical order of the field names. Several share a type,
     * such as the two TextComponents, so swapping two of them still compiles and stores each view
     * under the other's field.
     */
    public VideoPreviewCtaBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cta, ButtonComponent ctaButton, TextComponent ctaDescriptionText
        , TextComponent ctaHeaderText, ImageView playButton, ImageComponent previewImageBrand
        , View shaderView, PlayerView videoPlayerBrand, FrameLayout videoPreviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cta = cta;
        this.ctaButton = ctaButton;
        this.ctaDescriptionText = ctaDescriptionText;
        this.ctaHeaderText = ctaHeaderText;
        this.playButton = playButton;
        this.previewImageBrand = previewImageBrand;
        this.shaderView = shaderView;
        this.videoPlayerBrand = videoPlayerBrand;
        this.videoPreviewLayout = videoPreviewLayout;
    }
}
