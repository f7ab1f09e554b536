/*
 * Binds a ProfileNoteViewModel to the guest-note layout, which has a couple photo area, a heart
 * card, two image views, a name input, a note label and an editable note. Change reports from the
 * view model and its two child models set bits in mDirtyFlags. B1 takes and clears those bits,
 * recomputes only the values whose bits are set and pushes them into the views. Y1 binds a new
 * model, N1 requests a full pass, L1 reports pending work and R1 routes child reports to the three
 * onChange methods. Flag reads and writes after construction happen under the binding's own lock.
 */
package app.registry.guest;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFEditText;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.ids4.ViewIds;
import registry.profile.ui.FocusBorderListener;
import registry.profile.ui.ProfileNoteViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class GuestNoteBindingImpl extends GuestNoteBindingBase {
    @Nullable
    private static final ViewDataBinding.h sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView imageView;
    /**
     * Bits: 0x1 is the name input model, 0x2 the note label model, 0x4 a replaced model or all its
     * properties, 0x8 the click listener, 0x10 the note text and 0x20 a full pass requested by N1.
     * It starts with every bit set until the constructor's N1 call leaves only 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GuestNoteTextWatcher guestNoteTextWatcher;

    public GuestNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.Q1(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private GuestNoteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 3, (WFSimpleDraweeView) os[2],
                (CardView) os[3],
                (FrameLayout) os[1],
                (WFEditText) os[8],
                (TextInputComponent) os[6],
                (TextComponent) os[7]);

        // Each view's plain tag is cleared once the view has been taken from os, while the root
        // gets this binding under the dataBinding key so it can be reached from the view.
        this.couplePhoto.setTag(null);
        this.couplePhotoHeart.setTag(null);
        this.couplePhotoLayout.setTag(null);
        this.guestNote.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) os[4];
        this.iconView.setTag(null);
        this.imageView = (ImageView) os[5];
        this.imageView.setTag(null);
        this.nameInput.setTag(null);
        this.noteLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.N1();
    }

    @Override
    public void B1() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String userNote = null;
        View.OnClickListener couplePhotoOnClickListener = null;
        TextInputComponent.TextInputViewModel nameInputModel = null;
        TextComponent.TextViewModel noteLabel = null;
        Bitmap couplePhoto = null;

        int couplePhotoVisibility = 0;
        int doneOnClickView = 0;
        int imageViewVisibility = 0;

        GuestNoteTextWatcher txtWatcher = null;
        FocusBorderListener focusBorderListener = null;

        int heart = 0;
        ProfileNoteViewModel viewModel = this.mViewModel;

        // 0x3f covers every bit, so nothing is read from the view model when no bit is pending.
        if ((0x3fL & dirtyFlags) != 0L) {

            // 0x34 is note text 0x10, view model 0x4 or full pass 0x20. Every mask below also
            // includes 0x4 and 0x20, so a new model or a full pass refreshes everything.
            if (((dirtyFlags & 0x34L) != 0L) && (viewModel != null)) {
                userNote = viewModel.getNoteData().getNoteText();
            }

            if (((dirtyFlags & 0x2cL) != 0L) && (viewModel != null)) {
                // The lambda keeps the model that was read during this pass.
                couplePhotoOnClickListener = view -> ProfileNoteViewModel.onCouplePhotoClicked(viewModel, view);
            }

            if ((dirtyFlags & 0x25L) != 0L) {
                if (viewModel != null) {
                    nameInputModel = viewModel.getNameInputViewModel();
                }

                // Runs even with no view model, passing null. Index 0 here is case 0 in R1, and
                // index 1 below is case 1.
                this.b2(0, nameInputModel);
            }

            if ((dirtyFlags & 0x26L) != 0L) {
                if (viewModel != null) {
                    noteLabel = viewModel.getNoteLabelViewModel();
                }

                this.b2(1, noteLabel);
            }

            // Photo state, focus listener and text watcher depend only on 0x24, so a note-text
            // change alone leaves them untouched.
            if ((dirtyFlags & 0x24L) != 0L) {
                if (viewModel != null) {
                    focusBorderListener = FocusBorderListener.INSTANCE;

                    // A blank 100 by 100 bitmap is the fallback, so imageView gets a bitmap
                    // whenever a model is bound, even when the note has no photo.
                    couplePhoto = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                    Bitmap couplePhotoBitmap = viewModel.getNoteData().getPhotoBitmap();
                    if (couplePhotoBitmap != null) {
                        couplePhoto = couplePhotoBitmap;
                    }

                    // Despite its name, heart is applied to imageView, which is visible only when
                    // the note has a bitmap.
                    heart = viewModel.getNoteData().getPhotoBitmap() == null ? View.GONE : View.VISIBLE;

                    // One watcher is kept and pointed at the current model on each pass, so it
                    // does not forward edits to a model that was replaced.
                    if (this.guestNoteTextWatcher == null) {
                        this.guestNoteTextWatcher = new GuestNoteTextWatcher();
                    }

                    txtWatcher = guestNoteTextWatcher.withViewModel(viewModel);
                    // Let M mean the ire id equals the fixed id and N mean no bitmap. couplePhoto
                    // is VISIBLE only for not M and N, iconView is VISIBLE only for M and N, and
                    // couplePhotoHeart is GONE only for not M and N. Example: no bitmap and
                    // another id shows the drawee and hides the heart card and the icon.
                    couplePhotoVisibility = (!Intrinsics.areEqual(viewModel.getNoteData().getIreId(), "49862286")
                            && viewModel.getNoteData().getPhotoBitmap() == null) ? View.VISIBLE : View.INVISIBLE;

                    doneOnClickView = (Intrinsics.areEqual(viewModel.getNoteData().getIreId(), "49862286")
                            && viewModel.getNoteData().getPhotoBitmap() == null) ? View.VISIBLE : View.GONE;

                    imageViewVisibility = (!Intrinsics.areEqual(viewModel.getNoteData().getIreId(), "49862286")
                            && viewModel.getNoteData().getPhotoBitmap() == null) ? View.GONE : View.VISIBLE;
                }
            }
        }

        // This block reads viewModel directly for the photo source, which is skipped while no view
        // model is bound.
        if ((dirtyFlags & 0x24L) != 0L) {
            // With no view model, the three visibilities stay 0, which is View.VISIBLE. The focus
            // listener and watcher become null, and the bitmap stays null, so setImageBitmap is
            // skipped.
            this.couplePhoto.setVisibility(couplePhotoVisibility);

            WFSimpleDraweeView image = this.couplePhoto;
            String couplePhotoUrl = viewModel != null ? viewModel.getNoteData().getPhotoUrl() : null;
            // An empty URL counts as missing, so the drawee falls back to the note's ire id.
            if ((couplePhotoUrl != null) && (couplePhotoUrl.length() != 0)) {
                image.setUrl(viewModel.getNoteData().getPhotoUrl());
            } else if (viewModel != null) {
                image.setIreId(viewModel.getNoteData().getIreId());
            }

            this.couplePhotoHeart.setVisibility(imageViewVisibility);

            this.guestNote.setOnFocusChangeListener(focusBorderListener);
            // Only the on-change callback is set; the before and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.guestNote, null, txtWatcher, null, null);
            this.iconView.setVisibility(doneOnClickView);
            this.imageView.setVisibility(heart);

            ImageView imageView = this.imageView;
            if (couplePhoto != null) {
                imageView.setImageBitmap(couplePhoto);
            }
        }

        if ((dirtyFlags & 0x2cL) != 0L) {
            this.couplePhotoLayout.setOnClickListener(couplePhotoOnClickListener);
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.guestNote, userNote);
        }

        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdaptersComponents.bindTextInputViewModel(this.nameInput, nameInputModel);
        }

        if ((dirtyFlags & 0x26L) != 0L) {
            BindingAdaptersComponents.bindTextViewModel(this.noteLabel, noteLabel);
        }
    }

    @Override
    public boolean L1() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void N1() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        this.U1();
    }

    @Override
    public boolean R1(int i, Object object, int j) {
        switch (i) {
            case 0:
                return onChangeViewModelNameInput((TextInputComponent.TextInputViewModel) object, j);
            case 1:
                return onChangeViewModelNoteLabel((TextComponent.TextViewModel) object, j);
            case 2:
                return onChangeViewModel((ProfileNoteViewModel) object, j);
            default:
                return false;
        }
    }

    @Override
    public boolean Y1(int viewId, Object viewModel) {
        boolean mainB;

        if (ViewIds.viewModel == viewId) {
            mainB = true;
            this.b2(2, (ProfileNoteViewModel) viewModel);
            this.mViewModel = (ProfileNoteViewModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.r1(viewId);
            this.U1();
        } else {
            mainB = false;
        }

        return mainB;
    }

    /**
     * A change of all properties marks 0x4, a whole-model refresh. A known property marks only its
     * own bit, and an unknown one marks nothing and returns false.
     */
    private boolean onChangeViewModel(@Nullable ProfileNoteViewModel viewModel, int observableField) {
        boolean mainB = true;
        if (observableField != ViewIds._all) {
            if (observableField == ViewIds.couplePhotoClickListener) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
            } else if (observableField == ViewIds.nameInputViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
            } else if (observableField == ViewIds.noteLabelViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
            } else if (observableField == ViewIds.guestNote) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
            } else {
                mainB = false;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        return mainB;
    }

    /**
     * Only a change of all properties counts. Single-property changes of the child model return
     * false and mark nothing.
     */
    private boolean onChangeViewModelNameInput(@Nullable TextInputComponent.TextInputViewModel nameInputViewModel, int observableField) {
        boolean mainB = false;
        if (observableField == ViewIds._all) {
            mainB = true;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        return mainB;
    }

    /**
     * Same rule as the name input, but it marks 0x2.
     */
    private boolean onChangeViewModelNoteLabel(@Nullable TextComponent.TextViewModel noteLabelViewModel, int observableField) {
        boolean mainB = false;
        if (observableField == ViewIds._all) {
            mainB = true;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        return mainB;
    }

    /**
     * Forwards every edit of the note text to the model's onGuestNoteChanged. withViewModel
     * returns the watcher itself so it can be set and passed in one step, and it must be called
     * before the first edit arrives.
     */
    public static class GuestNoteTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private ProfileNoteViewModel viewModel;

        public GuestNoteTextWatcher withViewModel(ProfileNoteViewModel viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.viewModel.onGuestNoteChanged(text);
        }
    }
}
