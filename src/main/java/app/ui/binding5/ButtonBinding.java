/*
 * Abstract data binding for a button layout: a row container, a text label, a call-us image
 * button, and the IconButtonModel variable that the generated implementation reads when it
 * rebinds.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.contactus.quickservice.ui.IconButtonModel;

public abstract class ButtonBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;
    public final WFTextView buttonText;
    public final AppCompatImageButton callUsButton;
    /**
     * Set through the subclass's setVariable, which also registers it for change notices; left
     * null until then.
     */
    public IconButtonModel mViewModel;
    public ButtonBinding(Object obj, View view, int i, LinearLayout buttonLayout, WFTextView buttonText, AppCompatImageButton callUsButton) {
        super(obj, view, i);
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.callUsButton = callUsButton;
    }
}
