/*
 * Renders one required-component row nested under an installation option. Each bind sets the
 * option text, shows an info text only while the parent installation is selected, and sends taps
 * to ChildItemViewModel.onClick. It picks the check-mark icon from two flags, the parent
 * installation's selection first and the row's own selection second.
 */
package app.warranty.brick;

import android.view.View;
import android.widget.ImageView;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.shop.belbetia.R;
import app.belbetia.section.ChildItemViewModel;
import app.mvp.BaseViewModelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;

public class RequiredComponentsOptionBrick extends BaseViewModelItem<ChildItemViewModel> {

    public RequiredComponentsOptionBrick(ChildItemViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new RequiredComponentsOptionHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.byo_required_components_option_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (!(holder instanceof RequiredComponentsOptionHolder)) return;
        RequiredComponentsOptionHolder  viewHolder = (RequiredComponentsOptionHolder)holder;
        viewHolder.requiredComponentsOptionText.setText(viewModel.getDataModel().getRequiredComponentOptionText());
        // The info text is visible only while the parent installation is selected. Otherwise it is
        // removed from layout with GONE.
        viewHolder.requiredComponentOptionInfoText.setVisibility(viewModel.getDataModel().isParentInstallationSelected() ? View.VISIBLE : View.GONE);
        // The listener is set in every case, including while the parent installation is selected
        // and the grey icon is shown.
        viewHolder.itemView.setOnClickListener(view -> ChildItemViewModel.onClick(this.viewModel, view));
        // The parent's selection takes precedence. For example, parent selected and own selected
        // false still gives the grey mark. With the parent not selected, the icon follows the
        // row's own selection: filled when selected, unselected otherwise.
        viewHolder.checkMark.setImageResource(viewModel.getDataModel().isParentInstallationSelected() ? R.drawable.byo_checkmark_grey
                : viewModel.getDataModel().isSelected() ? R.drawable.byo_wf_checkmark : R.drawable.byo_checkmark_unselected);
    }

   /**
    * Looks up the three child views once when the holder is created.
    */
   public static final class RequiredComponentsOptionHolder extends BrickViewHolder {

       public WFTextView requiredComponentOptionInfoText;
       public WFTextView requiredComponentsOptionText;
       public ImageView checkMark;

        public RequiredComponentsOptionHolder(View itemView) {
            super(itemView);
            requiredComponentOptionInfoText = itemView.findViewById(R.id.required_component_option_info_text);
            requiredComponentsOptionText = itemView.findViewById(R.id.required_component_option_text);
            checkMark = itemView.findViewById(R.id.required_component_check_mark);
        }
    }
}
