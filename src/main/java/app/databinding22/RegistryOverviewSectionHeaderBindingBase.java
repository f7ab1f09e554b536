/*
 * Declares the abstract data-binding base for a registry overview section header. It holds final
 * references to the divider, action-text and title views, plus a slot for the header view model. A
 * subclass supplies the views and does all the binding work.
 */
package app.databinding22;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent;

public abstract class RegistryOverviewSectionHeaderBindingBase extends ViewDataBinding {

    public final DividerComponent divider;

    public final ActionTextComponent sectionAction;

    public final TextComponent sectionTitle;

    /**
     * Assigned by the subclass's setVariable, which also raises the dirty bit that makes the next
     * pass read it.
     */
    public RegistryOverviewSectionHeaderComponent.RegistryOverviewSectionHeaderViewModel mViewModel;

    public RegistryOverviewSectionHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, DividerComponent divider, ActionTextComponent sectionAction, TextComponent sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.sectionAction = sectionAction;
        this.sectionTitle = sectionTitle;
    }

}
