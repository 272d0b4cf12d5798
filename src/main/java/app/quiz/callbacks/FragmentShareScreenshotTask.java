/*
 * Captures the question's share area from the fragment-based quiz screen as a PNG and opens the
 * system share chooser with that image and a fixed text. The share view gets a background drawable
 * only for the capture, is drawn into an offscreen bitmap, then has its background removed; the
 * bitmap is written to the app cache and exposed through a FileProvider content uri. It runs as a
 * Runnable, and the view must already be laid out, because Bitmap.createBitmap throws for a zero
 * width or height.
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
import com.soldezo.quizti.quiz.PlayQuizFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FragmentShareScreenshotTask implements Runnable {

    public final PlayQuizFragmentActivity activity;

    public FragmentShareScreenshotTask(PlayQuizFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The background is set before drawing so it appears in the image, and is cleared right
        // after the capture so the live screen goes back to having none.
        activity.questionFragment.llShare.setBackground(activity.getResources().getDrawable(R.drawable.bg_main));

        // draw the share view into a bitmap one answer height taller than the view
        View shareView = activity.questionFragment.llShare;
        int width = shareView.getWidth();
        int height = shareView.getHeight();
        // The bitmap is one answer_height taller than the view; for a 1080 by 1500 view and a 200
        // px answer height it is 1080 by 1700, and the bottom strip gets no view content.
        Bitmap bitmap = Bitmap.createBitmap(width,
                activity.getResources().getDimensionPixelSize(R.dimen.answer_height) + height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = shareView.getBackground();
        // With no background drawable the canvas is filled white first, so the image has an opaque
        // backdrop.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        shareView.draw(canvas);

        activity.questionFragment.llShare.setBackground(null);

        if (bitmap != null) {
            // save the bitmap to the cache and get a shareable uri for it
            File imagesDir = new File(activity.getCacheDir(), "images");
            Uri uri;
            try {
                imagesDir.mkdirs();
                // The file name is fixed, so each share overwrites the image from the previous
                // one.
                File imageFile = new File(imagesDir, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value of 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();
                uri = FileProvider.getUriForFile(activity, "com.soldezo.quizti.fileprovider", imageFile);
            } catch (IOException e) {
                Log.d(PlayQuizFragmentActivity.logTag,
                        "IOException while trying to write file for sharing: " + e.getMessage());
                // If writing fails the uri is null, and the chooser still opens carrying only the
                // text.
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
            // The read grant lets the receiving app open the content uri without needing its own
            // storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent,
                    " Shared via " + activity.getResources().getString(R.string.app_name)));
        }
    }
}
