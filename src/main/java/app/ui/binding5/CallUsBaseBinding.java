/*
 * Abstract base for the call-us layout, exposing the clickable button layout, its text view and an
 * image button, plus the TextButtonModel that supplies text and click handling. The concrete
 * binding here sets values only on the layout and the text.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.TextButtonModel;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CallUsBaseBinding extends ViewDataBinding {
    public final LinearLayout buttonLayout;
    public final TextComponent buttonText;
    public final AppCompatImageButton callUsButton;
    public TextButtonModel mViewModel;

    public CallUsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, TextComponent buttonText, AppCompatImageButton callUsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.callUsButton = callUsButton;
    }
}
