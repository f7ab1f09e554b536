/*
 * Holds the see-all action text view of a section header row and the SectionHeaderViewModel that
 * ArrowRowBinding sets in setVariable and reads in executeBindings.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homepage.cards.SectionHeaderViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class ArrowRowTitleBinding extends ViewDataBinding {
    public final ActionTextComponent arrowRowTitle;
    public SectionHeaderViewModel mViewModel;

    public ArrowRowTitleBinding(Object obj, View view, int i, ActionTextComponent actionTextComponent) {
        super(obj, view, i);
        this.arrowRowTitle = actionTextComponent;
    }
}
