/*
 * Captures the win report's share area as an image and offers it through the system share chooser.
 * The area briefly gets a green background and the ad container is hidden while it is drawn into a
 * bitmap of its current size; both are then restored. The bitmap is saved as a PNG in the cache
 * directory and shared through a FileProvider content URI together with a fixed text. Finally the
 * logo is hidden and the bottom buttons are shown.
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
import com.soldezo.quizti.quiz.WinReportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WinReportShareTask implements Runnable {

    public final  WinReportActivity activity;
    public WinReportShareTask(WinReportActivity activity) {
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.clShare.setBackgroundColor(activity.getResources().getColor(R.color.answerGreen));
        activity.adViewContainer.setVisibility(View.GONE);
        View shareView = activity.clShare;
        // The bitmap takes the view's laid-out size. createBitmap throws if either side is zero,
        // so this must run after layout.
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = shareView.getBackground();
        // With no background drawable the canvas is filled white, so the PNG has no transparent
        // areas.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        shareView.draw(canvas);
        // The background is cleared rather than put back, so the area ends with no background
        // whatever it had before.
        activity.clShare.setBackground(null);
        activity.adViewContainer.setVisibility(View.VISIBLE);
        activity.imgLogo.setVisibility(View.GONE);


        if (bitmap != null) {
            File file = null;
            Uri uri = null;
            File imagePath = new File(activity.getCacheDir(), "images");
            try
            {
                imagePath.mkdirs();
                // A fixed file name is used, so each share overwrites the previous image.
                file = new File(imagePath, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(file);
                // PNG is lossless and ignores the quality value.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                uri = FileProvider.getUriForFile(activity, "com.soldezo.quizti.fileprovider", file);
            }
            catch (IOException e)
            {
                // On failure only a log line is written. uri stays null and is still placed in the
                // share intent below.
                Log.d(WinReportActivity.TAG, "IOException while trying to write file for sharing: " + e.getMessage());
            }

            // Share the captured screenshot together with a challenge text and the store link
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "\u0627\u062a\u062d\u062f\u0627\u0643 \u0627\u0646 \u062a\u0643\u0633\u0631 \u0647\u0630\u0627 \u0627\u0644\u0631\u0642\u0645 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u0633\u0627\u0628\u0642\u0629!\n"
                            + "--------" + "\n"
                            + " \u062a\u062d\u062f \u0630\u0643\u0627\u0626\u0643 \u0648 \u062d\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 :"
                            + "\n" + "https://play.google.com/store/apps/details?id=com.soldezo.quizti");
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app chosen in the chooser read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent,
                    " Shared via " + activity.getResources().getString(R.string.app_name)));
        }
        // Runs whether or not an image was shared.
        activity.llBottomButtons.setVisibility(View.VISIBLE);

    }
}
