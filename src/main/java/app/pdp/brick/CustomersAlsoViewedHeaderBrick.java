/*
 * Draws a header row made of a title, taken from the ProductCarouselViewModel's
 * HeaderTextDataModel, and a see-all action whose label and click handler come from the
 * constructor. onChange hides the whole brick whenever the view model reports it is not visible.
 * On bind, the see-all click goes through SeeAllClickAction, which calls the stored onClick with
 * the holder's seeAllAction view.
 */
package app.pdp.brick;

import android.view.View;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.databinding26.config.BrickConfig;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.holder.BrickViewHolder;
import app.mvp.BaseViewModelItem;
import app.common.cart.DimenIds;
import app.ui.model.HeaderTextDataModel;
import actiontext.click.ActionTextFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import com.eldaza.jossandmain.R;
import com.eldaza.jossandmain.R;
import app.pdp.carousel.ProductCarouselViewModel;

public class CustomersAlsoViewedHeaderBrick extends BaseViewModelItem<ProductCarouselViewModel> {
    private String headerActionText;
    /**
     * Public and read by SeeAllClickAction only when the action fires, so replacing it after bind
     * changes what later see-all taps do.
     */
    public View.OnClickListener onClick;

    public static class HeaderViewHolder extends BrickViewHolder {
        public final TextComponent header;
        public final ActionTextComponent seeAllAction;

        public HeaderViewHolder(View view) {
            super(view);
            this.header = (TextComponent) view.findViewById(R.id.header);
            this.seeAllAction = (ActionTextComponent) view.findViewById(R.id.see_all_action);
        }
    }

    public CustomersAlsoViewedHeaderBrick(ProductCarouselViewModel productCarouselViewModel, BrickPaddingFactory brickPaddingFactory, String headerActionText, View.OnClickListener onClickListener) {
        // Default BrickConfig, with padding built from the two_dp and no_dp dimensions.
        super(productCarouselViewModel, new BrickConfig(), brickPaddingFactory.createPadding(DimenIds.two_dp, DimenIds.no_dp));
        this.headerActionText = headerActionText;
        this.onClick = onClickListener;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pdp_customers_also_viewed_header_brick;
    }

    @Override
    public void onChange() {
        // Hidden is always the inverse of isVisible and is evaluated again on each change
        // notification.
        setHidden(!((ProductCarouselViewModel) this.viewModel).isVisible());
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The cast fails unless the view model's data model is a HeaderTextDataModel.
            HeaderTextDataModel headerTextDataModel = (HeaderTextDataModel) ((ProductCarouselViewModel) this.viewModel).getDataModel();
            TextComponentFactory.INSTANCE.ensureInitialized();
            // TextConfigurator changes nothing, so the header keeps the empty preset's defaults
            // and only its text is set below.
            TextComponent.TextViewModel createEmpty = TextComponentPresets.createEmpty(TextConfigurator.INSTANCE);
            // toString() throws NullPointerException if getText() returns null.
            createEmpty.setText(headerTextDataModel.getText().toString());
            headerViewHolder.header.setComponentViewModel(createEmpty);
            ActionTextComponent.ActionTextViewModel createDefault = ActionTextFactory.createDefault();
            createDefault.setText(this.headerActionText);
            // A new action is created on each bind and captures this holder, so a tap reports the
            // seeAllAction view currently showing the link.
            createDefault.setClickAction(new SeeAllClickAction(this, headerViewHolder));
            headerViewHolder.seeAllAction.setComponentViewModel(createDefault);
        }
    }
}
