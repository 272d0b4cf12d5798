/*
 * Fills the profile screen from a fetched user once the request succeeds, and closes the screen on
 * an error or when no reply arrives. The fetched user supplies name, image, points, invites, quiz
 * counts and prizes, while coins, gems and booster counts come from the activity's stored user.
 * Comparing the two ids decides whether the profile is the player's own, which controls which edit
 * controls are wired or hidden.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.HttpError;
import com.soldezo.quizti.api.models.PlayerQuiz;
import com.soldezo.quizti.api.models.User;
import com.soldezo.quizti.profile.ProfileActivity;
import com.soldezo.quizti.profile.adapter.WinnerAdapter;
import com.bumptech.glide.Glide;

import app.ads.ApiCallback;
import shared.helpers.Helpers;

    public class ProfileUserCallback extends ApiCallback<User> {

        public final ProfileActivity activity;

        public ProfileUserCallback(ProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(User response) {
            // The reply can arrive after the screen has started closing; its views are then left
            // alone and the update is dropped.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.llMain.setVisibility(View.VISIBLE);
            activity.flLoading.setVisibility(View.GONE);

            // A different id means someone else's profile: boosters, coins, gems, image editing
            // and logout are hidden, and no edit listeners are attached.
            if (response.mId != activity.user.mId) {
                activity.llBoosters.setVisibility(View.GONE);
                activity.btnEditImage.setVisibility(View.GONE);
                activity.llCoins.setVisibility(View.GONE);
                activity.llGems.setVisibility(View.GONE);
                activity.btnLogout.setVisibility(View.GONE);
            } else {
                activity.ivPlayer.setOnClickListener(activity.onImageClickListener);
                activity.btnEditImage.setOnClickListener(activity.onImageClickListener);
                activity.btnEditName.setOnClickListener(activity.onNameClickListener);
                activity.btnLogout.setVisibility(View.VISIBLE);
                // Name clicks rename the stored user, so only the player's own profile wires them.
                activity.tvName.setOnClickListener(activity.onNameClickListener);
            }

            if (!activity.isFinishing() && !activity.isDestroyed())
                Glide.with(activity).load(response.mImage).into(activity.ivPlayer);

            activity.tvRef.setText(response.mInvited + "");
            activity.tvName.setText(response.mName);

            // Coins are shown from the stored user, not the response, while points come from the
            // response.
            activity.tvCoins.setText(activity.user.mCoins + "");
            activity.tvPoints.setText(response.mPoints + "");

            activity.tvGems.setText(activity.user.mGems + "");
            activity.btn50Count.setText(activity.user.mBoosterDelete + "");
            activity.btnSkipCount.setText(activity.user.mBoosterSkip + "");
            activity.btnSwitchCount.setText(activity.user.mBoosterReplace + "");

            // With no social id the same button offers login instead of logout.
            if (TextUtils.isEmpty(activity.user.mSocialId))
                activity.btnLogout.setText(R.string.login);
            else
                activity.btnLogout.setText(R.string.profile_logout);

            // A null quiz list shows 0 in all three counters.
            activity.tvQuizTotal.setText("" + (response.mPlayerQuizzes != null ? response.mPlayerQuizzes.size() : 0));
            activity.tvQuizWin.setText("" + (response.mPlayerQuizzes != null ? response.mPlayerQuizzes.stream().filter(quiz -> quiz.mStatus == PlayerQuiz.WIN).count() : 0));
            // Losses count both finish statuses; other statuses only add to the total. Example:
            // five quizzes with two WIN, one STATUS_FINISH, one STATUS_FINISH_FOR_EVER and one
            // other show total 5, wins 2, losses 2.
            activity.tvQuizLose.setText("" + (response.mPlayerQuizzes != null ? response.mPlayerQuizzes.stream().filter(quiz -> quiz.mStatus == PlayerQuiz.STATUS_FINISH || quiz.mStatus == PlayerQuiz.STATUS_FINISH_FOR_EVER).count() : 0));

            // A null or empty prize list hides the whole prize section and leaves the list without
            // an adapter.
            if (null != response.mPrizes && response.mPrizes.size() > 0) {
                activity.rvPrize.setAdapter(new WinnerAdapter(response.mPrizes, activity));
                activity.rvPrize.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            } else {
                activity.llPrizeSection.setVisibility(View.GONE);
            }
        }

        /**
         * The profile can't be shown: the server's reason, then the screen closes instead of
         * loading for good.
         */
        @Override
        public void onError(HttpError error) {
            Toast.makeText(activity, error.mMessage, Toast.LENGTH_SHORT).show();
            Helpers.finishWithFade(activity);
        }

        /**
         * No reply: the no-internet notice, then the screen closes.
         */
        @Override
        public void onFinish() {
            Helpers.showNoInternet(activity);
            Helpers.finishWithFade(activity);
        }
    }
