/*
 * Backs the refer-a-friend row. The row text gets a coloured refer-a-friend phrase appended, and a
 * click hands the registry referral URL from StoreUrls to the listener for sharing. The text comes
 * from the CountModel that the count view model base keeps.
 */
package app.registry.landing.ui;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.eldaza.jossandmain.R;
import app.brick3.CountViewModel;
import app.ui.model.CountModel;
import app.deeplink.StoreUrls;

public class ReferFriendViewModel extends CountViewModel {

    public interface ReferFriendListener {
        void onShareLink(String link);
    }

    private ReferFriendViewModel.ReferFriendListener interaction;
    private Resources resources;
    private final StoreUrls universalLinkGenerator;

    public ReferFriendViewModel(CountModel model, ReferFriendViewModel.ReferFriendListener interaction, Resources resources, StoreUrls universalLinkGenerator) {
        super(model);
        this.interaction = interaction;
        this.resources = resources;
        this.universalLinkGenerator = universalLinkGenerator;
    }

    public void onReferFriendClick(View view) {
        // The URL is requested from StoreUrls on every click rather than stored at construction.
        interaction.onShareLink(universalLinkGenerator.getRegistryReferFriendsUrl());
    }

    public CharSequence buildReferFriendText() {
        // Builds the model text, a space, then the refer-a-friend string, coloured over its full
        // length with the primary colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getModel().getText());
        SpannableString coloredText = new SpannableString(resources.getString(R.string.registry_landing_refer_a_friend));
        coloredText.setSpan(new ForegroundColorSpan(resources.getColor(R.color.legacy_color_primary))
                , 0, coloredText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" ").append(coloredText);

        return spannableStringBuilder;
    }
}
