/*
 * Shows one cost line as a title beside a value, both taken from a TextItemData. onBindData fills
 * the two text views of a TwoColumnTextHolder and attaches the item's click listener to the whole
 * row. TwoLineItemBrick extends this brick: it runs this binding first and then replaces the title
 * and value with its own.
 */
package homepage.carousel.costsummary;

import android.text.Spannable;
import android.view.View;

import app.brick.carousel.BrickResourceIds;
import app.productcard.ViewIds;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.databinding26.config.BrickConfig;
import app.databinding26.brick.Brick;
import app.databinding26.padding.DefaultBrickPadding;
import app.databinding26.holder.BrickViewHolder;

import com.eldaza.component.foundational.text.TextComponent;

public class TwoColumnTextBrick extends Brick {
    /**
     * Subclasses cannot read this field, so TwoLineItemBrick stores its own typed reference to the
     * same item.
     */
    private TextItemData data;

    public TwoColumnTextBrick(TextItemData data) {
        super(new BrickConfig(), new DefaultBrickPadding());
        this.data = data;
    }


    @Override
    public void onBindData(BrickViewHolder viewHolder) {
        // Returns without binding for any other holder type; a TwoLineItemHolder passes because it
        // extends TwoColumnTextHolder.
        if (!(viewHolder instanceof TwoColumnTextHolder)) {
            return;
        }
        TwoColumnTextHolder holder = (TwoColumnTextHolder) viewHolder;

        TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel titleViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer6.INSTANCE);
        titleViewModel.setText(data.title);
        TwoColumnTextHolder.getTitle(holder).setComponentViewModel(titleViewModel);

        // "value" is set as plain text or as a Spannable; values of other types are left out
        textComponentFactory.getDeprecated();
        TextComponent.TextViewModel valueViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer7.INSTANCE);
        Object value = data.value;
        if (value instanceof String) {
            valueViewModel.setText((String) value);
        } else if (value instanceof Spannable) {
            valueViewModel.setText((Spannable) value);
        }
        TwoColumnTextHolder.getValue(holder).setComponentViewModel(valueViewModel);

        // Set on every bind, so a row view reused from another item takes this item's listener,
        // even when it is null.
        holder.itemView.setOnClickListener(data.listener);
    }

    @Override
    public int getLayout() {
        return BrickResourceIds.brick_two_column_text;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new TwoColumnTextHolder(view);
    }

    /**
     * The fields are private and read through static getters, which reach the same views when
     * given a TwoLineItemHolder.
     */
    public static class TwoColumnTextHolder extends BrickViewHolder {
        private TextComponent title;
        private TextComponent value;

        public TwoColumnTextHolder(View view) {
            super(view);

            title = (TextComponent) view.findViewById(ViewIds.title);
            value = (TextComponent) view.findViewById(ViewIds.value);
        }

        public static TextComponent getTitle(TwoColumnTextHolder holder) {
            return holder.title;
        }

        public static TextComponent getValue(TwoColumnTextHolder holder) {
            return holder.value;
        }
    }
}
