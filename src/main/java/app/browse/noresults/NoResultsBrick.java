/*
 * Renders the empty-results card for browse. It wraps a ContactSupportModel, inflates
 * browse_no_results_brick, and on binding fills the apology text, turns the links in the email and
 * phone texts into the model's clickable spans, and wires the return-to-homepage click.
 * createViewHolder looks the four views up once. bindViewHolder reads every value from the wrapped
 * model each time it runs, so rebinding the same holder overwrites the earlier text and listener.
 */
package app.browse.noresults;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.eldaza.component.foundational.text.TextComponent;

import app.ui.res.ResourceIds;
import app.productcard.ViewIds;
import browse.results.ui.ContactSupportModel;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;
import app.mvp.BaseViewModelItem;

import java.util.Collections;
import java.util.List;

public class NoResultsBrick extends BaseViewModelItem<ContactSupportModel> {
    public NoResultsBrick(ContactSupportModel contactSupportModel) {
        super(contactSupportModel, new BrickConfig(), new DefaultBrickPadding());
    }

    // Replaces each URLSpan of the text, in order, with the clickable span at the same index of the list.
    public final void replaceLinks(TextView textView, Spanned spanned, List<ClickableSpan> list) {
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan set
        // below, so the links would render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int i = 0;
        // Colour 0 is fully transparent, so a tapped link shows no highlight background.
        textView.setHighlightColor(0);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // The list must hold at least as many spans as the text has URLSpans. With the
        // single-element lists used in bindViewHolder, a text carrying two links makes list.get(1)
        // throw IndexOutOfBoundsException, while a text with no links is shown unchanged.
        for (URLSpan uRLSpan : spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class)) {
            // The replacement reuses the start, end and flags of the URLSpan, so it must be set
            // before removeSpan drops those positions.
            spannableStringBuilder.setSpan(list.get(i), spannableStringBuilder.getSpanStart(uRLSpan), spannableStringBuilder.getSpanEnd(uRLSpan), spannableStringBuilder.getSpanFlags(uRLSpan));
            spannableStringBuilder.removeSpan(uRLSpan);
            i++;
        }
        textView.setText(spannableStringBuilder);
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new NoResultsViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.browse_no_results_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder brickViewHolder) {
        // Any other holder type is left untouched.
        if (brickViewHolder instanceof NoResultsViewHolder) {
            NoResultsViewHolder noResultsViewHolder = (NoResultsViewHolder) brickViewHolder;
            noResultsViewHolder.sorryText.setText(((ContactSupportModel) this.viewModel).getSorryText());
            replaceLinks(noResultsViewHolder.emailText, ((ContactSupportModel) this.viewModel).getEmailText(), Collections.singletonList(((ContactSupportModel) this.viewModel).getEmailClickableSpan()));
            replaceLinks(noResultsViewHolder.phoneText, ((ContactSupportModel) this.viewModel).getPhoneText(), Collections.singletonList(((ContactSupportModel) this.viewModel).getPhoneClickableSpan()));
            noResultsViewHolder.returnToHomepage.setOnClickListener(((ContactSupportModel) this.viewModel).getReturnToHomepageClick());
        }
    }

    public static final class NoResultsViewHolder extends BrickViewHolder {
        public final TextComponent sorryText;
        public final TextComponent emailText;
        public final TextComponent phoneText;
        public final TextComponent returnToHomepage;

        public NoResultsViewHolder(View view) {
            super(view);
            this.sorryText = (TextComponent) view.findViewById(ViewIds.sorry_text);
            this.emailText = (TextComponent) view.findViewById(ViewIds.emailing_us);
            this.phoneText = (TextComponent) view.findViewById(ViewIds.calling_experts);
            this.returnToHomepage = (TextComponent) view.findViewById(ViewIds.return_to_homepage);
        }
    }
}
