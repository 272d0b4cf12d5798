/*
 * RecyclerView adapter that turns a list of quizzes into rows. onCreateViewHolder inflates the row
 * layout with the activity's inflater, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the name, a Glide-loaded image, the category and the points, and
 * sets a status mark from QuizStatusHelper. The list is stored as passed, so its size and contents
 * drive getItemCount and binding directly.
 */
package com.soldezo.quizti.quiz.adapters;

import helpers.QuizStatusHelper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.Quiz;
import com.bumptech.glide.Glide;

import java.util.List;

public final class FeaturedQuizAdapter extends RecyclerView.Adapter<FeaturedQuizAdapter.FeaturedQuizzViewHolder> {

    public final Activity activity;
    public final List<Quiz> quizzes;

    /**
     * The FragmentActivity is kept only as an Activity, to reach its layout inflater.
     */
    public FeaturedQuizAdapter(FragmentActivity activity, List<Quiz> quizzes) {
        this.activity = activity;
        this.quizzes = quizzes;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class FeaturedQuizzViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_quiz)
        ImageView ivMain;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_points)
        TextView tvPoints;

        public FeaturedQuizzViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public FeaturedQuizAdapter.FeaturedQuizzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = activity.getLayoutInflater().inflate(R.layout.row_home_quiz, parent, false);

        return new FeaturedQuizzViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final FeaturedQuizAdapter.FeaturedQuizzViewHolder holder, int position) {
        // position must be below quizzes.size(), or get throws.
        Quiz data = quizzes.get(position);
        holder.tvName.setText(data.mName);
        Glide.with(holder.itemView)
                .load(data.mImage)
                .timeout(30000)
                .into(holder.ivMain);
        holder.tvCategory.setText(data.mCategory);
        holder.tvPoints.setText(data.mPoints+"");

        // status 10 shows no mark, 20 to 50 show the wrong mark, 60 shows the correct mark
        if (data.mPlayerQuiz!=null && QuizStatusHelper.getStatusCode(data) != PlayerQuiz.STATUS_PENDING){
            // The four in-progress and finished codes share the cross drawable; the status code is
            // recomputed for each comparison.
            if (QuizStatusHelper.getStatusCode(data)== PlayerQuiz.STATUS_IN_PROGRESS || QuizStatusHelper.getStatusCode(data)== PlayerQuiz.STATUS_RETAKE_IN_PROGRESS || QuizStatusHelper.getStatusCode(data)== PlayerQuiz.STATUS_FINISH || QuizStatusHelper.getStatusCode(data)== PlayerQuiz.STATUS_FINISH_FOR_EVER){
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.imgCheck.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.x_with_bg));
            }else if (QuizStatusHelper.getStatusCode(data)== PlayerQuiz.WIN){
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.imgCheck.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.correct_with_bg));
            }
        }else
        {
            // Hiding the mark when there is no player quiz or the quiz is pending clears a mark
            // left on a recycled row.
            holder.imgCheck.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind, so a click always uses this holder and the
        // quiz just bound.
        holder.itemView.setOnClickListener(new QuizClickListener(holder,data));

    }

    @Override
    public final int getItemCount() {
        // The count is read from the shared list each time, so edits to it show only after the
        // adapter is notified.
        return quizzes.size();
    }
}
