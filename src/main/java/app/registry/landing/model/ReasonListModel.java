/*
 * Describes a headed list of reasons. Each reason item holds an image resource, a text, an
 * optional modal title and modal text, display flags and a tracking name. The reason list view
 * model wraps each item and asks hasLink, hasModalContent and isChecklist, in that order, to
 * decide what a click does. Because the constructor stores no link, hasLink is false for every
 * item. A click therefore opens the modal when both modal strings are set, and otherwise falls
 * through to the checklist check.
 */
package app.registry.landing.model;

import app.databinding26.model.BaseDataModel;
import com.eldaza.jossandmain.R;

import java.util.List;

public class ReasonListModel extends BaseDataModel {

    private String headerText;
    private List<ReasonItemModel> subReasonDataModals;

    public ReasonListModel(String headerText, List<ReasonItemModel> subReasonDataModals) {
        this.headerText = headerText;
        this.subReasonDataModals = subReasonDataModals;
    }

    public String getHeaderText() {
        return headerText;
    }

    public List<ReasonItemModel> getSubReasonDataModals() {
        return subReasonDataModals;
    }

    /**
     * One reason row. Every field is final and is set only by the constructor.
     */
    public static class ReasonItemModel extends BaseDataModel {

        private final int resId;
        private final String string;
        private final String link;
        private final String modalTitle;
        private final String modalText;
        private final boolean isFaqOptionNeeded;
        private final boolean yellowColor;
        private final String trackingName;
        private final boolean isChecklist;

        public ReasonItemModel(int resource, String string, String link,
                               String modalTitle, String modalText,
                               boolean isFaqOptionNeeded, boolean yellowColor,
                               String trackingName, boolean isChecklist) {
            this.resId = resource;
            this.string = string;
            // the link argument is ignored; items never carry a link
            this.link = null;
            this.modalTitle = modalTitle;
            this.modalText = modalText;
            this.isFaqOptionNeeded = isFaqOptionNeeded;
            this.yellowColor = yellowColor;
            this.trackingName = trackingName;
            this.isChecklist = isChecklist;
        }

        /**
         * The yellowColor flag selects both this background and the text colour below, so the two
         * always switch together.
         */
        public int getBackgroundColorRes() {
            return yellowColor ? R.color.legacy_color_global_background : R.color.feature_color_registry_checklist_background_blue;
        }

        public boolean isFaqOptionNeeded() {
            return isFaqOptionNeeded;
        }

        /**
         * True selects the black legacy font colour; false selects the checklist blue font colour.
         */
        public int getTextColorRes() {
            return yellowColor ? R.color.legacy_color_black : R.color.feature_color_registry_checklist_font_blue;
        }

        public String getLink() {
            return link;
        }

        public String getModalText() {
            return modalText;
        }

        public String getModalTitle() {
            return modalTitle;
        }

        public int getResId() {
            return resId;
        }

        public String getString() {
            return string;
        }

        public String getTrackingName() {
            return trackingName;
        }

        public boolean hasLink() {
            return this.link != null;
        }

        /**
         * Both title and text must be non-null. An item with only one of them set is not treated
         * as having a modal.
         */
        public boolean hasModalContent() {
            return this.modalText != null && this.modalTitle != null;
        }

        public boolean isChecklist() {
            return isChecklist;
        }
    }

}
