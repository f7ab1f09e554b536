/*
 * Builds the company-info step of the business application, where the user enters a company name
 * and EIN or, when submission is disabled, sees a message and a call button. The presenter drives
 * it through the view methods: createTitle and createStep add the heading and step label, the
 * activity indicator methods add and remove a reused spinner brick, and either createEinSubmit
 * method appends the form bricks. Title and form bricks carry TAG, which getBricksForTag matches
 * so hideViews and showViews toggle them together, while the step label and spinner are untagged
 * and keep their state.
 */
package com.eldaza.b2b.application.companyinfo

import android.content.Context

import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel

import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.FragmentCallbacks
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import common.app.b2b.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.ids3.BrickFactory
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import b2b.application.ein.B2bEinPresenter
import b2b.application.ein.B2bEinRouter
import b2b.application.ein.B2bEinTracker
import b2b.application.ein.B2bEinView
import b2b.application.ein.CompanyInfoPresenterHolder
import javax.inject.Inject

class PelriRoCompanyInfoFragment :
    RetainedPresenterFragment<B2bEinPresenter, B2bEinRouter, CompanyInfoPresenterHolder>(), B2bEinView,
    FragmentCallbacks.FragmentActions {

    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory
    @Inject
    internal lateinit var tracker: B2bEinTracker
    @Inject
    lateinit var trackingInfo: TransactionToken
    @Inject
    lateinit var scribeTracker: TrackablePage
    /**
     * Spinner brick kept across add and remove calls so the same instance is reused; null until
     * addActivityIndicator first runs.
     */
    var placeholder: Brick? = null
    private var companyName: TextInputViewModel? = null

    companion object {
        const val TAG = "B2bApplicationCompanyInfoFragment"
    }

    override fun getScreenName(): PerformanceScreen {
        return PerformanceScreen.B2B_APPLICATION_DBA_EIN_VERIFICATION
    }

    /**
     * Pops the back stack, then closes the current fragment, and returns true so the press counts
     * as handled. getEldazaFragmentManager() is called directly here, while the second call is
     * skipped when the property is null.
     */
    override fun handleBackPress(): Boolean {
        getEldazaFragmentManager().popBackStack()
        eldazaFragmentManager?.closeFragment()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun createTitle(title: String) {
        TextComponentFactory.deprecated.run {
            BrickFactory(
                createTextComponent(TitleTextStyle.TitleSubSectionStyle()).apply {
                    text = title
                }
            ).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        R.dimen.homebase_spacing_2000,
                        R.dimen.homebase_spacing_4000,
                        R.dimen.homebase_spacing_2000,
                        R.dimen.homebase_spacing_2000
                    )
                )
                // Tagged with TAG so hideViews and showViews include the title, and appended after
                // anything already in dataManager.
                createBrick().apply {
                    tag = TAG
                    this@PelriRoCompanyInfoFragment.dataManager.addLast(this)
                }
            }
        }
    }

    override fun createStep() {
        // Label style with the default label colour, Size1000 and regular weight; the two spacing
        // values are passed straight to SpacedTextStyle.
        val spacedStyleSecond = SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            ),
            17,
            17
        )

        TextComponentFactory.deprecated.run {
            // addFirst puts the step label above every brick already present, so it leads the list
            // even if createTitle ran first; without TAG it stays visible through hideViews.
            dataManager.addFirst(
                BrickFactory(
                    createTextComponent(spacedStyleSecond).apply {
                        text = "Step 3 of 3"
                    }
                ).apply {
                    setPadding(
                        brickPaddingFactory.createPadding(
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_2000,
                            R.dimen.homebase_spacing_0
                        )
                    )
                }.createBrick()
            )
        }
    }

    override fun addActivityIndicator() {
        // The first call creates the spinner and appends it. Later calls append the stored
        // instance again and clear isHidden, without checking whether it is still in dataManager.
        if (placeholder == null) {
            placeholder = ActivityIndicatorBrick()
            dataManager.addLast(placeholder!!)
        } else {
            dataManager.addLast(placeholder!!)
            placeholder?.isHidden = false
        }
    }

    override fun removeActivityIndicator() {
        // Removes the spinner but keeps the reference, so the next addActivityIndicator reuses it;
        // does nothing before the first add.
        placeholder?.let { dataManager.removeBrick(it) }
    }

    override fun createEinSubmitEnableViews(
        companyName: TextInputViewModel,
        companyEIN: TextInputViewModel,
        einInfo: ActionTextViewModel,
        continueButton: ButtonViewModel,
        callButton: ButtonViewModel
    ) {
        this.companyName = companyName
        // The EIN field has no bottom spacing, the info text below it takes b2b_minus_eight_dp as
        // its top value and spacing_4000 as its first value, and the other bricks use fieldPadding
        // with spacing_2000 on all four sides.
        val companyEinPadding = brickPaddingFactory.createPadding(
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_0
        )
        val fieldPadding = brickPaddingFactory.createPadding(
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000
        )
        val einInfoPadding = brickPaddingFactory.createPadding(
            R.dimen.homebase_spacing_4000,
            R.dimen.b2b_minus_eight_dp,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000
        )
        // Bricks are appended in this order: company name, EIN, EIN info, continue, call; each
        // gets TAG so hideViews and showViews cover the whole form.
        companyName.let {
            dataManager.addLast(BrickFactory(it).apply { setPadding(fieldPadding) }.run {
                createBrick().apply {
                    tag = TAG
                }
            })
        }
        dataManager.addLast(BrickFactory(companyEIN).apply { setPadding(companyEinPadding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        dataManager.addLast(BrickFactory(einInfo).apply { setPadding(einInfoPadding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        dataManager.addLast(BrickFactory(continueButton).apply { setPadding(fieldPadding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        dataManager.addLast(BrickFactory(callButton).apply { setPadding(fieldPadding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        // Reported after all five bricks are added; the disabled variant reports the same screen
        // name, so the event does not tell the two layouts apart.
        tracker.trackScreen("B2B_APPLICATION_CREDENTIAL_SEEN")
    }

    override fun createEinSubmitDisableViews(einDisableViewModel: TextViewModel, callButton: ButtonViewModel) {
        // One padding with spacing_2000 on every side is shared by the message and the call
        // button.
        val disableEinTextPaddding = brickPaddingFactory.createPadding(
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000,
            R.dimen.homebase_spacing_2000
        )
        dataManager.addLast(BrickFactory(einDisableViewModel).apply { setPadding(disableEinTextPaddding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        dataManager.addLast(BrickFactory(callButton).apply { setPadding(disableEinTextPaddding) }.run {
            createBrick().apply {
                tag = TAG
            }
        })
        tracker.trackScreen("B2B_APPLICATION_CREDENTIAL_SEEN")
    }

    /**
     * Closes through eldazaFragmentManager and then runs handleBackPress, which pops the back
     * stack and calls closeFragment again.
     */
    fun dismissSnackbar() {
        eldazaFragmentManager?.closeFragment()
        handleBackPress()
    }

    override fun showSnackBar(value: String) {
        // Nothing is shown when eldazaFragmentManager is null; the dismiss action leads to
        // dismissSnackbar, so dismissing also navigates back.
        eldazaFragmentManager?.let {
            it.showSnackbar(
                SnackbarConfig(
                    message = value,
                    duration = -2,
                    ctaText = getString(R.string.b2b_dismiss),
                    action = {
                        dismissSnackbar()
                    })
            )
        }
    }

    override fun hideViews() {
        // Works on a fresh list from getBricksForTag, so when no brick matches the screen is left
        // unchanged.
        val bricks = getBricksForTag()
        for (brick in bricks) {
            brick.isHidden = true
        }
    }

    override fun showViews() {
        val bricks = getBricksForTag()
        for (brick in bricks) {
            brick.isHidden = false
        }
    }

    /**
     * Returns a new list, which is empty when no brick matches. The cast throws if dataManager.bricks
     * yields anything other than a Brick.
     */
    fun getBricksForTag(): MutableList<Brick> {
        val bricks = mutableListOf<Brick>()
        val allBricks = dataManager.bricks
        for (brick in allBricks) {
            if (TAG == (brick as Brick).tag) {
                bricks.add(brick)
            }
        }
        return bricks
    }
}
