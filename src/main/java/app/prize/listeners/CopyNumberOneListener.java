/*
 * Copies the first number of a prize request's prize number to the system clipboard when its view
 * is clicked. A short confirmation toast is shown first. The context for both the toast and the
 * clipboard service comes from the holder's adapter.
 */
package app.prize.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PrizeRequest;
import com.soldezo.quizti.prize.adapters.PrizeRequestAdapter;

    public class CopyNumberOneListener implements View.OnClickListener {
        public final PrizeRequestAdapter.PrizeRequestViewHolder holder;
        public final PrizeRequest request;

        public CopyNumberOneListener(PrizeRequestAdapter.PrizeRequestViewHolder holder, PrizeRequest request) {
            this.holder = holder;
            this.request = request;
        }

        @Override
        public void onClick(View v) {

            // The toast is raised before the copy, so it shows regardless of what the clipboard
            // steps below do.
            Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.prize_copied), Toast.LENGTH_SHORT).show();

            ClipboardManager clipboard = (ClipboardManager) holder.adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only mNumber1 goes on the clipboard; the label is a fixed string shared with the
            // second-number listener.
            ClipData clip = ClipData.newPlainText("Copied Text", request.mPrizeNumber.mNumber1);
            clipboard.setPrimaryClip(clip);

        }
    }
