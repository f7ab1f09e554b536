/*
 * Holds typed references to the footer layout's views and to its OffersViewModel variable. A
 * concrete subclass finds the views, stores them through this constructor, and binds image and
 * text components from the view model set through setViewModel.
 */
package app.financing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import financing.offers.OffersViewModel;

public abstract class FinancingFooterBinding extends ViewDataBinding {
    @NonNull
    public final com.eldaza.component.foundational.image.ImageComponent financingPelbetorLogo;
    @NonNull
    public final android.widget.FrameLayout footerContainer;
    @NonNull
    public final com.eldaza.component.foundational.image.ImageComponent footerIcon;
    @NonNull
    public final com.eldaza.component.foundational.text.TextComponent footerText;
    /**
     * The view model last passed to setViewModel; the subclass reads it on each binding pass, and
     * it stays null until set.
     */
    public OffersViewModel mViewModel;

    public FinancingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.image.ImageComponent financingPelbetorLogo
        , android.widget.FrameLayout footerContainer
        , com.eldaza.component.foundational.image.ImageComponent footerIcon
        , com.eldaza.component.foundational.text.TextComponent footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.financingPelbetorLogo = financingPelbetorLogo;
        this.footerContainer = footerContainer;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
    }
    /**
     * The subclass registers for changes on the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OffersViewModel viewModel);

}
