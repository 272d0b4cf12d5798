package app.welradex;

import androidx.recyclerview.widget.GridLayoutManager;

import com.soldezo.quizti.welradex.WelraDexPopup;

public class WelraDexSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public WelraDexSpanSizeLookup(WelraDexPopup popup) {}

    // Every sixth item after the first spans three columns.
    @Override public int getSpanSize(int position)
    {
        // Positions 6, 12 and 18 return 3, and positions 0 through 5 return 1.
        return position % 6 == 0 && position != 0 ? 3 : 1;
    }
}
