/*
 * Abstract data-binding base for the warranty options section. It holds a header text component,
 * an icon ImageView, a RecyclerView for the options, and a ProtectionPlanCard view model field.
 * Each view field is assigned once in the constructor from the views passed in.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.ProtectionPlanCard;

public abstract class WarrantyOptionsBinding extends ViewDataBinding {

    public WarrantyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent warrantyHeaderText, ImageView warrantyIcon, RecyclerView warrantyOptionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warrantyHeaderText = warrantyHeaderText;
        this.warrantyIcon = warrantyIcon;
        this.warrantyOptionRecyclerView = warrantyOptionRecyclerView;
    }

    public ProtectionPlanCard mViewModel;

    public final TextComponent warrantyHeaderText;

    public final ImageView warrantyIcon;

    public final RecyclerView warrantyOptionRecyclerView;
}
