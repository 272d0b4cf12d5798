/*
 * Static helpers that set a count text on a TextView and a background colour on a card.
 */
package app.common.ui.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.google.android.material.card.MaterialCardView;

/**
 * Small view helpers of the leaderboard rows.
 */
public class ViewUtils {

    /**
     * Shows the number followed by the suffix; as text, so setText never reads it as a resource id.
     */
    public static void setCountText(StringBuilder builder, int count, String suffix, TextView textView) {
        // The builder is appended to, never cleared, so the caller must pass an empty one. With an
        // empty builder, count 7 and suffix "x" give "7x".
        textView.setText(builder.append(count).append(suffix).toString());
    }

    public static void setCardColor(Context context, @ColorRes int colorRes, MaterialCardView cardView) {
        // The colour is resolved through the context's resources without a theme.
        cardView.setCardBackgroundColor(context.getResources().getColor(colorRes));
    }
}
