/*
 * Receives the server's ad-availability result and updates the ad dialog. It hides the loading
 * indicator and shows the content, then enables or disables the dialog's two ad cards according to
 * the integer result.
 */
package app.ads.ui;

import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.AwsmAdDialog;
import com.soldezo.quizti.api.models.HttpError;
import app.ads.ApiCallback;

/**
 * Enables or disables the ad cards of {@link AwsmAdDialog} from the state returned by the server.
 */
public class AdDialogCallback extends ApiCallback {

    public final AwsmAdDialog dialog;

    public AdDialogCallback(AwsmAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(final Object mData) {
        // The result must be an Integer: a null throws NullPointerException on unboxing, and any
        // other type throws ClassCastException.
        int data = (int) mData;
        dialog.prLoading.setVisibility(View.GONE);
        dialog.llContent.setVisibility(View.VISIBLE);
        // 0 disables both cards, 1 enables only the second, and 2 enables both. Any other value
        // leaves both cards as they were, although the content is already visible.
        switch (data) {
            case 0:
                AwsmAdDialog.disableCard(dialog, dialog.mvAd1);
                AwsmAdDialog.disableCard(dialog, dialog.mvAd2);
                break;
            case 1:
                AwsmAdDialog.disableCard(dialog, dialog.mvAd1);
                AwsmAdDialog.enableCard(dialog, dialog.mvAd2);
                break;
            case 2:
                AwsmAdDialog.enableCard(dialog, dialog.mvAd1);
                AwsmAdDialog.enableCard(dialog, dialog.mvAd2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(final HttpError httpError) {

    }

    @Override
    public void onFinish() {
        // Shows the no-internet toast on the dialog's activity whenever ApiCallback calls
        // onFinish.
        Toast.makeText(dialog.activity, dialog.activity.getString(R.string.no_internet_error), Toast.LENGTH_SHORT).show();
    }
}
