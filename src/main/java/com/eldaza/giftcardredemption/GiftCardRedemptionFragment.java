/*
 * Builds the gift card redemption screen as a list of bricks in dataManager, driven by
 * ViewContract calls. Each add method appends one brick at the end, so the order on screen follows
 * the order of the calls. The exception is addCallUsBrick, which replaces the last brick when it
 * is already a BrickLabelItem. Padded bricks read brickPaddingFactory, and newInstance sets the
 * title from resources.
 */
package com.eldaza.giftcardredemption;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.mvp.RetainedPresenterFragment;
import app.databinding6.DataJalvoRia;
import app.databinding6.GiftCardRedemptionDimens;
import app.databinding6.GiftCardRedemptionStrings;
import app.giftcard.presenter.GiftcardHelpPresenter;
import app.databinding6.LayoutIds;
import app.databinding6.PresenterContract;
import app.databinding6.RouterContract;
import app.databinding6.ViewContract;
import app.databinding6.HelpViewModel;
import app.databinding26.brick.Brick;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickValue;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.config.BrickConfig;
import app.brick.BrickLabelItem;
import app.card.link.LinkCard;
import app.ui.ids3.BrickFactory;
import app.ui.components.extensions.ComponentExtensionsKt;
import app.brick3.CountViewModel;
import app.dialog.MessageDialogFragment;
import app.card.link.DefaultLinkCardStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GiftCardRedemptionFragment extends RetainedPresenterFragment<PresenterContract, RouterContract,
    HelpViewModel> implements ViewContract {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Must be non-null before addCallUsBrickHeader, addLinkCard or addSubHeader run; nothing in this
   * class assigns it.
   */
  public BrickPaddingFactory brickPaddingFactory;

  public static GiftCardRedemptionFragment newInstance(Resources resources) {
    GiftCardRedemptionFragment fragment = new GiftCardRedemptionFragment();
    // The title is resolved once, from the Resources passed in at creation time.
    fragment.setTitle(resources.getString(GiftCardRedemptionStrings.giftcardredemption_redeem_a_giftcard_header_text));
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void showSuccessDialog(final String header, final String body) {
        final MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(header, body);
        // Removing the negative button leaves the success dialog with a single button to close it.
        builder.hideNegative();
        eldazaFragmentManager.showDialogCallback(builder.build());
  }

  @Override
  public void addRedemptionBrick(GiftcardHelpPresenter giftCardRedemptionViewModel) {
    // The presenter is bound as the layout's viewModel variable; DataBinderMapperImpl maps this
    // layout to GiftCardRedemptionBindingImpl.
    dataManager.addLast(new Brick2.BrickBuilder(LayoutIds.giftcardredemption_brick_giftcard_redemption)
            .addVariable(DataJalvoRia.viewModel, giftCardRedemptionViewModel)
            .build());
  }

  @Override
  public void addCallUsBrickHeader(GiftcardHelpPresenter giftCardRedemptionViewModel) {
    // Uniform padding puts two_dp on every side of the call-us header.
    dataManager.addLast(new Brick2.BrickBuilder(LayoutIds.giftcardredemption_brick_giftcard_redemption_call_us)
            .setPadding(brickPaddingFactory.createUniformPadding(GiftCardRedemptionDimens.two_dp))
            .addVariable(DataJalvoRia.viewModel, giftCardRedemptionViewModel)
            .build());
  }

  @Override
  public void addCallUsBrick(int text, String askQueue, BrickValue link, View.OnClickListener onClickListener) {
    final BrickLabelItem brickLabelItem = new BrickLabelItem(new BrickConfig(),
            text, link, onClickListener);
    // The label text is assigned after construction because the constructor takes only the text
    // resource, link and listener.
    brickLabelItem.label = askQueue;
    final List<Brick> bricks = dataManager.getBricks();
    // The brick list must not be empty here; with no bricks, get(-1) throws.
    final Brick brick = bricks.get(bricks.size() - 1);

    // Repeated calls keep a single label brick at the end. A second call swaps out the previous
    // label instead of stacking another one below it.
    if (brick instanceof BrickLabelItem) {
      dataManager.replaceBrick(brick, brickLabelItem);
    } else {
      dataManager.addLast(brickLabelItem);
    }
  }

  @Override
  public void addLinkCard(final String linkCardLabel, final Function0<Unit> linkCardCallback) {
    // The lambda sets the label and click callback on the LinkCard; it is invoked once, right
    // after the card is created.
    final Function1<LinkCard, Unit> configure = dsl -> {
      dsl.setText(linkCardLabel);
      dsl.setLinkCardClickListener(linkCardCallback);
      return Unit.INSTANCE;
    };
    final LinkCard linkCardModel = new LinkCard(new DefaultLinkCardStyle());
    configure.invoke(linkCardModel);
    final BrickFactory linkCard = new BrickFactory(linkCardModel);
    // Padding alternates eight_dp and no_dp across the four arguments.
    linkCard.setPadding(brickPaddingFactory.createPadding(
      GiftCardRedemptionDimens.eight_dp,
      GiftCardRedemptionDimens.no_dp,
      GiftCardRedemptionDimens.eight_dp,
      GiftCardRedemptionDimens.no_dp
    ));
    dataManager.addLast(linkCard.createBrick());
  }

  @Override
  public void addSubHeader(CountViewModel countViewModel) {
    // The subheader is padded with eight_dp and sixteen_dp alternately and binds the
    // CountViewModel as viewModel.
    dataManager.addLast(new Brick2.BrickBuilder(LayoutIds.giftcardredemption_brick_giftcard_redemption_subheader)
            .setPadding(brickPaddingFactory.createPadding(
            GiftCardRedemptionDimens.eight_dp,
            GiftCardRedemptionDimens.sixteen_dp,
            GiftCardRedemptionDimens.eight_dp,
            GiftCardRedemptionDimens.sixteen_dp))
            .addVariable(DataJalvoRia.viewModel, countViewModel)
            .build());
  }
}
