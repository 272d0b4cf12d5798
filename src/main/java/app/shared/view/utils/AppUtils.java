/*
 * Colour helper for fragments: it resolves a colour resource with ContextCompat and sets it as the
 * card's background.
 */
package app.shared.view.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;

public class AppUtils {

    /**
     * Paints the card with the colour resource; the question fragments colour their option cards
     * with it (blink, correct, wrong).
     */
    public static void setCardColor(Fragment fragment, int colorRes, MaterialCardView card) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is attached.
        card.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
