/*
 * Builds an email contact form as an ordered list of bricks, each pairing a layout with a view
 * model, and turns photo-upload choices into camera or gallery requests. The presenter calls the
 * view-interface add and create methods, and each one adds its brick to the inherited dataManager.
 * The header always goes first, the upload-photos brick goes right after the sensitive-info note,
 * and every other brick is appended in call order. Camera and gallery picks go through
 * myAccountShim with permission listeners, and the presenter starts the resulting intents.
 * Activity results go back to the presenter together with a target file in the app's files
 * directory.
 */
package com.eldaza.myaccount.contactus.quickservice.emailus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.eldaza.helper.WFCameraContentProvider;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.mvp.RetainedPresenterFragment;
import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.padding.DefaultBrickPadding;
import app.dialog.UploadPhotoDialog;
import app.core.main.BR;
import com.eldaza.jossandmain.R.dimen;
import app.common.myaccount.R;
import contactus.emailus.CameraPermissionListener;
import contactus.emailus.EmailUsDisplay;
import contactus.emailus.EmailUsFormView;
import contactus.emailus.EmailUsRouter;
import contactus.emailus.GalleryPermissionListener;
import contactus.emailus.UploadPhotosViewModel;
import d.a.e3.i.a.photos.brick.UploadPhotosBrick;
import contactus.emailflow.EmailContactRequest;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.ProductNameEditorModel;
import app.contactus.quickservice.ui.ProductSearchModel;
import app.contactus.quickservice.ui.SendButtonModel;
import app.contactus.quickservice.ui.SensitiveInfoModel;
import app.contactus.quickservice.ui.SkuNameEditorModel;
import d.a.e3.h.actions.OrderActions;
import app.ar.util.HelperUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class EmailUsFragment extends RetainedPresenterFragment<EmailUsDisplay, EmailUsRouter, UploadPhotosViewModel>
                             implements EmailUsFormView, UploadPhotoDialog.UploadPhotoInteraction {

    /**
     * File name of the image handed to the presenter on every activity result; it is always
     * resolved inside the activity's files directory.
     */
    private static final String FILE_NAME = "newImage.jpg";

    /**
     * Message resource value meaning no message; updateUploadPhotosBrickMessage shows an empty
     * string for it instead of looking up a resource.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned from outside this class; every add and create method reads it, so it must be set
     * before any brick is built.
     */
    public BrickPaddingFactory brickPaddingFactory;

    /**
     * Assigned from outside; only the two upload-photo click handlers use it.
     */
    public OrderActions myAccountShim;

    /**
     * Filled only by newInstance.
     */
    public EmailContactRequest initialState;

    /**
     * Created on the first addUploadPhotoBrick call that gets past the duplicate check, then
     * reused by later calls and by updateUploadPhotosBrickMessage.
     */
    private UploadPhotosBrick uploadPhotosBrick;

    /**
     * The title parameter goes into the EmailContactRequest, while caseType becomes the fragment's
     * own title and is not part of the request.
     */
    public static EmailUsFragment newInstance(
        String orderDate,
        long customerId,
        String orderId,
        String title,
        String caseType,
        CustomerOrderProduct product,
        List<CallingHour> hoursOfOperation
    ) {
        EmailUsFragment emailUsFragment = new EmailUsFragment();
        emailUsFragment.initialState = new EmailContactRequest(
            orderDate,
            customerId,
            orderId,
            title,
            product,
            hoursOfOperation
        );
        emailUsFragment.setTitle(caseType);

        return emailUsFragment;
    }

    @Override
    public void addEmailAddress(ProductNameEditorModel emailModel) {
        // Appended at the end, so its position on screen depends on the order in which the
        // presenter calls these add methods.
        dataManager.addLast(
            new Brick.BrickBuilder(R.layout.myaccount_quick_service_sender_email)
                .setPadding(brickPaddingFactory.paddingOf(dimen.eight_dp, dimen.eight_dp))
                .setViewModel(BR.viewModel, emailModel)
                .build()
        );
    }

    @Override
    public void addEmailDetails(ProductSearchModel emailDescModel) {
        dataManager.addLast(
            new Brick.BrickBuilder(R.layout.myaccount_quick_service_email_details)
                .setPadding(brickPaddingFactory.paddingOf(dimen.eight_dp, dimen.eight_dp))
                .setViewModel(BR.viewModel, emailDescModel)
                .build()
        );
    }

    @Override
    public void addHoursOfOperation(ItemModel hoursOfOperationModel) {
        Brick.BrickBuilder brickBuilder = new Brick.BrickBuilder(R.layout.myaccount_hours_of_operation)
            .setViewModel(BR.viewModel, hoursOfOperationModel);

        // Padding is passed to HelperUtils as two dimensions, 4dp and 8dp, instead of being set on
        // the builder here.
        HelperUtils.addBrickComponent(
            brickPaddingFactory,
            dimen.four_dp,
            dimen.eight_dp,
            brickBuilder,
            dataManager
        );
    }

    @Override
    public void addSelectedProduct(PriceModel selectedProductModel) {
        Brick.BrickBuilder brickBuilder = new Brick.BrickBuilder(R.layout.myaccount_selected_order_product_brick)
            .setViewModel(BR.viewModel, selectedProductModel);

        HelperUtils.addBrickComponent(
            brickPaddingFactory,
            dimen.four_dp,
            dimen.eight_dp,
            brickBuilder,
            dataManager
        );
    }

    @Override
    public void addSendMessageButton(SendButtonModel sendButtonModel) {
        dataManager.addLast(
            new Brick.BrickBuilder(R.layout.myaccount_send_message_button)
                .setPadding(brickPaddingFactory.paddingOf(dimen.eight_dp, dimen.eight_dp))
                .setViewModel(BR.viewModel, sendButtonModel)
                .build()
        );
    }

    @Override
    public void addSenderName(SkuNameEditorModel senderNameEditorModel) {
        Brick.BrickBuilder brickBuilder = new Brick.BrickBuilder(R.layout.myaccount_quick_service_sender_name)
            .setViewModel(BR.viewModel, senderNameEditorModel);

        // Unlike the hours and selected-product bricks, both padding dimensions here are 8dp.
        HelperUtils.addBrickComponent(
            brickPaddingFactory,
            dimen.eight_dp,
            dimen.eight_dp,
            brickBuilder,
            dataManager
        );
    }

    @Override
    public void addSensitiveInfoNote(SensitiveInfoModel sensitiveInfoModel) {
        dataManager.addLast(
                    new Brick.BrickBuilder(R.layout.myaccount_sensitive_info_note)
                        .setPadding(brickPaddingFactory.paddingOf(dimen.eight_dp, dimen.eight_dp))
                        .setViewModel(BR.viewModel, sensitiveInfoModel)
                        .build()
        );
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public void addUploadPhotoBrick(UploadPhotosBrick.UploadPhotosInteractions uploadPhotosInteractions) {
        // If any brick in the list is already an UploadPhotosBrick, the method returns and leaves
        // the list unchanged.
        List<Brick> docBricks = dataManager.getBricks();

        // The upload photos brick is only added once
        for (Brick brick : docBricks) {
            if (brick instanceof UploadPhotosBrick) {
                return;
            }
        }

        // The cached instance keeps the interactions from its first creation, so a later call with
        // different interactions still reuses the old brick.
        if (uploadPhotosBrick == null) {
            uploadPhotosBrick = new UploadPhotosBrick(
                                                        new BrickConfig(),
                                                        new DefaultBrickPadding(),
                                                        uploadPhotosInteractions,
                                                        this,
                                                        new HashMap<>()
            );
        }

        //Places the upload photos brick based on the sensitive info note's position
        for (Brick brick : dataManager.getBricks()) {
            // Only the first sensitive-info note is used; if no brick has that layout, the upload
            // brick is not inserted, so addSensitiveInfoNote has to run first.
            if (brick.getLayout() == R.layout.myaccount_sensitive_info_note) {
                dataManager.addBrickAfter(brick, uploadPhotosBrick);
                break;
            }
        }
    }

    @Override
    public void createEmailUsHeader(ImageModel headerTextViewModel) {
        // addFirst keeps the header at the top whatever order the other bricks were added in; its
        // bottom padding is zero.
        dataManager.addFirst(
            new Brick.BrickBuilder(R.layout.myaccount_quick_service_title_brick)
                .setViewModel(BR.viewModel, headerTextViewModel)
                .setPadding(brickPaddingFactory.paddingOfSides(dimen.eight_dp, dimen.eight_dp, dimen.eight_dp, dimen.no_dp))
                .build()
        );
    }

    @Override
    public void createSubHeader(ImageModel searchModel) {
        // Uses the same title layout as the header but is appended, with 8dp on all four sides.
        dataManager.addLast(
            new Brick.BrickBuilder(R.layout.myaccount_quick_service_title_brick)
                .setViewModel(BR.viewModel, searchModel)
                .setPadding(brickPaddingFactory.paddingOfSides(dimen.eight_dp, dimen.eight_dp, dimen.eight_dp, dimen.eight_dp))
                .build()
        );
    }

    public final void invokeCamera() {
        // The capture output is directed to the URI from WFCameraContentProvider, and the
        // presenter starts the activity.
        presenter.startActivity(
            new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, WFCameraContentProvider.getContentUri(requireContext()))
        );
    }

    public final void invokeGallery() {
        // Asks for any content of an image MIME type; the presenter starts the intent.
        presenter.startPhotoIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        Activity activity = requireActivity();
        // Every result, whatever its request code, is forwarded with a File for newImage.jpg in
        // the files directory, and the presenter decides how to handle it.
        presenter.onActivityResult(
            reqCode,
            resultCode,
            data,
            new File(activity.getFilesDir(), FILE_NAME)
        );
    }

    /**
     * No action is taken when the dialog closes, whether or not a photo was uploaded.
     */
    @Override
    public void onUploadPhotoClosed(boolean wasPhotoUploaded) {
    }

    @Override
    public void onUploadPhotoFromCameraClicked() {
        // Hands this fragment and a CameraPermissionListener to myAccountShim; the camera is not
        // opened directly here.
        myAccountShim.requestConfirmation(this, new CameraPermissionListener(this));
    }

    @Override
    public void onUploadPhotoFromGalleryClicked() {
        // Hands this fragment and a GalleryPermissionListener to myAccountShim through
        // requestRetry; the gallery is not opened directly here.
        myAccountShim.requestRetry(this, new GalleryPermissionListener(this));
    }

    @Override
    public void updateUploadPhotosBrickMessage(int msgRes, Integer color) {
        // Example: msgRes 0 clears the text to an empty string but still applies color, while any
        // other value is resolved with getString. Either branch needs uploadPhotosBrick, which
        // exists only after addUploadPhotoBrick created it.
        if(msgRes != EmailUsFragment.DEFAULT_CODE) {
            String message = getString(msgRes);
            uploadPhotosBrick.updateUploadMessage(message, color);
        } else {
            uploadPhotosBrick.updateUploadMessage("", color);
        }
    }
}
