/*
 * Custom timer bar that shows a number of seconds as text and as a fill whose width is
 * proportional to currentSeconds out of totalSeconds. Both setters store their value and call
 * updateProgress, which sets the text at once but posts the width change so that it runs after
 * layout has given the bar a width.
 */
package com.soldezo.quizti.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soldezo.quizti.R;

public class CustomQuizProgressBar extends FrameLayout {

    public static final String TAG = CustomQuizProgressBar.class.getSimpleName();

    public View progressView;
    public View progressFill;
    public TextView progressText;
    public int currentSeconds = 0;
    /**
     * Starts at 1 so that the first updateProgress call from initView does not divide by zero.
     */
    public int totalSeconds = 1;

    public CustomQuizProgressBar(Context context) {
        super(context);
        initView();
    }

    public CustomQuizProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        Log.i(TAG, "init: ");
        // View.inflate with a root returns that root, so progressView is this bar itself and the
        // layout's children are attached to it.
        progressView = inflate(getContext(), R.layout.view_progress, this);
        progressFill = progressView.findViewById(R.id.vi_progress);
        progressText = progressView.findViewById(R.id.tv_progress);
        updateProgress();
    }

    public void updateProgress() {
        progressText.setText(currentSeconds + "");
        // getWidth is 0 until the view has been laid out, so the width math is posted to run on
        // the UI thread after the pending layout.
        progressView.post(new Runnable() {
            @Override
            public void run() {
                // Zero or negative seconds hide the fill instead of giving it a zero or negative
                // width.
                if (currentSeconds > 0) {
                    progressFill.setVisibility(View.VISIBLE);

                    int width = progressView.getWidth();
                    // Multiplying before dividing keeps integer precision: width 300 px, 15 of 30
                    // seconds gives 300*15/30 = 150 px. totalSeconds must be non-zero whenever
                    // currentSeconds is positive, because it is the divisor.
                    int fillWidth = width * currentSeconds / totalSeconds;
                    int margin = getContext().getResources().getDimensionPixelSize(R.dimen.progress_margin);

                    Log.i(TAG, "run: " + width + " " + fillWidth + " " + currentSeconds + " " + totalSeconds);

                    // A margin is subtracted from each side: with a 4 px margin the 150 px fill
                    // becomes 142 px.
                    progressFill.getLayoutParams().width = fillWidth - margin * 2; // Adjust margin
                    progressFill.requestLayout();
                } else {
                    progressFill.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setCurrentSeconds(int currentSeconds) {
        this.currentSeconds = currentSeconds;
        updateProgress();
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        updateProgress();
    }
}
