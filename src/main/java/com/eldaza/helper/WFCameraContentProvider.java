/*
 * Content provider that exposes one fixed file, newImage.jpg in the app's files directory, for
 * reading and writing. onCreate makes sure that file exists. openFile hands out a read-write
 * descriptor to it for any URI. getType reports JPEG for URIs ending in .jpg or .jpeg. query,
 * insert, update and delete all throw UnsupportedOperationException.
 */
package com.eldaza.helper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.ar.util.HelperUtils;
import logging.frontend.LogFrameworkStarter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class WFCameraContentProvider extends ContentProvider {

    private static final String TAG = "WFCameraContentProvider"; //$NON-NLS-1$
    private static final String NEW_IMAGE = "newImage.jpg"; //$NON-NLS-1$
    private static final String ON_CREATE_FAILED = "on Create failed"; //$NON-NLS-1$
    private static final String FILES_DIR_NOT_FOUND = "The files directory could not be found."; //$NON-NLS-1$
    /**
     * Keys are suffixes matched with endsWith against the whole URI string, so the match is
     * case-sensitive and ".JPG" gives no type.
     */
    private static final HashMap<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put(".jpg", "image/jpeg"); //$NON-NLS-1$ //$NON-NLS-2$
        MIME_TYPES.put(".jpeg", "image/jpeg"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * String to represent the content URI for this provider.
     *
     * @param context We wants to return the content Uri for the content provider
     * @return Uri of the content provider
     */
    public static Uri getContentUri(Context context) {
        return Uri.parse(HelperUtils.builderWithText("content://") //$NON-NLS-1$
                .append(context.getPackageName())
                .append(".WFCameraContentProvider/") //$NON-NLS-1$
                .toString());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        String uriString = uri.toString();

        // HashMap iteration order is unspecified, but both entries map to the same value, so the
        // result does not depend on it.
        for (Map.Entry<String, String> entry : MIME_TYPES.entrySet()) {
            if (uriString.endsWith(entry.getKey())) {
                return entry.getValue();
            }
        }

        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        File filesDir = context != null ? context.getFilesDir() : null;
        if (filesDir != null) {
            try {
                File newImage = new File(filesDir, NEW_IMAGE);
                // The exists check keeps an existing file untouched. A false result from
                // createNewFile is only logged, and onCreate still returns true.
                if (!newImage.exists() && !newImage.createNewFile()) {
                    LogFrameworkStarter.INSTANCE.logError(TAG, ON_CREATE_FAILED, null, null);
                }
                if (context != null) {
                    // Tells observers of the provider URI that its content may have changed.
                    context.getContentResolver().notifyChange(getContentUri(context), null);
                }

                return true;
            } catch (NullPointerException | IOException | SecurityException e) {
                LogFrameworkStarter.INSTANCE.logError(TAG, ON_CREATE_FAILED, e, null);
            }
        } else {
            LogFrameworkStarter.INSTANCE.logError(TAG, ON_CREATE_FAILED,
                    new FileNotFoundException(FILES_DIR_NOT_FOUND),
                    null);
        }

        // False is reached only after a logged failure: a missing files directory or an exception
        // thrown while creating the file.
        return false;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI is used only in the exception message; every URI opens the same file.
        // getContext() must be non-null here.
        File file = new File(getContext().getFilesDir(), NEW_IMAGE);

        if (!file.exists()) {
            throw new FileNotFoundException(uri.getPath());
        }

        // The file is always opened read-write, whatever mode is requested.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
