/*
 * Abstract base for the protection plan section binding. It exposes the loading indicator
 * container, header text, plan icon and plan recycler view as final public fields, which the
 * subclass constructor supplies from its mapped view array before clearing their tags. It also
 * holds the warranty plans view model that setVariable stores and executeBindings reads.
 */
package app.warranties.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.ui.WarrantyPlansViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProtectionPlanSectionBaseBinding extends ViewDataBinding {
    public final LinearLayout loadingIndicatorContainer;
    public final TextComponent protectionPlanHeaderText;
    public final ImageView protectionPlanIcon;
    public final RecyclerView protectionPlanRecyclerView;
    public WarrantyPlansViewModel mViewModel;

    public ProtectionPlanSectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingIndicatorContainer,
            TextComponent protectionPlanHeaderText, ImageView protectionPlanIcon, RecyclerView protectionPlanRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicatorContainer = loadingIndicatorContainer;
        this.protectionPlanHeaderText = protectionPlanHeaderText;
        this.protectionPlanIcon = protectionPlanIcon;
        this.protectionPlanRecyclerView = protectionPlanRecyclerView;
    }
}
