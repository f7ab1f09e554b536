package app.gifting.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import dalrovan.learnmore.ui.DalroVanToggleItem;

/**
 * Views of the guest-contribution toggle row. mViewModel is the DalroVanToggleItem whose data
 * model drives the check box and the click listeners.
 */
public abstract class GuestCollabBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView collabIcon;
    public final WFTextView enable;
    public final WFTextView guestsContribute;
    public final WFTextView learnMore;
    public DalroVanToggleItem mViewModel;

    public GuestCollabBinding(Object obj, View view, int i, CheckBox checkBox, ImageView collabIcon, WFTextView enable, WFTextView guestsContribute, WFTextView learnMore) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.collabIcon = collabIcon;
        this.enable = enable;
        this.guestsContribute = guestsContribute;
        this.learnMore = learnMore;
    }
}
