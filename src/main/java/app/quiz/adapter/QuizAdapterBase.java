/*
 * Binds quiz rows for a RecyclerView. Each position's Quiz fills the name, category, prize and
 * image. The status panels then come from the player's quiz status, the difficulty squares from
 * mDifficulty and the star images from mStars. Finally a PremiumQuizClickListener is attached so a
 * tap opens the matching report screen. Subclasses supply the rest of the adapter, and every
 * holder they create must be a PremiumQuizAdapter.PremiumViewHolder, because each field access
 * here casts to that type.
 */
package app.quiz.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.main.fragments.adapters.PremiumQuizAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * The class extends the raw Adapter type, so binding takes a plain RecyclerView.ViewHolder and
 * casts it on every access.
 */
public abstract class QuizAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    /**
     * Rows are read from this list by adapter position, so it has to be assigned before the first
     * bind.
     */
    public ArrayList<Quiz> quizzes;

    /**
     * Row views are recycled, so all six status panels are first hidden and then only the ones for
     * the current status are shown. Without that reset, a row could keep panels from an earlier
     * quiz. Null or pending shows llDifficulty only, in progress or retake adds llResume,
     * STATUS_FINISH or STATUS_FINISH_FOR_EVER shows llLose and llSad, and WIN shows llDone and
     * llStars. Any other status leaves all six hidden.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes quizzes directly, so a position past the list's end throws from
        // get.
        Quiz quiz = quizzes.get(position);

        // Logs the raw status, or a marker when the quiz has no player record.
        if (quiz.mPlayerQuiz == null)
            Log.i(HomeFragment.TAG, "bind11: nulkl");
        else
            Log.i(HomeFragment.TAG, "bind11: " + quiz.mPlayerQuiz.mStatus + "");

        ((PremiumQuizAdapter.PremiumViewHolder) holder).tvName.setText(quiz.mName);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).tvCategory.setText(quiz.mCategory);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).tvPrize.setText(quiz.mPrize + "");

        // Glide ties the request to the row's view, center-crops the image into ivMain and allows
        // the load 30000 ms before it times out. Loading into a recycled view replaces that view's
        // earlier request.
        Glide.with(holder.itemView)
                .load(quiz.mImage)
                .apply(new RequestOptions().centerCrop())
                .timeout(30000)
                .into(((PremiumQuizAdapter.PremiumViewHolder) holder).ivMain);


        ((PremiumQuizAdapter.PremiumViewHolder) holder).llResume.setVisibility(View.GONE);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).llDone.setVisibility(View.GONE);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).llLose.setVisibility(View.GONE);


        ((PremiumQuizAdapter.PremiumViewHolder) holder).llStars.setVisibility(View.GONE);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).llDifficulty.setVisibility(View.GONE);
        ((PremiumQuizAdapter.PremiumViewHolder) holder).llSad.setVisibility(View.GONE);


        // Status panels: not started, in progress, lost, won
        if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_PENDING) {
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llResume.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDone.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llLose.setVisibility(View.GONE);


            ((PremiumQuizAdapter.PremiumViewHolder) holder).llStars.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDifficulty.setVisibility(View.VISIBLE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llSad.setVisibility(View.GONE);
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_RETAKE_IN_PROGRESS) {
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llResume.setVisibility(View.VISIBLE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDone.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llLose.setVisibility(View.GONE);

            ((PremiumQuizAdapter.PremiumViewHolder) holder).llStars.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDifficulty.setVisibility(View.VISIBLE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llSad.setVisibility(View.GONE);
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER) {
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llResume.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDone.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llLose.setVisibility(View.VISIBLE);

            ((PremiumQuizAdapter.PremiumViewHolder) holder).llStars.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDifficulty.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llSad.setVisibility(View.VISIBLE);
        } else if (quiz.mPlayerQuiz.mStatus == PlayerQuiz.WIN) {
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llResume.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDone.setVisibility(View.VISIBLE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llLose.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llStars.setVisibility(View.VISIBLE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llDifficulty.setVisibility(View.GONE);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).llSad.setVisibility(View.GONE);
        }


        // Difficulty 1 to 5 shows that many squares, counting from sq1. The rest become INVISIBLE
        // rather than GONE, so they keep their space and the shown squares stay in place. For
        // difficulty 3, sq1 to sq3 are visible and sq4 and sq5 are hidden.
        switch (quiz.mDifficulty) {
            case 1:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.INVISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.INVISIBLE);
                break;
            case 4:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.INVISIBLE);
                break;
            case 5:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.VISIBLE);
                break;
            // Any value outside 1 to 5, such as 0 or 7, shows all five squares.
            default:
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq1.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq2.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq3.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq4.setVisibility(View.VISIBLE);
                ((PremiumQuizAdapter.PremiumViewHolder) holder).sq5.setVisibility(View.VISIBLE);
        }

        // The null checks must come first, because switching on a null mStars would throw
        // NullPointerException on unboxing. With no player record or no stars, all three images
        // are set to the empty star.
        if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStars == null) {
            ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar3.setImageResource(R.drawable.ic_star_empty);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar2.setImageResource(R.drawable.ic_star_empty);
            ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar1.setImageResource(R.drawable.ic_star_empty);

        } else
            switch (quiz.mPlayerQuiz.mStars) {
                // Stars fill from ivStar1 upward: 1 fills ivStar1, 2 fills ivStar1 and ivStar2,
                // and 3 fills all three. Any other value, such as 0, sets no image in this switch.
                case 1:
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar3.setImageResource(R.drawable.ic_star_empty);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar2.setImageResource(R.drawable.ic_star_empty);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar1.setImageResource(R.drawable.ic_star_filled);
                    break;
                case 2:
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar3.setImageResource(R.drawable.ic_star_empty);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar2.setImageResource(R.drawable.ic_star_filled);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar1.setImageResource(R.drawable.ic_star_filled);
                    break;
                case 3:
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar3.setImageResource(R.drawable.ic_star_filled);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar2.setImageResource(R.drawable.ic_star_filled);
                    ((PremiumQuizAdapter.PremiumViewHolder) holder).ivStar1.setImageResource(R.drawable.ic_star_filled);
                    break;
            }

        // A new listener is attached on every bind so it holds this position's quiz. A listener
        // kept from the row's earlier binding would open the wrong quiz.
        holder.itemView.setOnClickListener(new PremiumQuizClickListener((PremiumQuizAdapter.PremiumViewHolder) holder, quiz));
    }
}
