/*
 * Shows a cost summary card: a title, a list of cost lines, a total row, an optional refund-policy
 * link and an optional savings row, all read from the CostSummaryModel behind the view model. On
 * each bind, onBindData builds a fresh view model for every text view and sets each view's
 * visibility from the model. It then points the private data manager at the body recycler view and
 * rebuilds one child brick per cost line. TwoLineItemData lines become TwoLineItemBrick and every
 * other line becomes a TwoColumnTextBrick. Clicks on the refund link go to a
 * RefundPolicyClickAction that holds this brick.
 */
package homepage.carousel.costsummary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.brick.carousel.BrickResourceIds;
import app.productcard.ViewIds;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.databinding26.config.BrickConfig;
import app.databinding26.padding.BrickValue;
import app.databinding26.holder.BrickViewHolder;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.mvp.BaseViewModelItem;
import app.ui.drawable.JalvoRia;
import actiontext.click.ActionTextFactory;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import java.util.List;

public class CostSummaryBrick extends BaseViewModelItem<CostSummaryViewModel> {
    /**
     * Kept for the life of the brick and refilled on every bind, so its children match the cost
     * lines of the most recent bind.
     */
    private BrickDataManager dataManager = new BrickDataManager();

    public CostSummaryBrick(CostSummaryViewModel CostSummaryViewModel, BrickValue brickValue) {
        super(CostSummaryViewModel, new BrickConfig(), brickValue);
    }

    @Override
    public int getLayout() {
        return BrickResourceIds.brick_cost_summary_brick;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new CostSummaryHolder(view);
    }

    @Override
    public void onBindData(BrickViewHolder abstractViewHolder) {
        // Any other holder type is left untouched.
        if (!(abstractViewHolder instanceof CostSummaryHolder)) {
            return;
        }

        CostSummaryHolder costSummaryHolder = (CostSummaryHolder) abstractViewHolder;

        // Configure view model texts
        TextComponentFactory.INSTANCE.getDeprecated();
        // The title, footer title and total start from empty presets, while the savings texts
        // further down use the primary preset.
        TextComponent.TextViewModel titleViewModel = TextComponentPresets.createEmpty(TextStyleConfigurer3.INSTANCE);
        titleViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).title);
        costSummaryHolder.title.setComponentViewModel(titleViewModel);
        TextComponent.TextViewModel footerTitleViewModel = TextComponentPresets.createEmpty(TextStyleConfigurer2.INSTANCE);
        footerTitleViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).totalText);
        costSummaryHolder.footerTitle.setComponentViewModel(footerTitleViewModel);
        TextComponent.TextViewModel totalViewModel = TextComponentPresets.createEmpty(TextStyleConfigurer5.INSTANCE);
        totalViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).totalAmount);
        costSummaryHolder.total.setComponentViewModel(totalViewModel);
        ActionTextComponent.ActionTextViewModel refundPolicyViewModel = ActionTextFactory.createDefault();
        // When showRefundPolicy is false the text is empty here, and the view is set to GONE
        // below.
        refundPolicyViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).showRefundPolicy ? ((CostSummaryModel) viewModel.getDataModel()).refundPolicyText : "");
        FontAttributes refundPolicyFontAttributes = new FontAttributes<>(TextColor.FontColor.PrimaryLabelFontColor.INSTANCE, TextStyle.Size500.INSTANCE, FontStyle.Regular.INSTANCE);
        // The action text view model nests its state one level deeper than a TextViewModel, so
        // getViewModelState is called twice. The font change is then reported through
        // notifyPropertyChanged.
        refundPolicyViewModel.getViewModelState().getViewModelState().setFontAttributes(refundPolicyFontAttributes);
        refundPolicyViewModel.notifyPropertyChanged(JalvoRia.fontAttributes);
        refundPolicyViewModel.setClickAction(new RefundPolicyClickAction(this));
        costSummaryHolder.refundPolicy.setComponentViewModel(refundPolicyViewModel);
        TextComponent.TextViewModel youSaveTitleViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer4.INSTANCE);
        // Savings may be null. The title and value then get empty text, and both views are hidden
        // further down.
        youSaveTitleViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).savings == null ? "" : ((CostSummaryModel) viewModel.getDataModel()).savings.title);
        costSummaryHolder.youSaveTitle.setComponentViewModel(youSaveTitleViewModel);
        TextComponent.TextViewModel youSaveValueViewModel = TextComponentPresets.createPrimary(TextStyleConfigurer1.INSTANCE);
        // String.valueOf accepts a value of any type: an Integer 15 shows as "15", and a null
        // value inside a non-null savings item shows as "null".
        youSaveValueViewModel.setText(((CostSummaryModel) viewModel.getDataModel()).savings != null ? String.valueOf(((CostSummaryModel) viewModel.getDataModel()).savings.value) : "");
        costSummaryHolder.youSaveValue.setComponentViewModel(youSaveValueViewModel);

        // Each visibility is decided again on every bind, so a view hidden for one model shows
        // again when a later model carries the data.
        costSummaryHolder.refundPolicy.setVisibility(((CostSummaryModel) viewModel.getDataModel()).showRefundPolicy ? View.VISIBLE: View.GONE);
        costSummaryHolder.youSaveValue.setVisibility(((CostSummaryModel) viewModel.getDataModel()).savings == null ? View.GONE: View.VISIBLE);
        costSummaryHolder.youSaveTitle.setVisibility(((CostSummaryModel) viewModel.getDataModel()).savings != null ? View.VISIBLE: View.GONE);
        // The body, divider and title share one rule from the view model: GONE when the cost line
        // list is null or empty, VISIBLE otherwise.
        costSummaryHolder.costSummaryBody.setVisibility(viewModel.getCostSummaryVisibility());
        costSummaryHolder.totalDivider.setVisibility(viewModel.getCostSummaryVisibility());
        costSummaryHolder.title.setVisibility(viewModel.getCostSummaryVisibility());

        // Add a brick per cost summary line
        dataManager.setRecyclerView(costSummaryHolder.costSummaryBody);
        // Clearing before adding stops lines from an earlier bind from piling up; without it,
        // binding a three-line model twice would show six lines.
        dataManager.clear();

        // A null list adds no lines. For example, lines [A, B as TwoLineItemData, C] yield a
        // TwoColumnTextBrick, a TwoLineItemBrick and a TwoColumnTextBrick, in that order.
        List<TextItemData> data = ((CostSummaryModel) viewModel.getDataModel()).getCostSummaryData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof TwoLineItemData)
                    dataManager.addLast(new TwoLineItemBrick((TwoLineItemData) data.get(i)));
                else dataManager.addLast(new TwoColumnTextBrick(data.get(i)));
            }
        }
    }

    /**
     * Holds each child view of the cost summary layout, found by id once when the holder is built;
     * youSaveValue comes from the savings_value id.
     */
    public static final class CostSummaryHolder extends BrickViewHolder {
        // variables initialized in the constructor
        public TextComponent title;
        public final RecyclerView costSummaryBody;
        public TextComponent footerTitle;
        public TextComponent total;
        public TextComponent refundPolicy;
        public TextComponent youSaveTitle;
        public TextComponent youSaveValue;
        public View totalDivider;

        public CostSummaryHolder(View itemView) {
            super(itemView);
            title = (TextComponent) itemView.findViewById(ViewIds.title);
            costSummaryBody = (RecyclerView) itemView.findViewById(ViewIds.cost_summary_body);
            footerTitle = (TextComponent) itemView.findViewById(ViewIds.footer_title);
            total = (TextComponent) itemView.findViewById(ViewIds.total);
            refundPolicy = (TextComponent) itemView.findViewById(ViewIds.refund_policy);
            youSaveTitle = (TextComponent) itemView.findViewById(ViewIds.you_save_title);
            youSaveValue = (TextComponent) itemView.findViewById(ViewIds.savings_value);
            totalDivider = itemView.findViewById(ViewIds.total_divider);
        }
    }

}
