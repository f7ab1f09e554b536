package app.databinding6;

import android.view.View;

import app.brick3.CountViewModel;
import app.databinding26.padding.BrickValue;
import app.giftcard.presenter.GiftcardHelpPresenter;
import app.mvp.BackNavigable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The redemption screen as its presenter draws it: each add call appends one brick.
 */
public interface ViewContract extends BackNavigable {

    void showSuccessDialog(String header, String body);

    void addRedemptionBrick(GiftcardHelpPresenter giftCardRedemptionViewModel);

    void addCallUsBrickHeader(GiftcardHelpPresenter giftCardRedemptionViewModel);

    void addCallUsBrick(int text, String askQueue, BrickValue link, View.OnClickListener onClickListener);

    void addLinkCard(String linkCardLabel, Function0<Unit> linkCardCallback);

    void addSubHeader(CountViewModel countViewModel);

    /**
     * True while no brick has been added, so content is built only once.
     */
    boolean isEmpty();
}
