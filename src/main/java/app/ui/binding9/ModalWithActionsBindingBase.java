/*
 * Abstract base holding the four component fields and the StartApplicationModalViewModel that
 * ModalWithActionsBinding fills and reads. The component fields are final, so they are set once in
 * the constructor.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.startmodal.StartApplicationModalViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ModalWithActionsBindingBase extends ViewDataBinding {
    public final ButtonComponent applyNowCta;
    public final ActionTextComponent cancelCta;
    public final TextComponent modalText;
    public final TextComponent modalTitle;
    public StartApplicationModalViewModel mViewModel;

    /**
     * Both TextComponent parameters share a type, so their order matters: the first becomes
     * modalText and the second becomes modalTitle.
     */
    public ModalWithActionsBindingBase(Object obj, View view, int i, ButtonComponent buttonComponent, ActionTextComponent actionTextComponent, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        this.applyNowCta = buttonComponent;
        this.cancelCta = actionTextComponent;
        this.modalText = textComponent;
        this.modalTitle = textComponent2;
    }

    public abstract void setViewModel(StartApplicationModalViewModel startApplicationModalViewModel);
}
