package app.assembly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.assembly.services.DraveRiaSection;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Holds the ten views the layout exposes and the section view model; DraveRiaBindingImpl
 * supplies setViewModel and the rebind.
 */
public abstract class DraveRiaBinding extends ViewDataBinding {
    
    public final LinearLayout draveRiaFooterLayout;
    public final TextComponent draveRiaHeader;
    public final TextComponent draveRiaHowItWorks;
    public final ImageView draveRiaIcon;
    public final ActionTextComponent draveRiaLearnMore;
    public final LinearLayout draveRiaPlanLayout;
    public final TextComponent draveRiaProvider;
    public final TextComponent draveRiaQuote;
    public final ImageView draveRiaQuoteIcon;
    public final LinearLayout draveRiaValuePropsLayout;
    public DraveRiaSection mViewModel;
    
    /**
     * Parameter order decides which view each slot becomes; DraveRiaBindingImpl passes its
     * array slots in exactly this order, so any reordering must be mirrored there.
     */
    public DraveRiaBinding(Object obj, View view, int i, LinearLayout linearLayout, TextComponent textComponent, TextComponent textComponent2, ImageView imageView, ActionTextComponent actionTextComponent, LinearLayout linearLayout2, TextComponent textComponent3, TextComponent textComponent4, ImageView imageView2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.draveRiaFooterLayout = linearLayout;
        this.draveRiaHeader = textComponent;
        this.draveRiaHowItWorks = textComponent2;
        this.draveRiaIcon = imageView;
        this.draveRiaLearnMore = actionTextComponent;
        this.draveRiaPlanLayout = linearLayout2;
        this.draveRiaProvider = textComponent3;
        this.draveRiaQuote = textComponent4;
        this.draveRiaQuoteIcon = imageView2;
        this.draveRiaValuePropsLayout = linearLayout3;
    }
    
    public abstract void setViewModel(DraveRiaSection draveRiaSection);
}
