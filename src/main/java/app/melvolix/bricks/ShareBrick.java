/*
 * Shows the share row for a reviewed image, with save, SMS, email and more actions. Each bind
 * wires each of the four rows to the ShareListener. Save gets the bitmap, while SMS, email and
 * more get the image URI, and every call also passes the image type. On API level 28 and below the
 * save row is hidden when the holder is created.
 */
package app.melvolix.bricks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding26.brick.Brick;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;
import app.databinding26.padding.BrickPaddingFactory;
import app.melvolix.ArDimens;
import app.melvolix.LayoutIds;
import app.melvolix.MelvoLixIds;

public class ShareBrick extends Brick {

    private final ShareListener listener;
    private final String imageType;
    /**
     * Used only by the save action.
     */
    private final Bitmap reviewBitmap;
    /**
     * Used by the SMS, email and more actions.
     */
    private final Uri imageUri;

    public ShareBrick(String imageType, Bitmap reviewBitmap, Uri imageUri,
        ShareListener shareListener, BrickPaddingFactory brickPaddingFactory) {
        super(new BrickConfig(), brickPaddingFactory.create(ArDimens.no_dp, ArDimens.eight_dp));
        this.imageType = imageType;
        this.reviewBitmap = reviewBitmap;
        this.listener = shareListener;
        this.imageUri = imageUri;
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new ShareViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_in_room_share_brick;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        // Holders of any other type leave the row unwired.
        if (!(holder instanceof ShareViewHolder)) {
            return;
        }

        ShareViewHolder shareHolder = (ShareViewHolder) holder;

        // Each lambda reads the final fields, so every tap sends the values given to the
        // constructor.
        shareHolder.save.setOnClickListener(v -> listener.saveImageToDevice(reviewBitmap, imageType));
        shareHolder.sms.setOnClickListener(v -> listener.sendSMS(imageUri, imageType));
        shareHolder.email.setOnClickListener(v -> listener.sendEmail(imageUri, imageType));
        shareHolder.more.setOnClickListener(v -> listener.shareMore(imageUri, imageType));
    }

    /**
     * Implemented by the host; the brick only forwards taps and does no sharing itself.
     */
    public interface ShareListener {

        void saveImageToDevice(Bitmap bitmap, String imageType);

        void sendSMS(Uri bitmapUri, String imageType);

        void sendEmail(Uri uri, String imageType);

        void shareMore(Uri uri, String imageType);
    }

    public static class ShareViewHolder extends BrickViewHolder {

        public final LinearLayout email;
        public final LinearLayout sms;
        public final LinearLayout save;
        public final LinearLayout more;

        public ShareViewHolder(View itemView) {
            super(itemView);
            email = itemView.findViewById(MelvoLixIds.email_share);
            sms = itemView.findViewById(MelvoLixIds.sms_share);
            save = itemView.findViewById(MelvoLixIds.save);
            more = itemView.findViewById(MelvoLixIds.more_share);
            // On API 28 (P) and below the save row is removed from layout; its click listener is
            // still attached at bind but can't be tapped.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                save.setVisibility(View.GONE);
            }
        }
    }
}
