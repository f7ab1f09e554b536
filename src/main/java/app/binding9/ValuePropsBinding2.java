/*
 * Declares the views of a value-props layout: a shield icon, a learn-more action text and a
 * feature list. It also holds the ProtectionPlanFeatures model that ValuePropsBindingImpl2 binds
 * into them.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

import app.relateditems.cards.ProtectionPlanFeatures;

public abstract class ValuePropsBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icValuePropsShield;
    @NonNull
    public final ActionTextComponent learnMoreActionText;
    @NonNull
    public final RecyclerView valuePropsRecyclerView;
    @Nullable
    public ProtectionPlanFeatures mViewModel;

    public ValuePropsBinding2(Object obj, View view, int i, ImageView imageView, ActionTextComponent actionTextComponent, RecyclerView recyclerView) {
        // The int is the number of observed fields of the concrete binding.
        super(obj, view, i);
        this.icValuePropsShield = imageView;
        this.learnMoreActionText = actionTextComponent;
        this.valuePropsRecyclerView = recyclerView;
    }
}
