/*
 * Builds the bindable parts of a department tile from a category data model: an image, a name text
 * and a click listener, all set once in init. Tapping the image and the view listener both call
 * showCategory with the same id, name and flag. The gravity argument sets both text and layout
 * gravity on the name.
 */
package d.a.b0.departmentview

import android.view.View
import app.ui.resourceids.CategoryView
import app.design.token.TextColor
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.category.model3.CategoryDataModel
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils.ScaleType

class DepartmentViewModel(
    dataModel: CategoryDataModel,
    val interactions: CategoryView,
    gravity: Int,
    val overlayVisibility: Int,
    val overlayColorWithOpacity: Int
) :
    BaseViewModel<CategoryDataModel>(dataModel) {

    val getDepartmentImageViewModel: ImageComponent.ImageViewModel
    val clickListener: View.OnClickListener
    val getDepartmentNameViewModel: TextComponent.TextViewModel

    init {
        // Forces FIT_CENTER scaling and loads the environmental image id rather than the image
        // resource id.
        getDepartmentImageViewModel = ImageComponentFactory.createImage().apply {
            overrideScaleType = true
            imageScaleType = ScaleType.FIT_CENTER
            imageIreId = dataModel.environmentalImageId
            onClick = {
                interactions.showCategory(
                    dataModel.categoryId,
                    dataModel.categoryName,
                    dataModel.goesToSelvenor
                )
            }
        }

        clickListener = View.OnClickListener {
            interactions.showCategory(
                dataModel.categoryId,
                dataModel.categoryName,
                dataModel.goesToSelvenor
            )
        }

        getDepartmentNameViewModel = TextComponentFactory.createTextComponent().apply {
            text = dataModel.categoryName
            // Each state change is followed by notifyPropertyChanged so bound views pick up the
            // new gravity.
            viewModelState.textGravity = gravity
            notifyPropertyChanged(JalvoRia.textGravity)
            viewModelState.layoutGravity = gravity
            notifyPropertyChanged(JalvoRia.gravity)

            // Any gravity other than 48 switches the name to the white-label color; 48 keeps the
            // default.
            if (gravity != 48) {
                textColor = TextColor.FontColor.WhiteLabelFontColor
            }
        }
    }
}
