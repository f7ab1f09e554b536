/*
 * Declares the views of the chaos network debug layout and the NetworkDebugSection view model
 * field. The views are the delay input and the drop percentage slider with its title and zero and
 * hundred percent labels. ChaosSeekBindingImpl fills them from its view lookup and implements
 * setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chaos.binding.NetworkDebugSection;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.debugoptions.chaos.view.CustomSeekBar;

public abstract class ChaosSeekBindingBase
        extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable slots; ChaosSeekBindingImpl passes 0, so nothing
     * is observed.
     */
    public ChaosSeekBindingBase(Object bindingComponent, View root, int localFieldCount, final TextInputComponent delayMillisInputtext, final CustomSeekBar dropPercentageSlider, final TextComponent dropPercentageTitle, final TextComponent hundredPercentText, final TextComponent zeroPercentText) {
        super(bindingComponent, root, localFieldCount);
        this.delayMillisInputtext = delayMillisInputtext;
        this.dropPercentageSlider = dropPercentageSlider;
        this.dropPercentageTitle = dropPercentageTitle;
        this.hundredPercentText = hundredPercentText;
        this.zeroPercentText = zeroPercentText;
    }

    public final TextInputComponent delayMillisInputtext;
    public final CustomSeekBar dropPercentageSlider;
    public final TextComponent dropPercentageTitle;
    public final TextComponent hundredPercentText;
    public final TextComponent zeroPercentText;
    /**
     * Public and mutable; the subclass reads it again on every executeBindings pass.
     */
    public NetworkDebugSection mViewModel;

    public abstract void setViewModel(NetworkDebugSection bindingViewModel);
}
