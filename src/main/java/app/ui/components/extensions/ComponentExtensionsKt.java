/*
 * Static helpers for the UI component layer: building concrete views from view models, wiring
 * press effects, clicks and elevation, turning colour tokens into ARGB ints and tints, building
 * text-input validators, and keeping drawer back-stack listeners registered. The main path is
 * createComponentView, which matches a view model's runtime type, creates the matching view with
 * the given Context, binds the model to it and wraps it in a ComponentWrapper. Types it does not
 * know go to createLegacyComponentView, which throws when nothing matches. The colour helpers
 * share one path: resolve and tintDrawable branch over the three ColorValue kinds, and theme
 * attributes always go through resolveThemeColor. Most methods ending in $default read an int mask
 * to pick fallback arguments, then forward to the full method.
 */
package app.ui.components.extensions;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TintableCompoundButton;
import androidx.fragment.app.FragmentManager;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.listitem.push.ListItemPushComponentLeftImage;
import com.eldaza.component.common.listitem.push.ListItemPushComponentReview;
import com.eldaza.component.common.listitem.push.ListItemPushComponentRightImage;
import com.eldaza.component.common.listitem.push.ListItemPushComponentTwoLine;
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent;
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent;
import com.eldaza.component.common.sectionheader.SectionHeaderComponent;
import com.eldaza.component.common.selectors.SelectableContainerComponent;
import com.eldaza.component.common.shipping.ShippingComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.carousel.CarouselComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.navigation.NavigationComponent;
import com.eldaza.component.foundational.pill.PillComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.text.HeadingComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.components.base.sample.empty.EmptyComponent;

import app.productcard.adapters.ColorOpacity;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ComponentWrapper;
import app.ui.base.component.R;
import app.productcard.adapters.Supplier;
import app.productcard.adapters.UiComponent;
import app.click.listener.ComponentCardView;
import app.click.listener.FunctionClickListener;
import app.click.listener.NoOpViewCallbackKt;
import app.ui.common.attrs.ViewActionProvider;
import app.animation.fade.LoadingView2;
import app.animation.fade.NoOpAction;
import app.touch.delegate.ElevationApplier;
import app.touch.delegate.ExpandTouchAreaRunnable;
import app.touch.delegate.PressOverlayHelper;
import app.touch.delegate.PressableHelper;
import app.ui.press.PressEffect;
import app.databinding26.brick.Brick2;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.BrickValue;
import cart.finalizeerror.CartFinalizeErrorType;
import app.checkout.CheckoutActions;
import app.checkout.CheckoutInteractor;
import app.ui.ids3.BrickFactory;
import app.card.link.DefaultLinkCardStyle;
import app.card.link.LinkCard;
import app.ui.delegate.ListItemViewModel;
import app.ui.lines.TextTruncationStyle;
import app.productcard.horizontal.detailszone.DetailsZoneView;
import app.productcard.imagezone.ImageZoneView;
import app.mitadex.detailszone.DetailsZoneMarker;
import app.mitadex.detailszone.MitaDexDetailsZone;
import app.ui.productcard.imagezone.ImageZoneBuilder;
import app.drawer.DismissOnBackStackListener;
import app.drawer.Dismissible;
import app.drawer.DrawerComponentFragment;
import app.drawer.FragmentBackStackHost;
import app.badge.BadgeComponent;
import app.chip.ChipView;
import app.foundational.loading.LoadingComponent;
import app.price.range.PriceFromRangeComponent;
import app.price.range.PriceWasRrpComponent;
import app.ui.selectabletext.SelectableTextComponent;
import app.textinput.CompositeInputValidator;
import app.textinput.ErrorMessageValidator;
import app.textinput.NotEmptyPredicate;
import app.textinput.RegexMatchPredicate;
import app.textinput.TextInputField;
import app.design.token.ColorSource;
import app.design.token.ColorValue;
import app.design.token.ResolvedColor;
import app.design.token.Spacing;
import app.design.token.TextColor;
import app.payment.onboarding.PaymentToken;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Holds only static methods and no fields, so nothing is kept between calls. Each helper works on
 * its arguments, plus the system Resources for dpToPx.
 */
public final class ComponentExtensionsKt {

    /**
     * Makes the given {@link ComponentCardView} pill-shaped when its view model asks for it and its
     * current radius is smaller than half of its height.
     */
    public static final ComponentCardView roundCornersIfPill(ComponentCardView view) {
        // A card with no view model is returned unchanged.
        ComponentViewModel componentViewModel = view.getComponentViewModel();
        if (componentViewModel != null) {
            // Worked example: a 40px-high card gives halfHeight 20, so a radius of 8 becomes 20.
            // Before layout the height is 0, so halfHeight is 0 and no radius is below it.
            float halfHeight = view.getHeight() / 2f;
            // The radius is only ever raised. A radius already at or above half the height is
            // kept, so a card is never made less round.
            if (componentViewModel.getCommonAttrs().isPill() && view.getRadius() < halfHeight) {
                view.setRadius(halfHeight);
            }
        }
        // Returns the same card so calls can be chained.
        return view;
    }

    /**
     * Works on the component's underlying view, and returns that view rather than the component.
     */
    public static final View bindClickListener(UiComponent uiComponent, boolean useFadeAnimation,
            Function1<? super View, Unit> onClick) {
        View view = uiComponent.getView();

        Context context = view.getContext();
        // A new PressOverlayHelper is built on every call from the view's Context. The
        // useFadeAnimation flag is passed straight to it before the click listener is set.
        new PressOverlayHelper(context, useFadeAnimation, new PressOverlayHelper.AnimatorProvider()).attachTo(view);

        // setOnClickListener replaces any listener set earlier, so only the last onClick given to
        // a view stays active.
        view.setOnClickListener(new FunctionClickListener(onClick));
        return view;
    }

    /**
     * Same wiring as the UiComponent overload, applied to the card itself and returning the card
     * for chaining.
     */
    public static final ComponentCardView bindClickListener(ComponentCardView view, boolean useFadeAnimation,
            Function1<? super View, Unit> onClick) {
        Context context = view.getContext();
        new PressOverlayHelper(context, useFadeAnimation, new PressOverlayHelper.AnimatorProvider()).attachTo(view);

        view.setOnClickListener(new FunctionClickListener(onClick));
        return view;
    }

    /**
     * Default-argument variant of {@link #bindClickListener(ComponentCardView, boolean, Function1)}:
     * bit 1 of the mask turns the fade on, bit 2 leaves the click callback as {@link NoOpViewCallback}.
     *
     * @return the {@link ComponentCardView} instance itself
     */
    public static ComponentCardView bindClickListener$default(ComponentCardView componentCardView, boolean z, Function1 onClick, int i, Object obj) {
        // Worked example: mask 2 keeps the caller's flag and replaces only the callback; mask 3
        // replaces both; mask 0 forwards both arguments as given.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            onClick = NoOpViewCallbackKt.getNoOpViewCallback();
        }
        return bindClickListener(componentCardView, z, onClick);
    }

    /**
     * Applies the default elevation to the view of the given {@link UiComponent}.
     *
     * @return the component's view
     */
    public static final View applyDefaultElevation(UiComponent uiComponent) {
        View view = uiComponent.getView();
        // A fresh ElevationApplier is created per call, so no elevation state is shared between
        // views.
        new ElevationApplier().applyElevation(view);
        return view;
    }

    /**
     * Applies the default elevation to the given {@link ComponentCardView}.
     *
     * @return the {@link ComponentCardView} instance itself
     */
    public static final ComponentCardView applyDefaultElevation(ComponentCardView componentCardView) {
        new ElevationApplier().applyElevation(componentCardView);
        return componentCardView;
    }

    /**
     * Multiply-by-31 combination step for building hash codes, with null counting as 0. Worked
     * example: hashCombine(1, "a") gives 31 + 97 = 128. Large inputs wrap around in int arithmetic
     * rather than failing.
     */
    public static final int hashCombine(int i, Object obj) {
        return (i * 31) + (obj != null ? obj.hashCode() : 0);
    }

    public static void hide$default(LoadingView2 loadingView2, Function0 onEnd, int i, Object obj) {
        // When bit 1 of the mask is set, the caller's onEnd is ignored and NoOpAction.INSTANCE is
        // passed, so hide always receives a non-null end action in that case.
        loadingView2.hide((i & 1) != 0 ? NoOpAction.INSTANCE : onEnd);
    }

    public static void submitAuthToken$default(CheckoutInteractor checkoutInteractor, String str, int i, Object obj) {
        int i2 = i & 1;
        checkoutInteractor.submitAuthToken(null);
    }

    /**
     * Only fills a missing background; a view that already has one keeps it. The drawable is
     * loaded with the view's own theme, so theme attributes inside it resolve against that view.
     */
    public static void applyDefaultBackground(UiComponent uiComponent) {
        View view = uiComponent.getView();
        if (view.getBackground() == null) {
            view.setBackground(view.getResources().getDrawable(R.drawable.components_base_background_shadowcast_rectangle, view.getContext().getTheme()));
        }
    }

    /**
     * The same listener goes into two places: the host's list and the FragmentManager. The host's
     * list is what reattachDrawer later walks to unregister listeners, so adding it only to the
     * manager would leave it impossible to remove there.
     */
    public static void addDrawerBackStackListener(FragmentBackStackHost fragmentBackStackHost, FragmentManager fragmentManager, Dismissible dismissible) {
        DismissOnBackStackListener dismissOnBackStackListener = new DismissOnBackStackListener(fragmentManager, dismissible);
        fragmentBackStackHost.getBackStackChangedListeners().add(dismissOnBackStackListener);
        fragmentManager.addOnBackStackChangedListener(dismissOnBackStackListener);
    }

    /**
     * Turns any ColorSource into a concrete colour int wrapped in ResolvedColor, branching on
     * which of the three ColorValue kinds it carries.
     */
    public static ResolvedColor resolve(ColorSource colorSource, Context context) {
        ColorValue colorValue = colorSource.getColorValue();
        int color;
        if (colorValue instanceof ColorValue.ColorAttrValue) {
            // Theme attributes go through resolveThemeColor, so a missing attribute yields the
            // same fallback value as an unparsable hex string below.
            color = resolveThemeColor(context, ((ColorValue.ColorAttrValue) colorValue).getColorAttr());
        } else if (colorValue instanceof ColorValue.ColorResValue) {
            // Colour resources resolve through ContextCompat.getColor, which picks the colour for
            // the Context's current configuration, such as night mode.
            color = ContextCompat.getColor(context, ((ColorValue.ColorResValue) colorValue).getColorRes());
        } else if (colorValue instanceof ColorValue.ColorHexValue) {
            try {
                // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else, which the catch below turns into the
                // fallback.
                color = Color.parseColor(((ColorValue.ColorHexValue) colorValue).getColorString());
            } catch (IllegalArgumentException unused) {
                // unparsable hex strings fall back to magenta
                color = -65281;
            }
        } else {
            // A ColorValue of any other subtype reaches this throw, so a new ColorValue kind needs
            // its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return new ResolvedColor(color);
    }

    public static void animateScale$default(PressEffect pressEffect, View view, float f, AnimatorSet animatorSet, int i, Object obj) {
        // Bit 4 of the mask supplies a new AnimatorSet. The cast below needs pressEffect to be a
        // PressableHelper, or it throws ClassCastException.
        animatorSet = (i & 4) != 0 ? new AnimatorSet() : animatorSet;
        ((PressableHelper) pressEffect).animateScale(view, f, animatorSet);
    }

    public static void setNameText$default(DetailsZoneMarker detailsZoneMarker, String text, TextTruncationStyle truncationStyle, Function1 onClick, int i, Object obj) {
        // Bit 2 defaults the truncation style to NoLimit and bit 4 clears the click callback. The
        // text is always forwarded as given, and the cast needs a
        // MitaDexDetailsZone.DetailsZoneViewModel.
        if ((i & 2) != 0) {
            truncationStyle = TextTruncationStyle.NoLimit.INSTANCE;
        }
        if ((i & 4) != 0) {
            onClick = null;
        }
        ((MitaDexDetailsZone.DetailsZoneViewModel) detailsZoneMarker).setNameText(text, truncationStyle, onClick);
    }

    public static void setManufacturerNameText$default(DetailsZoneMarker detailsZoneMarker, String text, TextTruncationStyle truncationStyle, Function1 onClick, int i, Object obj) {
        // Same mask handling as setNameText$default, forwarded to the manufacturer line: bit 2
        // gives NoLimit, bit 4 gives a null callback.
        if ((i & 2) != 0) {
            truncationStyle = TextTruncationStyle.NoLimit.INSTANCE;
        }
        if ((i & 4) != 0) {
            onClick = null;
        }
        ((MitaDexDetailsZone.DetailsZoneViewModel) detailsZoneMarker).setManufacturerNameText(text, truncationStyle, onClick);
    }

    public static void setOptionsText$default(DetailsZoneMarker detailsZoneMarker, String str, Function1 onClick, int i, Object obj) {
        int i2 = i & 2;
        ((MitaDexDetailsZone.DetailsZoneViewModel) detailsZoneMarker).setOptionsText(str, null);
    }

    public static void setReviewCount$default(DetailsZoneMarker detailsZoneMarker, String str, float f, Function1 onClick, int i, Object obj) {
        int i2 = i & 4;
        ((MitaDexDetailsZone.DetailsZoneViewModel) detailsZoneMarker).setReviewCount(str, f, null);
    }

    /**
     * The int argument is read as a theme attribute and resolved through resolveThemeColor, not
     * used as a colour directly. mutate() gives this drawable its own state, so tinting it does
     * not recolour other drawables loaded from the same resource.
     */
    public static final Drawable tintDrawableRes(Drawable drawable, Context context, int i) {
        int r = resolveThemeColor(context, i);
        drawable.mutate().setTint(r);
        return drawable;
    }

    /**
     * Tints according to the colour kind. Attribute colours become a single tint, resource colours
     * keep their full ColorStateList so per-state colours survive, and hex colours are resolved
     * and then turned into a state list.
     */
    public static final Drawable tintDrawable(Drawable drawable, Context context, TextColor textColor) {
        ColorValue colorValue = textColor.getColorValue();
        if (colorValue instanceof ColorValue.ColorAttrValue) {
            return tintDrawableRes(drawable, context, ((ColorValue.ColorAttrValue) colorValue).getColorAttr());
        }
        if (colorValue instanceof ColorValue.ColorResValue) {
            ColorStateList tintList = ContextCompat.getColorStateList(context, ((ColorValue.ColorResValue) colorValue).getColorRes());
            drawable.mutate().setTintList(tintList);
            return drawable;
        } else if (!(colorValue instanceof ColorValue.ColorHexValue)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Hex strings go through resolve, so an unparsable one tints the drawable with the
            // same fallback colour resolve uses.
            ColorStateList tintList = resolve(textColor, context).toColorStateList();
            drawable.mutate().setTintList(tintList);
            return drawable;
        }
    }

    public static void finalizeCart$default(CheckoutActions checkoutActions, PaymentToken paymentToken, CartFinalizeErrorType cartFinalizeErrorType, boolean z, int i, Object obj) {
        int i2 = i & 2;
        // Bit 1 of the mask replaces paymentToken with null; the boolean is always forwarded as
        // given.
        checkoutActions.bindPaymentMethod((i & 1) != 0 ? null : paymentToken, null, z);
    }

    /**
     * Registers the view model under key i as a ViewModelBrick and returns the same builder, so
     * several items can be added in one chain.
     */
    public static final Brick2.BrickBuilder addItemForViewModel(Brick2.BrickBuilder brickBuilder, int i, ComponentViewModel componentViewModel) {
        brickBuilder.addItem(i, new BrickFactory.ViewModelBrick(componentViewModel));
        return brickBuilder;
    }

    /**
     * Writes one value to both width and height, making the image square in whatever unit the
     * common attributes use.
     */
    public static final void setImageDimensions(ImageComponent.ImageViewModel imageViewModel, int i) {
        imageViewModel.getCommonAttrs().setWidth(i);
        imageViewModel.getCommonAttrs().setHeight(i);
    }

    /**
     * configure runs on the factory before createBrick, so the returned brick reflects every
     * change the lambda made. Changes made to the factory after this call have no effect on the
     * result.
     */
    public static final Brick2 buildWithConfig(ComponentViewModel componentViewModel, Function1<? super BrickFactory, Unit> configure) {
        BrickFactory brickFactory = new BrickFactory(componentViewModel);
        configure.invoke(brickFactory);
        return brickFactory.createBrick();
    }

    /**
     * The instanceof checks run top to bottom and the first match wins, so a view model matching
     * several types gets the view of the earliest branch. The favourites button and the four
     * list-item models are wrapped with ofItem; every other branch here uses ofComponent.
     */
    public static final ComponentWrapper<? extends Object> createComponentView(ComponentViewModel componentViewModel, Context context) {
        ComponentWrapper<? extends Object> componentWrapper;
        if (componentViewModel instanceof FavoritesButtonComponent.FavoritesButtonViewModel) {
            ComponentWrapper.Companion companion = ComponentWrapper.Companion;
            FavoritesButtonComponent favoritesButtonComponent = new FavoritesButtonComponent(context);
            favoritesButtonComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion.ofItem(favoritesButtonComponent);
        } else if (componentViewModel instanceof ProductCardHorizontalComponent.ProductCardHorizontalViewModel) {
            ComponentWrapper.Companion companion2 = ComponentWrapper.Companion;
            ProductCardHorizontalComponent productCardHorizontalComponent = new ProductCardHorizontalComponent(context);
            productCardHorizontalComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion2.ofComponent(productCardHorizontalComponent);
        } else if (componentViewModel instanceof ProductCardVerticalComponent.ViewModel) {
            ComponentWrapper.Companion companion3 = ComponentWrapper.Companion;
            ProductCardVerticalComponent productCardVerticalComponent = new ProductCardVerticalComponent(context);
            productCardVerticalComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion3.ofComponent(productCardVerticalComponent);
        } else if (componentViewModel instanceof ProgressStepperComponent.ViewModel) {
            ComponentWrapper.Companion companion4 = ComponentWrapper.Companion;
            ProgressStepperComponent progressStepperComponent = new ProgressStepperComponent(context);
            progressStepperComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion4.ofComponent(progressStepperComponent);
        } else if (componentViewModel instanceof SectionHeaderComponent.SectionHeaderViewModel) {
            ComponentWrapper.Companion companion5 = ComponentWrapper.Companion;
            SectionHeaderComponent sectionHeaderComponent = new SectionHeaderComponent(context);
            sectionHeaderComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion5.ofComponent(sectionHeaderComponent);
        } else if (componentViewModel instanceof ShippingComponent.ShippingViewModel) {
            ComponentWrapper.Companion companion6 = ComponentWrapper.Companion;
            ShippingComponent shippingComponent = new ShippingComponent(context);
            shippingComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion6.ofComponent(shippingComponent);
        } else if (componentViewModel instanceof SelectableContainerComponent.SelectableItemViewModel) {
            ComponentWrapper.Companion companion7 = ComponentWrapper.Companion;
            SelectableContainerComponent selectableContainerComponent = new SelectableContainerComponent(context);
            selectableContainerComponent.setComponentViewModel(componentViewModel);
            componentWrapper = companion7.ofComponent(selectableContainerComponent);
        } else if (componentViewModel instanceof ListItemViewModel.LeftImageViewModel) {
            ComponentWrapper.Companion companion8 = ComponentWrapper.Companion;
            ListItemPushComponentLeftImage listItemPushComponentLeftImage = new ListItemPushComponentLeftImage(context);
            listItemPushComponentLeftImage.setComponentViewModel(componentViewModel);
            componentWrapper = companion8.ofItem(listItemPushComponentLeftImage);
        } else if (componentViewModel instanceof ListItemViewModel.RightImageViewModel) {
            ComponentWrapper.Companion companion9 = ComponentWrapper.Companion;
            ListItemPushComponentRightImage listItemPushComponentRightImage = new ListItemPushComponentRightImage(context);
            listItemPushComponentRightImage.setComponentViewModel(componentViewModel);
            componentWrapper = companion9.ofItem(listItemPushComponentRightImage);
        } else if (componentViewModel instanceof ListItemViewModel.TwoLineViewModel) {
            ComponentWrapper.Companion companion10 = ComponentWrapper.Companion;
            ListItemPushComponentTwoLine listItemPushComponentTwoLine = new ListItemPushComponentTwoLine(context);
            listItemPushComponentTwoLine.setComponentViewModel(componentViewModel);
            componentWrapper = companion10.ofItem(listItemPushComponentTwoLine);
        } else if (componentViewModel instanceof ListItemViewModel.ReviewViewModel) {
            ComponentWrapper.Companion companion11 = ComponentWrapper.Companion;
            ListItemPushComponentReview listItemPushComponentReview = new ListItemPushComponentReview(context);
            listItemPushComponentReview.setComponentViewModel(componentViewModel);
            componentWrapper = companion11.ofItem(listItemPushComponentReview);
        } else if (componentViewModel instanceof DetailsZoneView.DetailsZoneViewModel) {
            ComponentWrapper.Companion companion12 = ComponentWrapper.Companion;
            DetailsZoneView detailsZoneView = new DetailsZoneView(context);
            detailsZoneView.setComponentViewModel(componentViewModel);
            componentWrapper = companion12.ofComponent(detailsZoneView);
        } else if (componentViewModel instanceof ImageZoneView.ImageZoneViewModel) {
            ComponentWrapper.Companion companion13 = ComponentWrapper.Companion;
            ImageZoneView imageZoneView = new ImageZoneView(context);
            imageZoneView.setComponentViewModel(componentViewModel);
            componentWrapper = companion13.ofComponent(imageZoneView);
        } else if (componentViewModel instanceof MitaDexDetailsZone.DetailsZoneViewModel) {
            ComponentWrapper.Companion companion14 = ComponentWrapper.Companion;
            MitaDexDetailsZone mitaDexDetailsZone = new MitaDexDetailsZone(context);
            mitaDexDetailsZone.setComponentViewModel(componentViewModel);
            componentWrapper = companion14.ofComponent(mitaDexDetailsZone);
        } else if (componentViewModel instanceof ImageZoneBuilder.FavoritesViewModel) {
            ComponentWrapper.Companion companion15 = ComponentWrapper.Companion;
            ImageZoneBuilder imageZoneBuilder = new ImageZoneBuilder(context);
            imageZoneBuilder.setComponentViewModel(componentViewModel);
            componentWrapper = companion15.ofComponent(imageZoneBuilder);
        } else {
            // Models not matched above fall through to the legacy factory, which throws for
            // unknown types. A new view model type must be added to one of the two chains.
            componentWrapper = createLegacyComponentView(componentViewModel, context);
        }
        return componentWrapper;
    }

    /**
     * Second factory chain. Views built here are bound and wrapped by one of the two helpers
     * below: bindAndWrapView for card-style views wrapped as items, bindAndWrapContainer for
     * UiComponent views wrapped as components.
     */
    public static final ComponentWrapper<? extends Object> createLegacyComponentView(ComponentViewModel componentViewModel, Context context) {
        ComponentWrapper<? extends Object> componentWrapper;
        if (componentViewModel instanceof ActionTextComponent.ActionTextViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new ActionTextComponent(context));
        } else if (componentViewModel instanceof ButtonComponent.ButtonViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new ButtonComponent(context));
        } else if (componentViewModel instanceof CarouselComponent.CarouselViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new CarouselComponent(context));
        } else if (componentViewModel instanceof CircleImageButtonComponent.CircleImageButtonViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new CircleImageButtonComponent(context));
        } else if (componentViewModel instanceof DividerComponent.DividerViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new DividerComponent(context));
        } else if (componentViewModel instanceof EmptyComponent.BackgroundState) {
            componentWrapper = bindAndWrapView(componentViewModel, new EmptyComponent(context));
        } else if (componentViewModel instanceof ImageComponent.ImageViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new ImageComponent(context));
        } else if (componentViewModel instanceof NavigationComponent.ViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new NavigationComponent(context));
        } else if (componentViewModel instanceof PriceComponent.PriceViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new PriceComponent(context));
        } else if (componentViewModel instanceof PriceFromRangeComponent.PriceFromRangeViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new PriceFromRangeComponent(context));
        } else if (componentViewModel instanceof PriceWasRrpComponent.PriceWasRrpViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new PriceWasRrpComponent(context));
        } else if (componentViewModel instanceof TextComponent.TextViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new TextComponent(context));
        } else if (componentViewModel instanceof HeadingComponent.HeadingVariant) {
            // HeadingComponent is built through its two-argument constructor with null as the
            // second argument, unlike the single-Context constructors used by the other branches.
            componentWrapper = bindAndWrapContainer(componentViewModel, new HeadingComponent(context, null));
        } else if (componentViewModel instanceof BadgeComponent.BadgeViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new BadgeComponent(context));
        } else if (componentViewModel instanceof ProgressBarComponent.ProgressBarViewModel) {
            componentWrapper = bindAndWrapView(componentViewModel, new ProgressBarComponent(context));
        } else if (componentViewModel instanceof SelectableTextComponent.TextComponentViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new SelectableTextComponent(context));
        } else if (componentViewModel instanceof PillComponent.PillViewModel) {
            componentWrapper = bindAndWrapView(componentViewModel, new PillComponent(context));
        } else if (componentViewModel instanceof TextInputField) {
            componentWrapper = bindAndWrapView(componentViewModel, new TextInputComponent(context));
        } else if (componentViewModel instanceof LoadingComponent.ViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new LoadingComponent(context));
        } else if (componentViewModel instanceof ChipView.ChipModel) {
            componentWrapper = bindAndWrapView(componentViewModel, new ChipView(context));
        } else if (componentViewModel instanceof LoadingButtonComponent.LoadingButtonViewModel) {
            componentWrapper = bindAndWrapView(componentViewModel, new LoadingButtonComponent(context));
        } else if (componentViewModel instanceof ButtonV2Component.StyledButtonViewModel) {
            componentWrapper = bindAndWrapContainer(componentViewModel, new ButtonV2Component(context));
        } else {
            // Any model not matched by either chain ends here. The message embeds the model's
            // toString so the failing type shows in the crash.
            throw new IllegalArgumentException("I don't know how to deal with " + componentViewModel + ".");
        }
        return componentWrapper;
    }

    /**
     * Binds the model to the card and then wraps it as a DataItem through ofItem.
     */
    public static final <T extends ComponentViewModel> ComponentWrapper.DataItem bindAndWrapView(T t, ComponentCardView componentCardView) {
        ComponentWrapper.Companion companion = ComponentWrapper.Companion;
        componentCardView.setComponentViewModel(t);
        return companion.ofItem(componentCardView);
    }

    /**
     * Binds the model to the component and then wraps it as a ComponentDataItem through
     * ofComponent.
     */
    public static final <T extends ComponentViewModel> ComponentWrapper.ComponentDataItem bindAndWrapContainer(T t, UiComponent uiComponent) {
        ComponentWrapper.Companion companion = ComponentWrapper.Companion;
        uiComponent.setComponentViewModel(t);
        return companion.ofComponent(uiComponent);
    }

    /**
     * Compares the values two suppliers produce, not the suppliers themselves. Both get() methods
     * are called on every comparison.
     */
    public static <T> boolean equalsByValue(Supplier<T> supplier, Object obj) {
        T t = supplier.get();
        Supplier<?> otherSupplier = obj instanceof Supplier ? (Supplier<?>) obj : null;
        Object otherValue;
        // A null or non-Supplier argument is never equal. Intrinsics.areEqual below treats two
        // null values as equal and otherwise uses equals.
        if (otherSupplier == null) {
            return false;
        }
        otherValue = otherSupplier.get();
        return Intrinsics.areEqual(t, otherValue);
    }

    /**
     * Matches equalsByValue: the hash comes from the supplied value, with null giving 0, so
     * suppliers that compare equal also hash equally.
     */
    public static <T> int hashCodeByValue(Supplier<T> supplier) {
        T t = supplier.get();
        return t != null ? t.hashCode() : 0;
    }

    public static void reattachDrawer(FragmentBackStackHost fragmentBackStackHost, Dismissible dismissible, FragmentManager fragmentManager) {
        // With a null manager nothing changes, and the host keeps its current listeners and
        // manager reference.
        if (fragmentManager != null) {
            // Unregisters from the given manager every listener the host has recorded, so none of
            // them stays registered there twice after reattaching.
            for (FragmentManager.OnBackStackChangedListener listener : fragmentBackStackHost.getBackStackChangedListeners()) {
                fragmentManager.removeOnBackStackChangedListener(listener);
            }
            // The list is cleared only after the loop finishes; clearing it inside the loop would
            // modify the list while it is being iterated.
            fragmentBackStackHost.getBackStackChangedListeners().clear();
            // Re-registration happens after the clear. Listeners that attachToFragmentManager adds
            // through the host's list therefore survive the clear.
            fragmentBackStackHost.attachToFragmentManager(fragmentManager, dismissible);
            // Only a WeakReference to the manager is stored, so the host does not keep the
            // FragmentManager reachable after its owner is gone.
            fragmentBackStackHost.setFragmentManager(new WeakReference<>(fragmentManager));
        }
    }

    /**
     * @return default instance of {@link LinkCard}
     */
    public static final LinkCard createDefaultInstance() {
        return new LinkCard(new DefaultLinkCardStyle());
    }

    /**
     * Creates validator that combines provided inputValidators
     *
     * @param inputValidators Validators to combine
     */
    public static final Function1<String, String> combineValidators(List<? extends Function1<? super String, String>> inputValidators) {
        return new CompositeInputValidator(inputValidators);
    }

    public static final Function1<String, String> createValidator(Function1<? super String, Boolean> isValid, String errorText) {
        return new ErrorMessageValidator(isValid, errorText);
    }

    /**
     * Same as createValidator, with the predicate supplied by a RegexMatchPredicate built over the
     * given regex.
     */
    public static final Function1<String, String> createRegexValidator(Regex regex, String errorText) {
        return new ErrorMessageValidator(new RegexMatchPredicate(regex), errorText);
    }

    /**
     * Same as createValidator, with the shared NotEmptyPredicate instance as the check.
     */
    public static final Function1<String, String> createRequiredValidator(String errorText) {
        return new ErrorMessageValidator(NotEmptyPredicate.INSTANCE, errorText);
    }

    /**
     * Expands the touch area of the view to at least 48dp in both directions. The change is posted to
     * the view's parent, so nothing happens when the parent is not a {@link View}.
     */
    public static final <T extends View> void postTouchAreaAdjust(T t) {
        // Both minimum dimensions use the same 48dp, converted with the system density. Worked
        // example: at density 2.625 each becomes 126px.
        int dpToPx = dpToPx(48);
        int dpToPx2 = dpToPx(48);
        ViewParent parent = t.getParent();
        // A detached view has a null parent, and a parent that is not a View also gives null here.
        // In both cases no adjustment is posted.
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            // post queues the runnable on the parent's message queue instead of running it now, so
            // the adjustment happens after the current UI work, once sizes may be set.
            view.post(new ExpandTouchAreaRunnable(t, dpToPx, dpToPx2, view));
        }
    }

    /**
     * Exposes the theme attribute id only for attribute-based colours. Resource and hex colours
     * give null.
     */
    public static Integer getAttrColorOrNull(ColorSource colorSource) {
        ColorValue colorValue = colorSource.getColorValue();
        ColorValue.ColorAttrValue attr = colorValue instanceof ColorValue.ColorAttrValue ? (ColorValue.ColorAttrValue) colorValue : null;
        if (attr != null) {
            return Integer.valueOf(attr.getColorAttr());
        }
        return null;
    }

    public static final int resolveThemeColor(Context context, int i) {
        // Resolves one attribute against the Context's theme, so the value read is at index 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
        // An attribute that is missing from the theme or not a colour gives the same fallback
        // value the hex branch of resolve uses.
        int color = obtainStyledAttributes.getColor(0, -65281);
        // recycle() must follow the read: it releases the TypedArray, which must not be used
        // afterwards.
        obtainStyledAttributes.recycle();
        return color;
    }

    public static final int getDrawerTopOffset(Resources resources) {
        // getDimensionPixelOffset converts the dimension to pixels and drops any fraction.
        return resources.getDimensionPixelOffset(DrawerComponentFragment.Companion.getDragBarOffset());
    }

    public static final int getDrawerHeight(Resources resources) {
        // Worked example: a 2000px-high display with a 100px offset gives a drawer height of
        // 1900px.
        return resources.getDisplayMetrics().heightPixels - getDrawerTopOffset(resources);
    }

    public static final Unit toUnit(Object obj) {
        // Discards its argument and always returns Unit.INSTANCE, whatever is passed, null
        // included.
        return Unit.INSTANCE;
    }

    public static final int dpToPx(int i) {
        // Uses the system density, not a given Context's, and the cast truncates. Worked example:
        // 48dp at density 1.5 gives 72px, while 1dp at density 0.75 gives 0.
        return (int) (i * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Builds padding from the four given spacings.
     */
    public static final BrickValue createInsets(BrickPaddingFactory brickPaddingFactory, Spacing left, Spacing top, Spacing right, Spacing bottom) {
        // The spacings are passed through in left, top, right, bottom order, using each Spacing's
        // getValue.
        return brickPaddingFactory.createPadding(left.getValue(), top.getValue(), right.getValue(), bottom.getValue());
    }

    public static View asView(UiComponent uiComponent) {
        // Plain cast: a UiComponent that is not a View throws ClassCastException.
        return (View) uiComponent;
    }

    public static final ColorStateList createCheckableColorStates(TintableCompoundButton tintTarget, Context context) {
        // ColorStateList checks the four state sets in order and uses the first match; a negative
        // id means that state must be absent. The first and last sets use withOpacity at 102 on
        // the primary and ink-tint colours, while the middle two use those colours resolved in
        // full.
        return new ColorStateList(new int[][]{new int[]{-16842910, 16842912}, new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, -16842912}}, new int[]{ColorOpacity.INSTANCE.withOpacity(context, TextColor.PrimaryColor.INSTANCE, 102), resolve(TextColor.PrimaryColor.INSTANCE, context).getColorInt(), resolve(TextColor.InkTintColor.INSTANCE, context).getColorInt(), ColorOpacity.INSTANCE.withOpacity(context, TextColor.InkTintColor.INSTANCE, 102)});
    }

    public static final int goneIfNull(Object obj) {
        // Null maps to 8 and any other value, including empty strings and zero, maps to 0.
        return obj == null ? 8 : 0;
    }

    public static boolean isEnabled(ViewActionProvider data) {
        return true;
    }
}
