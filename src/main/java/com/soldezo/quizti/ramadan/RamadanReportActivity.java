/*
 * Shows the report of a finished Ramadan day passed as the "ramadan_day" extra: the question text
 * and up to two question images, the correct answer, a title, and up to three winner cards.
 * initViews reads the extra and initData, which needs it set, fills the views; each optional part
 * is hidden when its text is empty or its winner is null.
 */
package com.soldezo.quizti.ramadan;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.RamadanDay;
import com.soldezo.quizti.api.models.User;
import app.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import shared.Outline;

public class RamadanReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;

    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.winner1)
    public MaterialCardView winner1;
    @BindView(R.id.img_winner1)
    public ImageView imgWinner1;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_coins1)
    public TextView tvCoins1;
    @BindView(R.id.winner2)
    public MaterialCardView winner2;
    @BindView(R.id.img_winner2)
    public ImageView imgWinner2;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_coins2)
    public TextView tvCoins2;
    @BindView(R.id.winner3)
    public MaterialCardView winner3;
    @BindView(R.id.img_winner3)
    public ImageView imgWinner3;
    @BindView(R.id.tv_name3)
    public TextView tvName3;
    @BindView(R.id.tv_coins3)
    public TextView tvCoins3;

    /**
     * Set in initViews; initData dereferences it and its mQuestion without null checks.
     */
    public RamadanDay ramadanDay;

    @Override
    public void initViews() {

        ramadanDay = (RamadanDay) getIntent().getExtras().getSerializable("ramadan_day");


    }

    @Override
    public void initData() {
        // TextUtils.isEmpty is true for null and for "", so a missing question text hides the view
        // as an empty one does.
        if (TextUtils.isEmpty(ramadanDay.mQuestion.mQuestion)) {
            tvQuestion.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so the layout's default visibility never decides
            // what shows.
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(ramadanDay.mQuestion.mQuestion);
        }
        if (TextUtils.isEmpty(ramadanDay.mQuestion.mImage)) {
            img1.setVisibility(View.GONE);
        } else {
            img1.setVisibility(View.VISIBLE);
            // Glide loads the image off the main thread and fills img1 when it arrives; the
            // request is tied to this activity's lifecycle.
            Glide
                    .with(this).load(ramadanDay.mQuestion.mImage).into(img1);
        }
        if (TextUtils.isEmpty(ramadanDay.mQuestion.mImage2)) {
            img2.setVisibility(View.GONE);
        } else {
            img2.setVisibility(View.VISIBLE);
            Glide
                    .with(this).load(ramadanDay.mQuestion.mImage2).into(img2);
        }
        tvAnswer.setText(ramadanDay.mQuestion.getCorrectAnswer());

        // The title puts the type name first, the reverse of the quiz screen's category label.
        tvTitle.setText(ramadanDay.getTypeName() + " " + ramadanDay.mName);
        if (ramadanDay.mWinner1 == null) {
            winner1.setVisibility(View.GONE);
        } else {
            winner1.setVisibility(View.VISIBLE);
            User winner = ramadanDay.mWinner1;
            // The Glide request passes through Outline.circleCrop before it targets the avatar
            // view.
            Outline.circleCrop(Glide.with(this).load(winner.mImage)).into(imgWinner1);
            tvName1.setText(winner.mName);
            // Joining with "" hands setText text rather than a number, e.g. a count of 150 shows
            // as "150"; the other two cards do the same.
            tvCoins1.setText(ramadanDay.mCoins1 + "");
        }
        if (ramadanDay.mWinner2 == null) {
            winner2.setVisibility(View.GONE);
        } else {
            winner2.setVisibility(View.VISIBLE);
            User winner = ramadanDay.mWinner2;
            Outline.circleCrop(Glide.with(this).load(winner.mImage)).into(imgWinner2);
            tvName2.setText(winner.mName);
            tvCoins2.setText(ramadanDay.mCoins2 + "");
        }
        if (ramadanDay.mWinner3 == null) {
            winner3.setVisibility(View.GONE);
        } else {
            winner3.setVisibility(View.VISIBLE);
            User winner = ramadanDay.mWinner3;
            Outline.circleCrop(Glide.with(this).load(winner.mImage)).into(imgWinner3);
            tvName3.setText(winner.mName);
            tvCoins3.setText(ramadanDay.mCoins3 + "");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ramadan_report;
    }

    @Override
    public void onBackPressed() {
        // The fade animation set after finish replaces the default exit transition.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }
}
