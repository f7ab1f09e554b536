/*
 * Abstract base for a protection plan option binding. It keeps the plan length text and the
 * option's outer constraint layout as final public fields, which the subclass constructor passes
 * in after view mapping, plus the plan option view model set through setVariable.
 */
package app.warranties.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.basket.ui.PlanOptionViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProtectionPlanBaseBinding extends ViewDataBinding {
    public final TextComponent protectionPlanLength;
    public PlanOptionViewModel mViewModel;
    public final ConstraintLayout warrantiesProtectionPlanLayout;

    public ProtectionPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent protectionPlanLength,
            ConstraintLayout warrantiesProtectionPlanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionPlanLength = protectionPlanLength;
        this.warrantiesProtectionPlanLayout = warrantiesProtectionPlanLayout;
    }
}
