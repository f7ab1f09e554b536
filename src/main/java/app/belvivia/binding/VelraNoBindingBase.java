/*
 * Holds the five view references and the current holder for the card binding. VelraNoBinding
 * passes in the views from its mapped array and drives every update.
 */
package app.belvivia.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.velrano.ui.VelraNoViewHolder;

/**
 * Exposes the bound views as public final fields. They are fixed in the constructor, while
 * mViewModel is set later by VelraNoBinding.setVariable.
 */
public abstract class VelraNoBindingBase extends ViewDataBinding {

    public final TimerComponent velraNoEndDate;

    public final WFSimpleDraweeView velraNoImage;

    /**
     * Unlike the other four views, this one is found by view id rather than by a binding tag, and
     * VelraNoBinding binds no data to it.
     */
    public final ConstraintLayout velraNoLayout;

    public final ButtonComponent velraNoNotifyMe;

    public final TextComponent velraNoProductName;

    public VelraNoViewHolder mViewModel;

    /**
     * The int goes to ViewDataBinding as the count of observable slots; VelraNoBinding passes 4.
     */
    public VelraNoBindingBase(Object obj, View view, int i, TimerComponent velraNoEndDate, WFSimpleDraweeView velraNoImage, ConstraintLayout velraNoLayout, ButtonComponent velraNoNotifyMe, TextComponent velraNoProductName) {
        super(obj, view, i);
        this.velraNoEndDate = velraNoEndDate;
        this.velraNoImage = velraNoImage;
        this.velraNoLayout = velraNoLayout;
        this.velraNoNotifyMe = velraNoNotifyMe;
        this.velraNoProductName = velraNoProductName;
    }
}
