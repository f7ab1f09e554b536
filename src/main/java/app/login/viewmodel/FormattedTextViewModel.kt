/*
 * Pairs a navigation-row data model with prebuilt styled text, so a bound layout can show the
 * spans.
 */
package app.login.viewmodel

import android.text.SpannableStringBuilder
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

class FormattedTextViewModel(dataModel: NavigationRowDataModel, val text: SpannableStringBuilder) : BaseViewModel<NavigationRowDataModel>(dataModel)
