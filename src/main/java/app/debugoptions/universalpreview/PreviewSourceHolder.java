/*
 * Time-set listener that keeps the universal preview data model it was created with in a public
 * final field.
 */
package app.debugoptions.universalpreview;

import app.dialog.TimePickerFragment.TimeSetListener;
import app.universal.preview.model.UniversalPreviewDataModel;

public final class PreviewSourceHolder implements TimeSetListener {
    public final UniversalPreviewDataModel dataSource;

    public PreviewSourceHolder(UniversalPreviewDataModel dataSource) {
        this.dataSource = dataSource;
    }
}
