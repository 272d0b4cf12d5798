/*
 * Callbacks for picks on the prize screens: a prize together with its type, a prize alone, or a
 * prize type alone.
 */
package app.prize.listeners;

import com.soldezo.quizti.api.models.Prize;
import com.soldezo.quizti.api.models.PrizeType;

public interface PrizeListener
{
    void onPrizeSelectedWithType(Prize prize, PrizeType type);
    void onPrizeSelected(Prize prize);
    void onPrizeTypeSelected(PrizeType type);
}
