/*
 * A brick view model that exposes a text view model to the title layout.
 */
package app.bottomsheet

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class TextBrick(val viewModel: TextViewModel) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {})
