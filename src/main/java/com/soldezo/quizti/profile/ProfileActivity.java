/*
 * Shows a player's profile and lets the signed-in user change name and picture, open other screens
 * or log out. initData parses the cached user JSON from the "quizti" SharedPreferences, shows the
 * loading overlay and requests the profile preview, whose reply goes to ProfileUserCallback. A new
 * name goes through EditTextPopup and updateName. A new picture goes through the cropper, and
 * onActivityResult then shrinks, rotates and re-encodes it as a JPEG and uploads the bytes with
 * updateImage. Each successful update rewrites the cached "user" entry and posts UserUpdatedEvent
 * on AppBus, and logout empties that entry.
 */
package com.soldezo.quizti.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.login.LoginActivity;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.messages.MessagesActivity;
import com.soldezo.quizti.prize.PrizesActivity;
import com.soldezo.quizti.profile.dialog.EditTextPopup;
import com.soldezo.quizti.splash.SplashActivity;
import com.bumptech.glide.Glide;
import com.soldezo.quizti.store.StoreActivity;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import shared.helpers.Helpers;

import app.ads.ApiCallback;
import app.ads.ApiClient;
import app.ads.loaders.PlayerService;
import app.ads.ui.AppBus;
import app.base.BaseActivity;
import app.profile.ProfileUserCallback;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfileActivity extends BaseActivity {

    public static final String TAG = ProfileActivity.class.getSimpleName();

    @BindView(R.id.cl_switch)
    public ConstraintLayout clSwitch;

    @BindView(R.id.cl_skip)
    public ConstraintLayout clSkip;

    @BindView(R.id.cl_50)
    public ConstraintLayout cl50;

    @BindView(R.id.fl_switch_icon)
    public FrameLayout flSwitchIcon;

    @BindView(R.id.fl_skip_icon)
    public FrameLayout flSkipIcon;

    @BindView(R.id.fl_50_icon)
    public FrameLayout fl50Icon;

    @BindView(R.id.iv_player)
    public ImageView ivPlayer;

    @BindView(R.id.btn_logout)
    public MaterialButton btnLogout;

    @BindView(R.id.btn_edit_name)
    public MaterialButton btnEditName;

    @BindView(R.id.btn_edit_image)
    public MaterialButton btnEditImage;

    @BindView(R.id.btn_switch_count)
    public MaterialButton btnSwitchCount;

    @BindView(R.id.btn_skip_count)
    public MaterialButton btnSkipCount;

    @BindView(R.id.btn_50_count)
    public MaterialButton btn50Count;

    @BindView(R.id.fl_loading)
    public FrameLayout flLoading;

    @BindView(R.id.ll_main)
    public NestedScrollView llMain;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_quiz_total)
    public TextView tvQuizTotal;

    @BindView(R.id.tv_quiz_win)
    public TextView tvQuizWin;

    @BindView(R.id.tv_quiz_lose)
    public TextView tvQuizLose;

    @BindView(R.id.tv_gems)
    public TextView tvGems;

    @BindView(R.id.tv_coins)
    public TextView tvCoins;

    @BindView(R.id.tv_points)
    public TextView tvPoints;

    @BindView(R.id.tv_ref)
    public TextView tvRef;

    @BindView(R.id.tv_booster_switch)
    public TextView tvBoosterSwitch;

    @BindView(R.id.tv_booster_skip)
    public TextView tvBoosterSkip;

    @BindView(R.id.tv_booster_50)
    public TextView tvBooster50;

    @BindView(R.id.fl_image)
    public FrameLayout flImage;

    @BindView(R.id.btn_menu)
    public MaterialButton btnMenu;

    @BindView(R.id.rv_prize)
    public RecyclerView rvPrize;

    @BindView(R.id.ll_coins)
    public LinearLayout llCoins;

    @BindView(R.id.ll_gems)
    public LinearLayout llGems;

    @BindView(R.id.ll_points)
    public LinearLayout llPoints;

    @BindView(R.id.ll_personal)
    public LinearLayout llPersonal;

    @BindView(R.id.ll_boosters)
    public LinearLayout llBoosters;

    @BindView(R.id.ll_prizes)
    public LinearLayout llPrizes;

    @BindView(R.id.ll_prize_section)
    public LinearLayout llPrizeSection;

    /**
     * User parsed from the cached "user" JSON in initData; null when nothing is cached. The name
     * popup reads its mName.
     */
    public User user;

    /**
     * Id of the profile to show; 0 means no "user_id" extra was passed, and initData then uses the
     * cached user's id.
     */
    public int userId;

    @Subscribe
    public void handleFillInfo(AppBus.UserUpdatedEvent event) {
        Log.i(TAG, "on: fillInfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initViews() {
        userId = getIntent().getIntExtra("user_id", 0);
    }

    @Override
    public void initData() {
        SharedPreferences sharedPref = getSharedPreferences("quizti", Context.MODE_PRIVATE);
        Gson parser = new Gson();
        String userString = sharedPref.getString("user", "");
        // An absent or empty "user" entry leaves user null without calling Gson.
        user = !TextUtils.isEmpty(userString) ? parser.fromJson(userString, User.class) : null;

        // Hides the content and shows the loading overlay before the request; both views must
        // already be bound at this point.
        llMain.setVisibility(View.GONE);
        flLoading.setVisibility(View.VISIBLE);
        // With no extra (userId 0) the request uses user.mId, so a cached user is required in that
        // case; an intent with user_id 42 asks for 42 whatever is cached.
        ApiClient.createService(PlayerService.class, this).getProfilePreview(userId == 0 ? user.mId : userId)
                .enqueue(new ProfileUserCallback(this));

        // Registered so handleFillInfo receives AppBus events. onDestroy unregisters.
        AppBus.getInstance().register(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick method against the decor view after
        // super.onCreate; until then fields such as flLoading and llMain are null.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus keeps no reference to a destroyed
        // activity.
        AppBus.getInstance().unregister(this);
    }

    @Override
    public void onEmptyViewClicked(View view) {

    }

    /**
     * Click handler for editing the name: shows an EditTextPopup and, on confirmation, sends the
     * entered text to the server with updateName.
     */
    public View.OnClickListener onNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // user.mName is read here, so this handler needs a cached user.
            EditTextPopup popup = new EditTextPopup(user.mName,getString(R.string.profile_name), getString(R.string.dialog_edit_name), new EditTextPopup.TextConfirmListener() {
                @Override
                public void onTextEntered(String name) {
                    flLoading.setVisibility(View.VISIBLE);
                    ApiClient.createService(PlayerService.class, ProfileActivity.this)
                            .updateName(name)
                            .enqueue(new ApiCallback<User>() {
                                @Override
                                public void onSuccess(User data) {
                                    // Store the updated user locally
                                    SharedPreferences sharedPref = ProfileActivity.this.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                                    Gson parser = new Gson();
                                    Log.i(HomeFragment.TAG, "interceptUser");
                                    // The server's User replaces the cached JSON. apply() updates
                                    // the in-memory value at once, so later getString calls see
                                    // it, but writes to disk in the background.
                                    sharedPref.edit().putString("user", parser.toJson(data)).apply();
                                    // The new name shows here, and on Home through the event
                                    tvName.setText(data.mName);
                                    // UserUpdatedEvent tells other AppBus subscribers, including
                                    // this activity's handleFillInfo, that the cached user
                                    // changed.
                                    AppBus.getInstance().post(new AppBus.UserUpdatedEvent());
                                }

                                @Override
                                public void onError(HttpError httpError) {

                                }

                                @Override
                                public void onStart() {
                                    flLoading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFinish() {
                                    Helpers.showNoInternet(ProfileActivity.this);
                                }
                            });
                }
            });
            popup.show(ProfileActivity.this);
        }
    };

    /**
     * Click handler for changing the picture: opens the cropper with guidelines shown and the crop
     * fixed to a 1:1 square.
     */
    public View.OnClickListener onImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CropImage.ActivityBuilder cropOptions = CropImage.activity();
            cropOptions.setGuidelines(CropImageView.Guidelines.ON);
            cropOptions.setAspectRatio(1, 1);
            cropOptions.setFixAspectRatio(true);
            cropOptions.setActivityTitle("قص الصورة");
            // start() asks with CROP_IMAGE_ACTIVITY_REQUEST_CODE, the code onActivityResult checks
            // for.
            cropOptions.start(ProfileActivity.this);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Only crop results are handled here; every result, crop or not, still reaches
        // super.onActivityResult at the end.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult cropResult = null;
            if (result != null) {
                // cropResult stays null when no result Intent comes back. The RESULT_OK branch reads
                // cropResult.getUri(), so it relies on one being returned.
                cropResult = CropImage.getActivityResult(result);
            }

            if (resultCode == Activity.RESULT_OK) {


                // The cropper's output URI is turned into a file path, because BitmapFactory and
                // ExifInterface below read from a path.
                final String imageUriText = cropResult.getUri().toString();
                String filePath = "";
                try {
                    Uri imageUri = Uri.parse(imageUriText);
                    Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
                    String imagePath;
                    // Without a cursor the URI's own path is used; otherwise the path comes from
                    // the MediaStore DATA column of the first row.
                    if (cursor == null) {
                        imagePath = imageUri.getPath();
                    } else {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        imagePath = cursor.getString(idx);
                    }
                    // Target bounds for the stored picture: at most 612 wide and 816 high.
                    float maxHeight = 816.0F;
                    float maxWidth = 612.0F;
                    Bitmap scaledBitmap = null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight
                    // and returns no bitmap, so the image size is known without loading its
                    // pixels.
                    options.inJustDecodeBounds = true;
                    Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);


                    // Original dimensions; the sizes computed below are compared back to these.
                    int actualHeight = options.outHeight;
                    int actualWidth = options.outWidth;
                    float imgRatio = actualWidth / actualHeight;
                    float maxRatio = maxWidth / maxHeight;
                    // Images within both bounds keep their size. For 1000x2000 the ratio is below
                    // 612/816 = 0.75, so height becomes 816 and width 0.408 * 1000 = 408. For
                    // 2000x1000 width becomes 612 and height 0.306 * 1000 = 306.
                    if (actualHeight > (int)maxHeight || actualWidth > (int)maxWidth) {
                        if (imgRatio < maxRatio) {
                            imgRatio = maxHeight / actualHeight;
                            actualWidth = (int)(imgRatio * actualWidth);
                            actualHeight = (int)maxHeight;
                        } else if (imgRatio > maxRatio) {
                            imgRatio = maxWidth / actualWidth;
                            actualHeight = (int)(imgRatio * actualHeight);
                            actualWidth = (int)maxWidth;
                        } else {
                            actualHeight = (int)maxHeight;
                            actualWidth = (int)maxWidth;
                        }
                    }

                    // The fitted size is the target, and inSampleSize starts as the smaller of the
                    // rounded height and width ratios between original and target: for 2000x1000
                    // to 612x306 both are round(3.27) = 3.
                    int reqHeight = actualHeight;
                    int reqWidth = actualWidth;
                    int inSampleSize = 1;
                    if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                        int heightRatio = Math.round((float)options.outHeight / reqHeight);
                        int widthRatio = Math.round((float)options.outWidth / reqWidth);
                        inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                    }

                    // The sample size then grows until the sampled pixel count is at most twice
                    // the target's. Here 2,000,000 / 3² ≈ 222,222 is already under 612 * 306 * 2 =
                    // 374,544, so 3 stays.
                    float totalPixels = options.outWidth * options.outHeight;
                    float totalReqPixelsCap = reqWidth * reqHeight * 2;

                    while(totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                        ++inSampleSize;
                    }

                    // Options for the second, full decode: BitmapFactory rounds inSampleSize down
                    // to a power of two, and inTempStorage gives it a 16 KB scratch buffer.
                    options.inSampleSize = inSampleSize;
                    options.inJustDecodeBounds = false;
                    options.inDither = false;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    options.inTempStorage = new byte[16384];

                    try {
                        // This decode also overwrites options.outWidth and outHeight with the
                        // sampled bitmap's size, which ratioX and ratioY below rely on. An
                        // OutOfMemoryError is only printed.
                        bmp = BitmapFactory.decodeFile(imagePath, options);
                    } catch (OutOfMemoryError exception) {
                        exception.printStackTrace();
                    }

                    try {
                        // Canvas bitmap at exactly the fitted size. If allocation fails,
                        // scaledBitmap stays null, and drawing, rotation and compression are all
                        // skipped.
                        scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError exception) {
                        exception.printStackTrace();
                    }

                    // Scale factors map the sampled bitmap onto the canvas; a 1000x500 decode onto
                    // 612x306 gives 0.612 on both axes.
                    float ratioX = actualWidth / (float)options.outWidth;
                    float ratioY = actualHeight / (float)options.outHeight;
                    float middleX = actualWidth / 2.0F;
                    float middleY = actualHeight / 2.0F;
                    Matrix scaleMatrix = new Matrix();
                    // Scaling about the canvas centre, with the bitmap drawn centred below, makes
                    // the drawn image cover the whole canvas.
                    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
                    if (scaledBitmap != null) {
                        Canvas canvas = new Canvas(scaledBitmap);
                        canvas.setMatrix(scaleMatrix);
                        // FILTER_BITMAP_FLAG smooths the scaled drawing.
                        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
                    }

                    // Rotation is read from the EXIF data of the source file and applied to the
                    // scaled bitmap. Orientations other than 90, 180 and 270 leave an identity
                    // matrix, so the copy is unrotated. An IOException skips rotation.
                    try {
                        ExifInterface exif = new ExifInterface(imagePath);
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        Matrix matrix = new Matrix();
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            matrix.postRotate(90.0F);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            matrix.postRotate(180.0F);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            matrix.postRotate(270.0F);
                        }

                        if (scaledBitmap != null) {
                            // createBitmap with filter true returns a rotated copy whose width and
                            // height swap for 90 and 270.
                            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Each upload is written to a new file in the app's private files directory,
                    // named with the current time in milliseconds so earlier files are not
                    // overwritten.
                    filePath = (new File(getFilesDir(), "profile" + System.currentTimeMillis() + ".jpeg")).getAbsolutePath();

                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(filePath);
                        if (scaledBitmap != null) {
                            // Encodes as JPEG at quality 80 straight into the file.
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                InputStream inputStream = null;

                byte[] buffer = new byte[1024];

                // byteArray starts as a one-byte array and stays so when the file cannot be opened
                // or read, since both exceptions are only printed; that one byte is then what gets
                // uploaded.
                byte[] byteArray = new byte[1];
                try {
                    inputStream = new FileInputStream(new File(filePath));

                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                    int bytesRead;
                    // Copies the file into memory 1 KB at a time until read returns -1 at end of
                    // file.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        byteBuffer.write(buffer, 0, bytesRead);
                    }

                    byteArray = byteBuffer.toByteArray();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.i(TAG, "onActivityResult: " + byteArray.length);
                RequestBody file = RequestBody.create(byteArray, MediaType.parse("image/*"));
                flLoading.setVisibility(View.VISIBLE);
                ApiClient.createService(PlayerService.class, this)
                        .updateImage(file)
                        .enqueue(new ApiCallback<User>() {
                            @Override
                            public void onSuccess(User data) {
                                // Store the updated user locally
                                SharedPreferences sharedPref = ProfileActivity.this.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                                Gson parser = new Gson();
                                Log.i(HomeFragment.TAG, "interceptUser");
                                // Same cache refresh as after a name change, using the User
                                // returned for the new picture.
                                sharedPref.edit().putString("user", parser.toJson(data)).apply();
                                // The new picture shows here, and on Home through the event
                                Glide.with(ProfileActivity.this).load(data.mImage).into(ivPlayer);
                                AppBus.getInstance().post(new AppBus.UserUpdatedEvent());
                            }

                            @Override
                            public void onError(HttpError httpError) {

                            }

                            @Override
                            public void onStart() {
                                flLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFinish() {
                                Helpers.showNoInternet(ProfileActivity.this);
                            }
                        });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // resultCode 204 carries the crop error in cropResult.getError(), which is only read into a
                // local.
                Exception error = cropResult.getError();
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Handles clicks for the messages, prizes, store and logout buttons, chosen by view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_messages:
                // Messages and prizes open with Helpers.startWithFade, without any sign-in check.
                Helpers.startWithFade(this, new Intent(this, MessagesActivity.class));
                break;

            case R.id.btn_prizes:
                Helpers.startWithFade(this, new Intent(this, PrizesActivity.class));
                break;


            case R.id.btn_store:
                // The store opens only for a cached user with a non-empty mSocialId; otherwise
                // Helpers.askToLogin is called with the store_loing string.
                SharedPreferences sharedPref = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                Gson parser = new Gson();
                String userString = sharedPref.getString("user", "");
                User user = !TextUtils.isEmpty(userString) ? parser.fromJson(userString, User.class) : null;
                if (user == null || TextUtils.isEmpty(user.mSocialId))
                    Helpers.askToLogin(this, getString(R.string.store_loing));
                else
                    Helpers.startWithFade(this, new Intent(this, StoreActivity.class));
                break;


            case R.id.btn_logout:
                // Logout depends on the cached user. Without one, or with an empty mSocialId,
                // LoginActivity opens with show_sign_later false and nothing is sent; otherwise
                // the server logout runs first.
                SharedPreferences storedPref = getSharedPreferences("quizti", Context.MODE_PRIVATE);
                Gson storedParser = new Gson();
                String storedUserString = storedPref.getString("user", "");
                User storedUser = TextUtils.isEmpty(storedUserString) ? null : storedParser.fromJson(storedUserString, User.class);
                if (storedUser == null || TextUtils.isEmpty(storedUser.mSocialId)) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.putExtra("show_sign_later", false);
                    Helpers.startWithFade(this, loginIntent);
                } else {
                    flLoading.setVisibility(View.VISIBLE);
                    ApiClient.createService(PlayerService.class, this).logout()
                            .enqueue(new ApiCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    SharedPreferences sharedPref = ProfileActivity.this.getSharedPreferences("quizti", Context.MODE_PRIVATE);
                                    // commit() writes the emptied "user" entry synchronously, so
                                    // it is stored before the new task starts; an empty string is
                                    // what initData and the store check treat as no user.
                                    sharedPref.edit().putString("user", "").commit();
                                    // UserClearedEvent tells AppBus subscribers the cached user is
                                    // gone.
                                    AppBus.getInstance().post(new AppBus.UserClearedEvent());
                                    // Nobody is signed in now: start again from the splash, which opens Login
                                    startActivity(new Intent(ProfileActivity.this, SplashActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }

                                @Override
                                public void onError(HttpError httpError) {

                                }

                                @Override
                                public void onStart() {
                                    flLoading.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFinish() {
                                    Helpers.showNoInternet(ProfileActivity.this);
                                }
                            });
                }
                break;
        }
    }



    @Override
    public void onBackPressed() {
        // Finishes and replaces the default transition with fade animations;
        // overridePendingTransition must come right after finish to apply to this exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
