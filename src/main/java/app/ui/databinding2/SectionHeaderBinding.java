/*
 * Abstract data-binding class for a section header, holding the title text and call-to-action
 * views plus the SectionHeaderViewModel; the constructor hands the binding component, root and
 * observed-object count to ViewDataBinding and stores both views.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.sectionheader.SectionHeaderComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SectionHeaderBinding extends ViewDataBinding {
   public final TextComponent componentSectionHeader;
   public final ActionTextComponent componentSectionHeaderCta;
   public SectionHeaderComponent.SectionHeaderViewModel mViewModel;

   public SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextComponent componentSectionHeader, ActionTextComponent componentSectionHeaderCta) {
      super(bindingComponent, root, localFieldCount);
      this.componentSectionHeader = componentSectionHeader;
      this.componentSectionHeaderCta = componentSectionHeaderCta;
   }
}
