package app.menu.share;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soldezo.quizti.R;
import com.soldezo.quizti.menu.MenuActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class ShareSuccessListener implements OnSuccessListener<ShortDynamicLink> {
    public final MenuActivity activity;

    public ShareSuccessListener(MenuActivity activity) {
        this.activity = activity;
    }

    /**
     * The link from getShortLink() is appended after a newline to the fixed message text. The
     * send intent is wrapped in a chooser so the user picks the target app.
     */
    @Override
    public void onSuccess(ShortDynamicLink shortDynamicLink) {
        Log.i("TAG", "onSuccess: ");
        Uri shortLink = shortDynamicLink.getShortLink();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, " \u0641\u0644\u0646\u0644\u0639\u0628 \u0643\u0648\u064a\u0632\u062a\u064a \u0633\u0648\u064a\u0627 \u0627\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u0631\u062c\u0639\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u064a :" + "\n" + shortLink);
        shareIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(shareIntent, " Shared via " + activity.getResources().getString(R.string.app_name)));
    }
}
