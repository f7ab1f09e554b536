/*
 * Renders one installation option row with a nested list of required-component rows. The child
 * view models come in through the constructor, separate from the expandable view model that drives
 * the row itself. Each bind sets the text, the check mark and the background from the data model,
 * and fills the brick's own manager with one RequiredComponentsOptionBrick per child, but only
 * while that manager is empty. It then adjusts visibility. When the data model has no name, the
 * top-level installation group is hidden and the row's click listener is removed. When there are
 * no children, the required-components label and the description are hidden.
 */
package app.warranty.brick;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.shop.belbetia.R;
import app.belbetia.section.ChildItemViewModel;
import app.belbetia.section.ExpandableItemViewModel;
import app.mvp.BaseViewModelItem;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.DefaultBrickPadding;

import java.util.List;

public class InstallationAndRcOptionBrick extends BaseViewModelItem<ExpandableItemViewModel> {

    /**
     * Kept for the brick's lifetime, so the nested rows are built once on the first bind and
     * reused on later binds.
     */
    public BrickDataManager dataManager = new BrickDataManager();
    /**
     * These are the rows of the nested list. An empty list also hides the required-components
     * label and the description. The section brick passes getChildViewModels() of the same
     * expandable view model here.
     */
    private final List<ChildItemViewModel> requiredComponentsViewModels;

    public InstallationAndRcOptionBrick(List<ChildItemViewModel> requiredComponentsViewModels, ExpandableItemViewModel viewModel) {
        super(viewModel, new BrickConfig(), new DefaultBrickPadding());
        this.requiredComponentsViewModels = requiredComponentsViewModels;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new InstallationAndRcOptionHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.byo_installation_and_rc_option_brick;
    }

    /**
     * Equality looks only at the view models. The required-components list is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof InstallationAndRcOptionBrick) {
            InstallationAndRcOptionBrick brick = (InstallationAndRcOptionBrick)obj;
            return brick.viewModel.equals(viewModel);
        }
        return false;
    }

    /**
     * Mixes the installation option text's hash into the superclass hash. A null option text would
     * throw NullPointerException here.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + viewModel.getDataModel().getInstallationOptionText().hashCode();
        return result;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        if (!(holder instanceof InstallationAndRcOptionHolder)) return;
        InstallationAndRcOptionHolder  viewHolder = (InstallationAndRcOptionHolder)holder;
        viewHolder.installationAndRequiredComponentsOptionText.setText(viewModel.getDataModel().getInstallationOptionText());
        // This listener is set first and then cleared further down for rows without a name. The
        // clearing must come after this line, or unnamed rows would keep reacting to taps.
        viewHolder.itemView.setOnClickListener(view -> ExpandableItemViewModel.onClick(this.viewModel, view));
        viewHolder.checkMark.setImageResource(viewModel.getDataModel().isSelected() ? R.drawable.byo_wf_checkmark : R.drawable.byo_checkmark_unselected);
        // A named row gets the grey rounded border drawable. An unnamed one gets a plain white
        // colour background.
        viewHolder.installationConstraintLayout.setBackgroundResource(viewModel.getDataModel().hasName() ? R.drawable.brick_gray_border_with_rounded_edge : R.color.legacy_color_white);

        viewHolder.requiredComponentsRecyclerView.setNestedScrollingEnabled(false);
        // The nested manager is attached to the current holder's RecyclerView before any rows are
        // added.
        dataManager.setRecyclerView(viewHolder.requiredComponentsRecyclerView);

        // Required component rows are added only when isEmpty() returns true.
        if (dataManager.isEmpty()) {
            // Inside this loop, viewModel is the child view model, which shadows the brick's field
            // of the same name.
            for (ChildItemViewModel viewModel : requiredComponentsViewModels) {
                RequiredComponentsOptionBrick requiredComponentsOptionBrick = new RequiredComponentsOptionBrick(viewModel);
                dataManager.addLast(requiredComponentsOptionBrick);
            }
        }

        // hide installation if not top-level
        if(viewModel.getDataModel().hasName()) {
            viewHolder.topLevelInstallationService.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topLevelInstallationService.setVisibility(View.GONE);
            // Example: a data model with hasName() false gets a white background and a hidden
            // top-level group, and tapping the row does nothing.
            viewHolder.itemView.setOnClickListener(null);
        }
        // With no required components, both the required components text and the description are
        // hidden. Otherwise both are shown.
        if (requiredComponentsViewModels.isEmpty()) {
            viewHolder.requiredComponentsOptionText.setVisibility(View.GONE);
            viewHolder.installationOptionDescriptionText.setVisibility(View.GONE);
        } else {
            viewHolder.requiredComponentsOptionText.setVisibility(View.VISIBLE);
            viewHolder.installationOptionDescriptionText.setVisibility(View.VISIBLE);
        }
    }

   /**
    * Looks up all seven child views once when the holder is created. Binding only assigns content
    * and visibility to them.
    */
   public static final class InstallationAndRcOptionHolder extends BrickViewHolder {

       public WFTextView requiredComponentsOptionText;
       public RecyclerView requiredComponentsRecyclerView;
       public WFTextView installationAndRequiredComponentsOptionText;
       public WFTextView installationOptionDescriptionText;
       public ImageView checkMark;
       public Group topLevelInstallationService;
       public ConstraintLayout installationConstraintLayout;

        public InstallationAndRcOptionHolder(View itemView) {
            super(itemView);
            requiredComponentsOptionText = itemView.findViewById(R.id.required_components_option_text);
            requiredComponentsRecyclerView = itemView.findViewById(R.id.required_components_recycler_view);
            installationAndRequiredComponentsOptionText = itemView.findViewById(R.id.installation_and_rc_option_text);
            installationOptionDescriptionText = itemView.findViewById(R.id.installation_option_description_text);
            checkMark = itemView.findViewById(R.id.installation_and_rc_check_mark);
            topLevelInstallationService = itemView.findViewById(R.id.top_level_installation_service);
            installationConstraintLayout = itemView.findViewById(R.id.installation_constraint_layout);
        }
    }
}
