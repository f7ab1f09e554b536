/*
 * Declares the views of a help section (a top divider, a heading text, an experts text, an FAQ
 * action text, and call and email buttons) together with the section view model;
 * NeedSomeHelpBindingImpl supplies the views from its mapped array and gives each one a component
 * view model.
 */
package app.databinding22;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent;

public abstract class NeedSomeHelpBindingBase extends ViewDataBinding {
    public final ButtonComponent callButton;
    public final ButtonComponent emailButton;
    public final TextComponent expertsText;
    public final ActionTextComponent faqActionText;
    public final TextComponent needSomeHelpText;
    public final DividerComponent topDivider;
    /**
     * Reassigned by NeedSomeHelpBindingImpl.setVariable; when null, every view is given a null
     * component view model on the next pass.
     */
    public NeedSomeHelpComponent.NeedSomeHelpViewModel mViewModel;

    public NeedSomeHelpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonComponent callButton, ButtonComponent emailButton, TextComponent expertsText,
        ActionTextComponent faqActionText, TextComponent needSomeHelpText,
        DividerComponent topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.emailButton = emailButton;
        this.expertsText = expertsText;
        this.faqActionText = faqActionText;
        this.needSomeHelpText = needSomeHelpText;
        this.topDivider = topDivider;
    }
}
