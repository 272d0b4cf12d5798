/*
 * Fills a RecyclerView built on GenericAdapter whose items list mixes Quiz objects and
 * UnifiedNativeAd objects. New content rows come from createContentViewHolder, and
 * onBindViewHolder checks the holder type and then casts items.get(position) to the matching
 * model. The item at each position must match its holder's type, or that cast throws. A quiz row
 * gets its name, image, category, a prize badge, a status marker taken from the player's progress,
 * and a click listener.
 */
package quiz.list.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.Utils.GenericAdapter;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.soldezo.quizti.main.fragments.HomeFragment;
import com.soldezo.quizti.main.fragments.adapters.NormalQuizAdapter$NormalQuizViewHolder;

import app.quiz.adapter.NormalQuizClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

public class QuizListAdapter extends GenericAdapter {

    public QuizListAdapter(Activity context, List<Quiz> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params, while
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quiz, parent, false);
        return new NormalQuizAdapter$NormalQuizViewHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalQuizAdapter$NormalQuizViewHolder) {
            NormalQuizAdapter$NormalQuizViewHolder normalHolder = (NormalQuizAdapter$NormalQuizViewHolder) holder;

            Quiz quiz = (Quiz) items.get(position);
            normalHolder.tvName.setText(quiz.mName);
            // The image request gives up after 30000 ms, which is 30 seconds.
            Glide.with(normalHolder.itemView)
                    .load(quiz.mImage)
                    .timeout(30000)
                    .into(normalHolder.ivMain);

            normalHolder.tvCategory.setText(quiz.mCategory);

            Log.i(HomeFragment.TAG, "bind: " + (quiz.mPlayerQuiz != null ? quiz.mPlayerQuiz.mStatus : null));

            // mPrize is boxed, so it is checked for null first. A null, zero or negative prize
            // hides the coin badge. A prize of 50 shows the text "50". The "" + concatenation
            // passes a String, because setText(int) would treat the number as a resource id.
            if (quiz.mPrize != null && quiz.mPrize > 0) {
                normalHolder.llCoins.setVisibility(View.VISIBLE);
                normalHolder.tvCoins.setText("" + quiz.mPrize);
            } else {
                normalHolder.llCoins.setVisibility(View.GONE);
            }

            // Rows are recycled, so a quiz with no player record or a pending status must hide a
            // marker left from an earlier bind.
            if (quiz.mPlayerQuiz == null || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_PENDING) {
                normalHolder.imgCheck.setVisibility(View.GONE);
            }

            // Both in-progress states show the close icon on a translucent red background.
            if (quiz.mPlayerQuiz != null && (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_IN_PROGRESS || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_RETAKE_IN_PROGRESS)) {
                normalHolder.imgCheck.setVisibility(View.VISIBLE);
                normalHolder.imgCheck.setImageDrawable(normalHolder.itemView.getContext().getDrawable(R.drawable.ic_close_white));
                normalHolder.imgCheck.setBackgroundColor(normalHolder.itemView.getContext().getResources().getColor(R.color.colorRedAlpha70));
            }
            // Finished states use the same close icon and red background as the in-progress
            // states.
            if (quiz.mPlayerQuiz != null && (quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH || quiz.mPlayerQuiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER)) {
                normalHolder.imgCheck.setVisibility(View.VISIBLE);
                normalHolder.imgCheck.setImageDrawable(normalHolder.itemView.getContext().getDrawable(R.drawable.ic_close_white));
                normalHolder.imgCheck.setBackgroundColor(normalHolder.itemView.getContext().getResources().getColor(R.color.colorRedAlpha70));
            }

            // A win shows the correct icon on a translucent green background instead.
            if (quiz.mPlayerQuiz != null && quiz.mPlayerQuiz.mStatus == PlayerQuiz.WIN) {
                normalHolder.imgCheck.setVisibility(View.VISIBLE);
                normalHolder.imgCheck.setImageDrawable(normalHolder.itemView.getContext().getDrawable(R.drawable.ic_correct2));
                normalHolder.imgCheck.setBackgroundColor(normalHolder.itemView.getContext().getResources().getColor(R.color.colorGreenAlpha70));
            }

            // A new listener is set on each bind, so a recycled row acts on the quiz bound now,
            // not an earlier one.
            normalHolder.itemView.setOnClickListener(new NormalQuizClickListener(normalHolder, quiz));
        }
        // This check is separate from the quiz branch, but a holder can match only one of the two
        // types.
        if (holder instanceof UnifiedNativeAdViewHolder) {
            GenericAdapter.UnifiedNativeAdViewHolder adHolder = (GenericAdapter.UnifiedNativeAdViewHolder) holder;
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
            adHolder.adView.setNativeAd(nativeAd);
        }
    }
}
