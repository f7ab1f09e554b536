/*
 * Shows a cost line with a title, a value, a subtext and a remove action, all taken from a
 * TwoLineItemData. onBindData first runs the two-column binding. It then builds new view models
 * for the title, value and subtext, which share one font color, size and style. Last, it builds an
 * action text whose click runs ItemClickAction. That action calls invokeListener, which passes the
 * click on to the item's listener with a null view.
 */
package homepage.carousel.costsummary;

import android.text.Spannable;
import android.view.View;

import app.brick.carousel.BrickResourceIds;
import app.productcard.ViewIds;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.databinding26.holder.BrickViewHolder;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.ui.drawable.JalvoRia;
import actiontext.click.ActionTextFactory;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;

public class TwoLineItemBrick extends TwoColumnTextBrick {
    /**
     * The same object the parent holds, kept with its subtype so that getSubtext can be called.
     */
    private TwoLineItemData data;

    public TwoLineItemBrick(TwoLineItemData data) {
        super(data);
        this.data = data;
    }


    @Override
    public void onBindData(BrickViewHolder holder) {
        // Runs first so the row click listener is attached. The title and value it sets are
        // replaced below, because both holders find those views by the same ids on the same item
        // view.
        super.onBindData(holder);

        // createViewHolder always builds a TwoLineItemHolder, so this guard matters only when some
        // other holder type is passed in.
        if (!(holder instanceof TwoLineItemHolder)) {
            return;
        }
        TwoLineItemHolder viewHolder = (TwoLineItemHolder) holder;

        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel titleViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer10.INSTANCE);
        // The title, value and subtext all use this color, size and style, but each view model
        // gets its own FontAttributes object built from them.
        TextColor.FontColor.DefaultLabelFontColor fontColor = TextColor.FontColor.DefaultLabelFontColor.INSTANCE;
        TextStyle.Size500 textStyle = TextStyle.Size500.INSTANCE;
        FontStyle.Regular fontStyle = FontStyle.Regular.INSTANCE;
        FontAttributes titleFontAttributes = new FontAttributes<>(fontColor, textStyle, fontStyle);
        titleViewModel.getViewModelState().setFontAttributes(titleFontAttributes);
        int fontAttributesId = JalvoRia.fontAttributes;
        // Each font change is announced through notifyPropertyChanged with this one id.
        titleViewModel.notifyPropertyChanged(fontAttributesId);
        titleViewModel.setText(data.title);
        TwoLineItemHolder.getTitleText(viewHolder).setComponentViewModel(titleViewModel);

        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel valueViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer9.INSTANCE);
        FontAttributes valueFontAttributes = new FontAttributes<>(fontColor, textStyle, fontStyle);
        valueViewModel.getViewModelState().setFontAttributes(valueFontAttributes);
        valueViewModel.notifyPropertyChanged(fontAttributesId);
        // As in the parent, only String or Spannable values are shown; any other value leaves the
        // text unset.
        Object value = data.value;
        if (value instanceof String) {
            valueViewModel.setText((String) value);
        } else if (value instanceof Spannable) {
            valueViewModel.setText((Spannable) value);
        }
        TwoLineItemHolder.getValueText(viewHolder).setComponentViewModel(valueViewModel);

        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel subtextViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer8.INSTANCE);
        FontAttributes subtextFontAttributes = new FontAttributes<>(fontColor, textStyle, fontStyle);
        subtextViewModel.getViewModelState().setFontAttributes(subtextFontAttributes);
        subtextViewModel.notifyPropertyChanged(fontAttributesId);
        // The subtext is read through its getter, because the field is private to TwoLineItemData.
        subtextViewModel.setText(data.getSubtext());
        TwoLineItemHolder.getSubtextText(viewHolder).setComponentViewModel(subtextViewModel);

        ActionTextComponent.ActionTextViewModel removeViewModel = ActionTextFactory.create(ActionStyleConfigurer.INSTANCE);
        // The remove action differs from the other texts only in color: it uses the primary label
        // color instead of the default one.
        FontAttributes removeFontAttributes = new FontAttributes<>(TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, textStyle, fontStyle);
        removeViewModel.getViewModelState().getViewModelState().setFontAttributes(removeFontAttributes);
        removeViewModel.notifyPropertyChanged(fontAttributesId);
        // A click runs ItemClickAction, which calls invokeListener on this brick.
        removeViewModel.setClickAction(new ItemClickAction(this));
        TwoLineItemHolder.getRemoveAction(viewHolder).setComponentViewModel(removeViewModel);

    }

    @Override
    public int getLayout() {
        return BrickResourceIds.brick_cost_summary_two_line_item;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new TwoLineItemHolder(view);
    }

    /**
     * Keeps its own title and value fields, found by the same ids as the parent holder's, and adds
     * the subtext and remove views.
     */
    public static class TwoLineItemHolder extends TwoColumnTextBrick.TwoColumnTextHolder {
        private TextComponent subtext;
        private ActionTextComponent remove;
        private TextComponent title;
        private TextComponent value;

        public TwoLineItemHolder(View view) {
            super(view);

            subtext = (TextComponent) view.findViewById(ViewIds.subtext);
            remove = (ActionTextComponent) view.findViewById(ViewIds.remove);
            title = (TextComponent) view.findViewById(ViewIds.title);
            value = (TextComponent) view.findViewById(ViewIds.value);
        }

        public static TextComponent getTitleText(TwoLineItemHolder holder) {
            return holder.title;
        }


        public static TextComponent getValueText(TwoLineItemHolder holder) {
            return holder.value;
        }

        public static TextComponent getSubtextText(TwoLineItemHolder holder) {
            return holder.subtext;
        }


        public static ActionTextComponent getRemoveAction(TwoLineItemHolder holder) {
            return holder.remove;
        }
    }

    /**
     * Calls the item's listener with a null view and returns Unit for the Kotlin function. The
     * listener is read from data when the click happens, not when the brick is bound.
     */
    public Unit invokeListener() {
        this.data.listener.onClick(null);
        return Unit.INSTANCE;
    }
}
