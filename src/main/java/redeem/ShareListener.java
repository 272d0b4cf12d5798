/*
 * Runs when Firebase Dynamic Links returns a short link. It builds a plain-text message from a
 * fixed text followed by that link, and opens the system chooser to send it with ACTION_SEND.
 */
package redeem;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soldezo.quizti.R;
import com.soldezo.quizti.redeem.RedeemActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class ShareListener implements OnSuccessListener<ShortDynamicLink> {

    public final RedeemActivity activity;

    public ShareListener(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShortDynamicLink dynamicLink) {
        Log.i("TAG", "onSuccess: ");

        // The Uri is appended to the body below through its string form.
        Uri dynamicLinkUri = dynamicLink.getShortLink();

        // The fixed text ends with a newline, so the link starts on its own line.
        String body = "" +
                "\u062a\u062d\u062f \u0630\u0643\u0627\u0626\u0643 \u0648\u0627\u0631\u0628\u062d \u062c\u0648\u0627\u0626\u0632 \u0642\u064a\u0645\u0629 \u0645\u0639 \u0645\u0633\u0627\u0628\u0642\u0627\u062a \u0643\u0648\u064a\u0632\u062a\u064a.\n" +
                "\u0625\u0646\u0636\u0645 \u0627\u0644\u0623\u0646 \u0648\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 5$ \u0646\u0642\u0648\u062f \u0643\u0648\u064a\u0632\u062a\u064a \u0645\u062c\u0627\u0646\u0627\u064b!" +
                "\n";

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, body + dynamicLinkUri);
        // Setting the type to text/plain lets any app that accepts shared text appear in the
        // chooser.
        sharingIntent.setType("text/plain");
        // createChooser shows the picker every time, with a title built from app_name.
        activity.startActivity(Intent.createChooser(sharingIntent, " Shared via " + activity.getResources().getString(R.string.app_name)));
    }
}
