/*
 * Abstract holder for a plan option binding. It exposes the price and title TextComponents and the
 * AssemblyServiceItem view model, and leaves rebinding to a subclass. The constructor takes price
 * before title.
 */
package app.assembly.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.assembly.services.AssemblyServiceItem;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class AssemblyServicePlanBinding extends ViewDataBinding {
    
    public final TextComponent assemblyServicePlanPrice;
    public final TextComponent assemblyServicePlanTitle;
    public AssemblyServiceItem mViewModel;
    
    public AssemblyServicePlanBinding(Object obj, View view, int i, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        this.assemblyServicePlanPrice = textComponent;
        this.assemblyServicePlanTitle = textComponent2;
    }
}
