/*
 * Renders one selectable additional-service row from an ItemViewModel. The holder looks up its
 * text and check-mark views once. Each bind copies the data model's option text and selection
 * state into those views and sends taps on the row to ItemViewModel.onClick with this brick's view
 * model.
 */
package app.warranty.brick;

import android.view.View;
import android.widget.ImageView;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.shop.belbetia.R;
import app.belbetia.section.ItemViewModel;
import app.mvp.BaseViewModelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;

public class AdditionalServicesOptionBrick extends BaseViewModelItem<ItemViewModel> {

    public AdditionalServicesOptionBrick(ItemViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new AdditionalServicesOptionHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.byo_additional_services_option_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // A holder of any other type is left untouched, so the cast below is never attempted on
        // it.
        if (!(holder instanceof AdditionalServicesOptionHolder)) return;
        AdditionalServicesOptionHolder  viewHolder = (AdditionalServicesOptionHolder)holder;
        viewHolder.additionalServicesOptionText.setText(viewModel.getDataModel().getAdditionalServiceOptionText());
        viewHolder.itemView.setOnClickListener(view -> ItemViewModel.onClick(this.viewModel, view));
        // The icon is set on every bind, in both the selected and the unselected case, so no icon
        // from an earlier bind stays on a reused holder.
        viewHolder.checkMark.setImageResource(viewModel.getDataModel().isSelected() ? R.drawable.byo_wf_checkmark : R.drawable.byo_checkmark_unselected);
    }

   /**
    * Resolves both child views once when the holder is created, so binding only assigns content to
    * them.
    */
   public static final class AdditionalServicesOptionHolder extends BrickViewHolder {

        public WFTextView additionalServicesOptionText;
        public ImageView checkMark;

        public AdditionalServicesOptionHolder(View itemView) {
            super(itemView);
            additionalServicesOptionText = itemView.findViewById(R.id.additional_services_option_text);
            checkMark = itemView.findViewById(R.id.additional_services_check_mark);
        }
    }
}
