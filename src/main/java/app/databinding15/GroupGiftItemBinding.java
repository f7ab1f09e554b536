/*
 * Abstract binding that stores thirteen view references, among them text, price, progress bar,
 * image and divider views, plus a nullable ProductStatusViewModel field. The constructor only
 * assigns the views it is given. Assigning the view model and pushing values into the views is
 * left to subclasses.
 */
package app.databinding15;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import d.a.s.favorites.ProductStatusViewModel;

public abstract class GroupGiftItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    public ProductStatusViewModel mViewModel;

    // views
    public final TextComponent badgeText;
    public final ImageView collabIcon;
    public final TextComponent groupGiftInProgress;
    public final ProgressBar groupGiftProgress;
    public final TextComponent groupGiftProgressPercentage;
    /**
     * Typed as a plain View, so only generic View operations such as visibility apply to it.
     */
    public final View includedProductsDivider;
    public final PriceComponent priceText;
    public final LinearLayout priceTextLayout;
    public final WFSimpleDraweeView productImage;
    public final TextComponent productName;
    public final TextComponent purchasedText;
    public final TextComponent remaining;
    public final ActionTextComponent temporarilyUnavailableText;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its table of observed
     * objects from it. Each view argument is stored unchanged, matched to the field of the same
     * name.
     */
    public GroupGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent badgeText, ImageView collabIcon, TextComponent groupGiftInProgress, ProgressBar groupGiftProgress, TextComponent groupGiftProgressPercentage, View includedProductsDivider, PriceComponent priceText, LinearLayout priceTextLayout, WFSimpleDraweeView productImage, TextComponent productName, TextComponent purchasedText, TextComponent remaining, ActionTextComponent temporarilyUnavailableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeText = badgeText;
        this.collabIcon = collabIcon;
        this.groupGiftInProgress = groupGiftInProgress;
        this.groupGiftProgress = groupGiftProgress;
        this.groupGiftProgressPercentage = groupGiftProgressPercentage;
        this.includedProductsDivider = includedProductsDivider;
        this.priceText = priceText;
        this.priceTextLayout = priceTextLayout;
        this.productImage = productImage;
        this.productName = productName;
        this.purchasedText = purchasedText;
        this.remaining = remaining;
        this.temporarilyUnavailableText = temporarilyUnavailableText;
    }
}
