// Stand-in for the image cropper's CropImage (the cropper isn't served here): activity() builds the
// request that start() sends to the stand-in CropImageActivity (request code
// CROP_IMAGE_ACTIVITY_REQUEST_CODE); getActivityResult reads its result back from the Intent the
// caller gets in onActivityResult.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    /**
     * The cropper's own extras are CROP_IMAGE_EXTRA_SOURCE, CROP_IMAGE_EXTRA_OPTIONS and
     * CROP_IMAGE_EXTRA_RESULT; these names and values belong to this stub alone.
     */
    public static final String EXTRA_OPTIONS = "EXTRA_OPTIONS";
    public static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    // Stand-in only: the request's options, plain values in the request bundle.
    static final String EXTRA_ASPECT_RATIO_X = "aspect_ratio_x";
    static final String EXTRA_ASPECT_RATIO_Y = "aspect_ratio_y";
    static final String EXTRA_FIX_ASPECT_RATIO = "fix_aspect_ratio";
    static final String EXTRA_GUIDELINES = "guidelines";
    static final String EXTRA_ACTIVITY_TITLE = "activity_title";

    private CropImage() {
    }

    // With no source the activity lets the user pick an image first.
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(EXTRA_RESULT);
    }

    public static final class ActivityBuilder {
        private final Bundle bundle = new Bundle();

        ActivityBuilder(Uri source) {
            bundle.putParcelable(EXTRA_SOURCE, source);
            bundle.putInt(EXTRA_ASPECT_RATIO_X, 1);
            bundle.putInt(EXTRA_ASPECT_RATIO_Y, 1);
        }

        /**
         * The guideline is only stored: the stub's activity never reads it, while the cropper
         * draws it on its crop window.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            bundle.putString(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            bundle.putInt(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            bundle.putInt(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            bundle.putBoolean(EXTRA_FIX_ASPECT_RATIO, true);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            bundle.putBoolean(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            bundle.putCharSequence(EXTRA_ACTIVITY_TITLE, title);
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_OPTIONS, new Bundle(bundle));
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {

        /**
         * The cropper's result also holds crop points, crop and whole-image rectangles, rotation
         * and sample size; here only the two Uris and the error exist.
         */
        public ActivityResult(Uri originalUri, Uri uri, Exception error) {
            super(originalUri, uri, error);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getOriginalUri(), flags);
            dest.writeParcelable(getUri(), flags);
            dest.writeSerializable(getError());
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                Uri originalUri = in.readParcelable(Uri.class.getClassLoader());
                Uri uri = in.readParcelable(Uri.class.getClassLoader());
                return new ActivityResult(originalUri, uri, (Exception) in.readSerializable());
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
