/*
 * Rx consumer that hands the cropped image URL from each upload result to the ImageUploadListener
 * given at construction; the same listener receives every emitted result.
 */
package app.registry.profileedit;

import registry.profile.upload.CroppedPhotoResponse;

import io.reactivex.functions.Consumer;

public final class UploadResultConsumer implements Consumer<CroppedPhotoResponse> {
    public final RegistryImageUploader.ImageUploadListener output;

    public UploadResultConsumer(RegistryImageUploader.ImageUploadListener imageUploadListener) {
        this.output = imageUploadListener;
    }

    @Override
    public final void accept(CroppedPhotoResponse croppedPhotoResponse) {
        this.output.onImageUploaded(croppedPhotoResponse.getCroppedImageUrl());
    }
}
