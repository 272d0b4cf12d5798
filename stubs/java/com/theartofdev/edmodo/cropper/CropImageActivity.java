// Stand-in for the image cropper's CropImageActivity (the cropper isn't served here): there is no
// crop screen. Without a source image it asks the system for one (ACTION_GET_CONTENT, image/*);
// it then centre-crops the image to the aspect ratio asked (the whole image when the ratio isn't
// fixed), writes it as a JPEG file in the cache folder and returns RESULT_OK with a
// CropImage.ActivityResult holding that file Uri; a failure returns
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error, no picked image RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    private Bundle options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        if (options == null) options = new Bundle();
        CharSequence title = options.getCharSequence(CropImage.EXTRA_ACTIVITY_TITLE);
        if (title != null) setTitle(title);
        if (savedInstanceState != null) return;
        Uri source = options.getParcelable(CropImage.EXTRA_SOURCE);
        if (source != null) {
            crop(source);
        } else {
            // The cropper offers a chooser of camera and gallery apps at this point; this stub
            // opens only a content picker.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            crop(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void crop(Uri source) {
        try {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) throw new IOException("Not an image: " + source);
            int width = image.getWidth();
            int height = image.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            // Nothing is shown, so the user never moves or resizes the crop window as in the
            // cropper, and the guideline option goes unread.
            if (options.getBoolean(CropImage.EXTRA_FIX_ASPECT_RATIO)) {
                float ratio = (float) options.getInt(CropImage.EXTRA_ASPECT_RATIO_X, 1)
                        / options.getInt(CropImage.EXTRA_ASPECT_RATIO_Y, 1);
                if (width > height * ratio) {
                    cropWidth = Math.max(1, Math.round(height * ratio));
                } else {
                    cropHeight = Math.max(1, Math.round(width / ratio));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            CropImage.ActivityResult result = new CropImage.ActivityResult(source, Uri.fromFile(file), null);
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, result));
        } catch (Exception e) {
            CropImage.ActivityResult result = new CropImage.ActivityResult(source, null, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT, result));
        }
        finish();
    }
}
