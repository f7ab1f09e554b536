/*
 * Drives the landing header in two ways. It builds the hint line with an appended, coloured
 * manage-registry phrase. It also turns the header's create and manage clicks into registry
 * actions, and each of these clicks passes BOTTOM_BUTTON as the button type alongside the registry
 * state.
 */
package app.registry.landing.ui;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.eldaza.jossandmain.R;
import app.databinding26.base.BaseViewModel;
import app.registry.landing.model.HeaderHintModel;
import app.registry.landing.model.RegistryActionModel;

public class HeaderViewModel extends BaseViewModel<HeaderHintModel> {

    /**
     * Button-type value sent with both header clicks; RegistryActionViewModel sends 0 for its own
     * button.
     */
    private static final int BOTTOM_BUTTON = 0x1;

    public interface ButtonActionListener {
        void onButtonAction(int state, @Nullable Integer buttonType);
    }

    private HeaderViewModel.ButtonActionListener interaction;
    private final Resources resources;

    public HeaderViewModel(HeaderHintModel model, HeaderViewModel.ButtonActionListener interaction, Resources resources) {
        super(model);
        this.interaction = interaction;
        this.resources = resources;
    }

    public CharSequence buildManageRegistryText() {
        // The result is the hint text, one space, then the manage-registry string. For hint text
        // "Have one?", the colour span starts just after "Have one? " and covers only the appended
        // string.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getModel().getHintText());
        SpannableString coloredText = new SpannableString(resources.getString(R.string.registry_landing_manage_registry));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the span.
        coloredText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.legacy_color_primary))
                , 0, coloredText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" ").append(coloredText);

        return spannableStringBuilder;
    }

    public void onCreateRegistryClick(View view) { interaction.onButtonAction(RegistryActionModel.REGISTRY_CREATE, BOTTOM_BUTTON);}

    public void onManageRegistryClick(View view) { interaction.onButtonAction(RegistryActionModel.REGISTRY_MANAGE, BOTTOM_BUTTON); }
}
