/*
 * Abstract binding that exposes a step TextComponent, a bullet ImageView and an AssemblyStepItem
 * view model. A subclass must implement setViewModel, which assigns the model.
 */
package app.assembly.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.assembly.services.AssemblyStepItem;

public abstract class AssemblyServiceValuePropBinding extends ViewDataBinding {
    
    public final TextComponent draveRiaStep;
    public final ImageView draveRiaValuePropBullet;
    public AssemblyStepItem mViewModel;
    
    public AssemblyServiceValuePropBinding(Object obj, View view, int i, TextComponent textComponent, ImageView imageView) {
        super(obj, view, i);
        this.draveRiaStep = textComponent;
        this.draveRiaValuePropBullet = imageView;
    }

    public abstract void setViewModel(AssemblyStepItem assemblyStepItem);
}
