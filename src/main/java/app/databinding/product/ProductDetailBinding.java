/*
 * Holds references to the views of a product detail screen together with the EvsaRexViewModel they
 * show. The views are an option list, the product image with its overlay, progress bar, zoom icon
 * and fallback text, a selected-swatch text, and a sticky bottom bar with details and save
 * buttons. A concrete subclass supplies setViewModel, and the constructor fixes the views once.
 */
package app.databinding.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.eldaza.common.views.imageview.WFOverlayDraweeView;

import app.evsarex.EvsaRexViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final ButtonComponent details;
    @NonNull
    public final TextComponent imageNotAvailable;
    @NonNull
    public final ImageView imageZoom;
    @NonNull
    public final WFOverlayDraweeView productImageOverlay;
    @NonNull
    public final ProgressBarComponent productImageProgressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ButtonComponent saveSelection;
    @NonNull
    public final TextComponent selectedSwatchText;
    @NonNull
    public final LinearLayout stickyBottomBar;
    @Bindable
    public EvsaRexViewModel mViewModel;

    /**
     * Declared abstract here so callers can set the view model through this type without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable EvsaRexViewModel evsaRexViewModel);

    /**
     * Views are matched by position, so the two ButtonComponent and two TextComponent arguments
     * must keep their order: details before saveSelection, and imageNotAvailable before
     * selectedSwatchText.
     */
    public ProductDetailBinding(Object obj, View view, int i, ButtonComponent buttonComponent, TextComponent textComponent, ImageView imageView, WFOverlayDraweeView wFOverlayDraweeView, ProgressBarComponent progressBarComponent, RecyclerView recyclerView, ButtonComponent buttonComponent2, TextComponent textComponent2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.details = buttonComponent;
        this.imageNotAvailable = textComponent;
        this.imageZoom = imageView;
        this.productImageOverlay = wFOverlayDraweeView;
        this.productImageProgressBar = progressBarComponent;
        this.recyclerView = recyclerView;
        this.saveSelection = buttonComponent2;
        this.selectedSwatchText = textComponent2;
        this.stickyBottomBar = linearLayout;
    }
}
