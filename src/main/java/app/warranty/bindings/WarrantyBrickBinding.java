/*
 * Exposes the protection plan title, the whats covered link and the chip group of the warranty
 * brick layout. The layout binds no variables, so the base keeps only these three view handles,
 * which the subclass passes in.
 */
package app.warranty.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class WarrantyBrickBinding extends ViewDataBinding {
    public final TextComponent warrantyBrickProtectionPlanTitle;
    public final TextComponent warrantyBrickWhatsCoveredLink;
    public final ChipGroup warrantyChipGroup;

    public WarrantyBrickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent warrantyBrickProtectionPlanTitle, TextComponent warrantyBrickWhatsCoveredLink, ChipGroup warrantyChipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warrantyBrickProtectionPlanTitle = warrantyBrickProtectionPlanTitle;
        this.warrantyBrickWhatsCoveredLink = warrantyBrickWhatsCoveredLink;
        this.warrantyChipGroup = warrantyChipGroup;
    }
}
