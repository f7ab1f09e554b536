/*
 * Declares the bound views of a banner layout, an action text component used as its button and a
 * text view, plus the PlainBanner view model that a subclass reads when binding. The constructor
 * only stores the views it is given.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import app.banner.PlainBanner;

public abstract class AbstractBannerActionBinding extends ViewDataBinding {
    public final ActionTextComponent bannerComponentButton;
    public final TextView bannerComponentText;
    public PlainBanner mViewModel;

    public AbstractBannerActionBinding(Object bindingComponent, View view, int localFieldCount, ActionTextComponent actionTextComponent, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.bannerComponentButton = actionTextComponent;
        this.bannerComponentText = textView;
    }

}
