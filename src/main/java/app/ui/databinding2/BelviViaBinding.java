/*
 * Holds typed references to twelve views of one layout and a nullable BelviViaViewModel slot, on
 * top of ViewDataBinding. The class is abstract, so a subclass finds the views, hands them to the
 * constructor and supplies the binding logic. Every view field is final, so each reference is
 * fixed once construction finishes.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.belvivia.BelviViaComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class BelviViaBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final TextComponent badgeText;
    /**
     * dealBackground is typed as a plain View, so only View-level setters can be applied to it
     * through this reference.
     */
    @NonNull
    public final View dealBackground;
    @NonNull
    public final TextComponent endsInText;
    @NonNull
    public final TextView flashDealTitle;
    @NonNull
    public final TextComponent manufacturerName;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageComponent productImage;
    @NonNull
    public final FrameLayout productImageFrame;
    @NonNull
    public final TextComponent productMoreOptionsDetails;
    @NonNull
    public final TextComponent productName;
    @NonNull
    public final TextComponent strikeThroughLabel;
    @NonNull
    public final TextView strikeThroughPrice;
    // variables
    @Nullable
    public BelviViaComponent.BelviViaViewModel mViewModel;


    /**
     * localFieldCount is passed to ViewDataBinding and sizes its table of observable slots. The
     * views arrive already cast, in this fixed parameter order, so any reordering must be matched
     * by every caller.
     */
    public BelviViaBinding(Object bindingComponent, View root, int localFieldCount
        , TextComponent badgeText, View dealBackground, TextComponent endsInText
        , TextView flashDealTitle, TextComponent manufacturerName, TextView price
        , ImageComponent productImage, FrameLayout productImageFrame, TextComponent productMoreOptionsDetails
        , TextComponent productName, TextComponent strikeThroughLabel, TextView strikeThroughPrice
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.dealBackground = dealBackground;
        this.endsInText = endsInText;
        this.flashDealTitle = flashDealTitle;
        this.manufacturerName = manufacturerName;
        this.price = price;
        this.productImage = productImage;
        this.productImageFrame = productImageFrame;
        this.productMoreOptionsDetails = productMoreOptionsDetails;
        this.productName = productName;
        this.strikeThroughLabel = strikeThroughLabel;
        this.strikeThroughPrice = strikeThroughPrice;
    }
}
