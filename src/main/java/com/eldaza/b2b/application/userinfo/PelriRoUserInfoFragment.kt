/*
 * Builds a business application step as padded bricks in the data manager: a step label, a title,
 * three text inputs, a disclaimer and a continue button. The presenter drives it through the view
 * interface, so the order of its create calls sets the layout, except that the step label is
 * inserted at the front. The inputs, disclaimer and button carry TAG, so hideViews and showViews
 * toggle them as a group while the activity indicator brick is added or removed.
 */
package com.eldaza.b2b.application.userinfo

import android.content.Context
import app.modules.b2b.R
import app.b2b.userinfo.UserInfoPresenter
import app.b2b.userinfo.UserInfoPresenterBase
import app.b2b.userinfo.UserInfoRouter
import app.b2b.userinfo.UserInfoTracker
import app.b2b.userinfo.UserInfoTrackerImpl
import app.b2b.userinfo.UserInfoView
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.ui.ids3.BrickFactory as ComponentBrickBuilder
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

class PelriRoUserInfoFragment :
    RetainedPresenterFragment<UserInfoPresenter, UserInfoRouter, UserInfoPresenterBase>(),
    UserInfoView, FragmentCallbacks.FragmentActions {

    /**
     * Holds the single activity indicator brick once it is created, so later loading states reuse
     * it. It stays null until the first addActivityIndicator call.
     */
    var placeholder: Brick? = null

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.B2B_APPLICATION_USER_INFO

    lateinit var brickPaddingFactory: BrickPaddingFactory
    lateinit var scribeTracker: TrackablePage
    lateinit var trackingInfo: TransactionToken
    internal lateinit var tracker: UserInfoTracker

    override fun handleBackPress(): Boolean {
        eldazaFragmentManager.popBackStack()
        return true
    }

    override fun hideViews() {
        getBricksForTag().forEach { it.isHidden = true }
    }

    override fun addActivityIndicator() {
        // The first call creates the indicator and appends it. Later calls append the kept
        // instance again and clear its hidden flag.
        if (placeholder == null) {
            placeholder = ActivityIndicatorBrick()
            dataManager.addLast(placeholder!!)
        } else {
            dataManager.addLast(placeholder!!)
            placeholder?.isHidden = false
        }
    }

    override fun removeActivityIndicator() {
        // Removes the brick from the data manager but keeps the reference, so the next
        // addActivityIndicator reuses it. Before the first one is created this does nothing.
        placeholder?.let { dataManager.removeBrick(it) }
    }

    override fun createTextInputViews(
        firstName: TextInputComponent.TextInputViewModel,
        lastName: TextInputComponent.TextInputViewModel,
        phone: TextInputComponent.TextInputViewModel
    ) {
        val spacing = R.dimen.homebase_spacing_2000
        val paddingSpace = brickPaddingFactory.createPadding(spacing, spacing, spacing, spacing)
        // tagged bricks are the ones hideViews and showViews toggle
        dataManager.run {
            addLast(ComponentBrickBuilder(firstName).apply { setPadding(paddingSpace) }.createBrick().apply { tag = TAG })
            addLast(ComponentBrickBuilder(lastName).apply { setPadding(paddingSpace) }.createBrick().apply { tag = TAG })
            addLast(ComponentBrickBuilder(phone).apply { setPadding(paddingSpace) }.createBrick().apply { tag = TAG })
        }
    }

    override fun createStepNumber() {
        val spacing = R.dimen.homebase_spacing_2000
        val stepNumberPadding = brickPaddingFactory.createPadding(spacing, spacing, spacing, R.dimen.homebase_spacing_0)
        TextComponentFactory.ensureInitialized()
        val TextView = TextComponentFactory.createTextComponent(SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            ), 17, 17
        ))
        TextView.text = getString(R.string.b2b_step_2_3)
        // addFirst puts the label ahead of any bricks already added. The brick is untagged, so
        // hideViews leaves it visible.
        dataManager.addFirst(ComponentBrickBuilder(TextView).apply { setPadding(stepNumberPadding) }.createBrick())
        // Requires tracker to be a UserInfoTrackerImpl, or the cast throws ClassCastException. The
        // display event carries that tracker's transaction id and is sent each time this method
        // runs.
        val trackerImpl = tracker as UserInfoTrackerImpl
        trackerImpl.wfTrackingManager.track(
            "B2B_APPLICATION_PHONE_SEEN",
            TrackingAction.DISPLAY,
            null,
            null,
            trackerImpl.trackingInfo.transactionId
        )
    }

    override fun createTitle(title: String) {
        val spacing = R.dimen.homebase_spacing_2000
        // The top padding uses homebase_spacing_4000 and the other sides use the shared spacing.
        // The title brick is untagged, so it stays visible through hideViews.
        val paddingSpace = brickPaddingFactory.createPadding(spacing, R.dimen.homebase_spacing_4000, spacing, spacing)
        TextComponentFactory.ensureInitialized()
        val titleView = TextComponentFactory.createTextComponent(
            TitleTextStyle.TitleSubSectionStyle()
        )
        titleView.text = title
        dataManager.addLast(ComponentBrickBuilder(titleView).apply { setPadding(paddingSpace) }.createBrick())
    }

    override fun createComponentViews(
        continueButton: ButtonComponent.ButtonViewModel,
        disclaimerText: TextComponent.TextViewModel
    ) {
        val spacing = R.dimen.homebase_spacing_2000
        val paddingSpace = brickPaddingFactory.createPadding(spacing, spacing, spacing, spacing)
        // Both paddings are built from the same four values, so the disclaimer and the button get
        // equal padding. The disclaimer is appended first, so it sits above the button.
        val disclaimerPaddingSpace = brickPaddingFactory.createPadding(spacing, spacing, spacing, spacing)
        dataManager.run {
            addLast(ComponentBrickBuilder(disclaimerText).apply { setPadding(disclaimerPaddingSpace) }.createBrick().apply { tag = TAG })
            addLast(ComponentBrickBuilder(continueButton).apply { setPadding(paddingSpace) }.createBrick().apply { tag = TAG })
        }
    }

    override fun showViews() {
        getBricksForTag().forEach { it.isHidden = false }
    }

    override fun showSnackBar(value: String) {
        eldazaFragmentManager.showSnackbar(
            SnackbarConfig(value, -1)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo must be injected before attach, or reading the lateinit field throws. The
        // call is skipped when pageTimer is null.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * Scans every brick in the data manager on each call and returns those whose tag equals TAG,
     * in their current order. The list is empty until tagged bricks are added.
     */
    fun getBricksForTag(): List<Brick> {
        return dataManager.bricks.filter {
            TAG == it.tag
        }
    }

    companion object {

        const val TAG = "B2bApplicationUserInfoFragment"
    }
}
