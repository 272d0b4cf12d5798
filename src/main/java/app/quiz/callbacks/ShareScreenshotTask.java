/*
 * Captures the share area of the single-activity quiz screen as a PNG and hands it, with a fixed
 * text, to the system share chooser. The view gets a background drawable just for the capture, is
 * drawn into an offscreen bitmap, and afterwards the logo is hidden and the background removed;
 * the image is then written to the app cache and shared through a FileProvider content uri. The
 * view must already be laid out when this Runnable runs, since a zero width or height makes
 * Bitmap.createBitmap throw.
 */
package app.quiz.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.soldezo.quizti.R;
import com.soldezo.quizti.quiz.PlayQuizActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareScreenshotTask implements Runnable {

    public final PlayQuizActivity activity;

    public ShareScreenshotTask(PlayQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Setting the background before drawing puts it into the image; it is removed again once
        // the bitmap is done.
        activity.llShare.setBackground(activity.getResources().getDrawable(R.drawable.bg_main));

        // draw the share view into a bitmap one answer height taller than the view
        View shareView = activity.llShare;
        int width = shareView.getWidth();
        int height = shareView.getHeight();
        // Height is the view's height plus one answer_height, so an 800 px view with a 150 px
        // answer height gives a 950 px tall image whose extra bottom strip holds no view content.
        Bitmap bitmap = Bitmap.createBitmap(width,
                activity.getResources().getDimensionPixelSize(R.dimen.answer_height) + height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = shareView.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        shareView.draw(canvas);

        // The logo is hidden only after drawing, so it appears in the image if it was visible at
        // capture time.
        activity.imgLogo.setVisibility(View.GONE);
        activity.llShare.setBackground(null);

        if (bitmap != null) {
            // save the bitmap to the cache and get a shareable uri for it
            File imagesDir = new File(activity.getCacheDir(), "images");
            Uri uri;
            try {
                imagesDir.mkdirs();
                // Every share writes to the same cache file, replacing the last image.
                File imageFile = new File(imagesDir, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();
                uri = FileProvider.getUriForFile(activity, "com.soldezo.quizti.fileprovider", imageFile);
            } catch (IOException e) {
                Log.d(PlayQuizActivity.TAG,
                        "IOException while trying to write file for sharing: " + e.getMessage());
                // On a write failure the uri is null, so the chooser opens with the text and no
                // image.
                uri = null;
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,
                    "\u0627\u0644\u0631\u062c\u0627\u0621 \u0645\u0633\u0627\u0639\u062f\u062a\u064a \u0641\u064a \u062d\u0644 \u0647\u0630\u0627 \u0627\u0644\u0633\u0624\u0627\u0644\n--------\n"
                            + "\u062a\u062d\u062f \u0630\u0643\u0627\u0626\u0643 \u0648\u062d\u0645\u0644 \u062a\u0637\u0628\u064a\u0642 \u0643\u0648\u064a\u0632\u062a\u064a:"
                            + "\n"
                            + "https://play.google.com/store/apps/details?id=com.soldezo.quizti");
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this grant the app picked in the chooser could not read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent,
                    " Shared via " + activity.getResources().getString(R.string.app_name)));
        }
    }
}
