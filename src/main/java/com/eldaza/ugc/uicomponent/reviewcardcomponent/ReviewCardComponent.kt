/*
 * Inflates a review card layout and supplies the view models for its parts: star rating, date,
 * headline, comments, translation controls, reviewer details and badge, and a helpful button.
 * ReviewCardViewModel holds a ViewModelState of prebuilt child view models with empty defaults,
 * and its equality is defined by that state. ReviewCardDataViewModel adds setters. Each setter
 * writes a private mirror field and the matching state entry, then calls notifyPropertyChanged
 * with a BindingVariables id so the bound layout refreshes. Headline, badge-info and
 * translation-info visibility follow from whether the new text is empty. The component's own
 * bindViewModel does nothing, and the view model is assigned through the delegated
 * componentViewModel property.
 */
package com.eldaza.ugc.uicomponent.reviewcardcomponent

import android.content.Context
import android.util.AttributeSet
import app.databinding24.BindingVariables
import app.databinding24.LayoutIds
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent.CircleImageButtonViewModel
import com.eldaza.component.foundational.readmore.ReadMoreComponent.ViewModel
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import ugc.readmore.EmptyReadMoreConfigurer

/**
 * The constructor passes a default style attribute of 0 to FrameComponent, which uses layoutId
 * below to pick the layout.
 */
class ReviewCardComponent
constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameComponent(context, attrs, 0) {

    // Subclasses may override viewModelState, and equals and hashCode below follow whichever
    // instance they return.
    abstract class ReviewCardViewModel : ComponentViewModel() {

        /**
         * The setters mutate this one instance in place rather than replacing it.
         */
        open val viewModelState: ViewModelState = ViewModelState()

        /**
         * Being a data class, its equals and hashCode cover every constructor property, including
         * the var visibilities and nullable view models, so both results change as setters run.
         * The default arguments build new child view models for each state instance.
         */
        data class ViewModelState(
            val reviewStarsComponent: ReviewStarsViewModel = ReviewStarsFactory.createSmallDarkStars().apply {
                // The stars start at a 0.0f rating until setReviewRatingBar is called.
                setReviewRating(DEFAULT_RATING)
            },
            val dateTextComponent: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(fontAttributes = FontAttributes(fontSize = Size1000, fontStyle = Regular, fontColor = MutedLabelFontColor))
            ).apply {
                text = DEFAULT_TEXT
            },
            val reviewHeadLine: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    fontAttributes = FontAttributes(fontSize = Size1000, fontStyle = Bold, fontColor = DefaultLabelFontColor)
                )
            ).apply {
                text = DEFAULT_TEXT
            },
            var commentsViewModel: ViewModel? = null,
            val translationViewModel: ActionTextViewModel = ActionTextViewModel(
                actionTextStyle = ActionTextStyle(
                    drawableColor = PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        fontColor = ActionTextFontColor.PrimaryLabel,
                        fontSize = ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                setText3(DEFAULT_TEXT)
            },
            val reviewerDetailsViewModel: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(fontAttributes = FontAttributes(fontSize = Size1000, fontStyle = Regular, fontColor = MutedLabelFontColor))
            ).apply {
                text = DEFAULT_TEXT
            },
            val reviewerBadgeTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(fontAttributes = FontAttributes(fontSize = Size1000, fontStyle = Regular, fontColor = DefaultLabelFontColor))
            ).apply {
                text = DEFAULT_TEXT
            },
            var reviewerBadgeInfoImageViewModel: CircleImageButtonViewModel? = null,
            val helpfulButtonComponent: ButtonViewModel = StartSecondaryButtonViewModel().apply {
                setText(DEFAULT_TEXT)
                setIconRes(DEFAULT_ICON_RES)
            },
            var translationInfoViewModel: TextViewModel? = null,
            var translationInfoVisibility: Int = GONE,
            var translationViewModelVisibility: Int = GONE,
            var reviewerBadgeInfoVisibility: Int = GONE,
            var translationProgressVisibility: Int = GONE,
            var reviewHeadlineVisibility: Int = GONE
        )

        companion object {
            const val DEFAULT_TEXT = ""
            const val DEFAULT_DATE = ""
            const val DEFAULT_RATING = 0.0f
            const val DEFAULT_ICON_RES = 0
        }

        /**
         * Compares only viewModelState, so two cards of different subclasses with equal state are
         * equal. Anything that is not a ReviewCardViewModel makes the right side null, which
         * yields false against the non-null state.
         */
        override fun equals(other: Any?) = viewModelState == (other as? ReviewCardViewModel)?.viewModelState

        /**
         * Hashes the same state that equals compares. Because that state is mutable, the hash of a
         * card changes after any setter call.
         */
        override fun hashCode() = viewModelState.hashCode()
    }

    open class ReviewCardDataViewModel : ReviewCardViewModel() {

        /**
         * The property initializers below read dataModel while the object is constructed, so this
         * lazy value is computed at that point.
         */
        open val dataModel: DataModel by lazy { DataModel() }

        data class DataModel(
            val date: String = DEFAULT_DATE,
            val rating: Float = DEFAULT_RATING,
            val reviewHeadLine: String = DEFAULT_TEXT,
            val reviewComments: String = DEFAULT_TEXT,
            val translationInfo: String = DEFAULT_TEXT,
            val reviewTranslationButtonText: String = DEFAULT_TEXT,
            val reviewerDetailsText: String = DEFAULT_TEXT,
            val reviewerBadgeText: String = DEFAULT_TEXT,
            val helpfulButtonText: String = DEFAULT_TEXT
        )

        /**
         * These mirror fields are seeded from dataModel defaults, and each setter overwrites its
         * field alongside the matching ViewModelState entry.
         */
        private var reviewRatingBar = dataModel.rating
        private var dateText = dataModel.date
        private var headLineText = dataModel.reviewHeadLine
        private var reviewerDetailsString = dataModel.reviewerDetailsText
        private var reviewerBadgeString = dataModel.reviewerBadgeText
        /**
         * These start as GONE to match the ViewModelState defaults.
         */
        private var translationViewModelVisibility = GONE
        private var reviewerBadgeInfoVisibility = GONE
        private var translationProgressVisibility = GONE
        private var reviewHeadlineVisibility = GONE
        private var translationInfoVisibility = GONE

        /**
         * Only the text changes here. The date has no visibility flag, so an empty date keeps its
         * slot.
         */
        open fun setDateText(dateTextStr: String) {
            dateText = dateTextStr
            viewModelState.dateTextComponent.text = dateTextStr
            notifyPropertyChanged(BindingVariables.dateViewModel)
        }

        open fun setHeadLineText(headLineTextStr: String) {
            headLineText = headLineTextStr
            viewModelState.reviewHeadLine.text = headLineTextStr
            // Only an empty string hides the headline. For example, "" gives GONE, while "Great
            // stay" or even a single space gives VISIBLE.
            reviewHeadlineVisibility = if (headLineTextStr.isEmpty()) {
                GONE
            } else {
                VISIBLE
            }
            // The visibility is copied into the state and notified before the headline text is
            // notified.
            viewModelState.reviewHeadlineVisibility = reviewHeadlineVisibility
            notifyPropertyChanged(BindingVariables.reviewHeadlineVisibility)
            notifyPropertyChanged(BindingVariables.reviewHeadLine)
        }

        open fun setReviewRatingBar(reviewRatingBarNumber: Float) {
            reviewRatingBar = reviewRatingBarNumber
            // The value is forwarded unchanged, so no range check or clamping happens here.
            viewModelState.reviewStarsComponent.setReviewRating(reviewRatingBarNumber)
            notifyPropertyChanged(BindingVariables.ratingBarViewModel)
        }

        open fun setReviewerBadgeString(str: String) {
            reviewerBadgeString = str
            viewModelState.reviewerBadgeTextViewModel.text = str
            // This uses the same emptiness rule as the headline. The badge text drives the
            // visibility of the badge info, not of the badge text itself.
            reviewerBadgeInfoVisibility = when {
                str.isNotEmpty() -> VISIBLE
                else -> GONE
            }
            viewModelState.reviewerBadgeInfoVisibility = reviewerBadgeInfoVisibility

            notifyPropertyChanged(BindingVariables.reviewerBadgeInfoVisibility)
            notifyPropertyChanged(BindingVariables.reviewerBadgeText)
        }

        open fun setReviewerDetailsString(str: String) {
            reviewerDetailsString = str
            viewModelState.reviewerDetailsViewModel.text = str
            notifyPropertyChanged(BindingVariables.reviewerDetails)
        }

        /**
         * Takes a raw visibility int from the caller and stores it without checking it against
         * VISIBLE or GONE.
         */
        open fun setTranslationProgressVisibility(visibility: Int) {
            translationProgressVisibility = visibility
            viewModelState.translationProgressVisibility = translationProgressVisibility
            notifyPropertyChanged(BindingVariables.translationProgressVisibility)
        }

        open fun setTranslationInfoText(infoTranslationText: String) {
            // Builds a new TextViewModel on every call and replaces the previous one. The first
            // call therefore turns translationInfoViewModel from null into a value.
            val infoViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(fontAttributes = FontAttributes(fontSize = Size1000, fontStyle = Regular, fontColor = MutedLabelFontColor))
            ).apply {
                text = infoTranslationText
            }
            viewModelState.translationInfoViewModel = infoViewModel
            // The new view model is notified before its visibility is computed and notified.
            notifyPropertyChanged(BindingVariables.translationInfoViewModel)
            // For example, "Translated from French" gives VISIBLE and "" gives GONE.
            translationInfoVisibility = if (infoTranslationText.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            viewModelState.translationInfoVisibility = translationInfoVisibility
            notifyPropertyChanged(BindingVariables.translationInfoVisibility)
        }

        /**
         * Unlike the other setters, visibility here comes from the isVisible argument rather than
         * from the text. A non-empty string can therefore still be hidden.
         */
        open fun updateTranslationViewModel(isVisible: Boolean, translationReviewString: String, listener: () -> Unit) {
            viewModelState.translationViewModel.apply {
                setText3(translationReviewString)
                // The caller's listener is wrapped in a new lambda on each call.
                setClickListener { listener() }
            }
            notifyPropertyChanged(BindingVariables.translationViewModel)
            translationViewModelVisibility = if (isVisible) {
                VISIBLE
            } else {
                GONE
            }
            viewModelState.translationViewModelVisibility = translationViewModelVisibility
            notifyPropertyChanged(BindingVariables.translationViewModelVisibility)
        }
    }

    // This is the layout resource that FrameComponent inflates for this component.
    override val layoutId: Int get() = LayoutIds.ugc_domain_uicomponents_review_card

    // This is a deliberate no-op. Binding happens through the componentViewModel delegate below.
    override fun bindViewModel(componentViewModel: ComponentViewModel, viewModelId: Int) = Unit

    // Reads and writes of the view model go through ComponentViewModelBinding, which is built with
    // EmptyReadMoreConfigurer.
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(EmptyReadMoreConfigurer)
}
