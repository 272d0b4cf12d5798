/*
 * Click handler for one leaderboard row that opens the profile screen for that row's user, using
 * the adapter's activity both to build the intent and to start it with a fade.
 */
package app.leaderboard;

import android.content.Intent;
import android.view.View;

import com.soldezo.quizti.api.models.LeaderboardItem;
import com.soldezo.quizti.leaderboard.adapters.LeaderboardListAdapter;
import com.soldezo.quizti.profile.ProfileActivity;

import shared.helpers.Helpers;

public class LeaderboardItemClickListener implements View.OnClickListener
{
    public final LeaderboardListAdapter.LeaderboardViewHolder holder;
    public final LeaderboardItem item;

    public LeaderboardItemClickListener(LeaderboardListAdapter.LeaderboardViewHolder holder, LeaderboardItem item)
    {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(holder.adapter.activity, ProfileActivity.class);
        // item.mUser must be non-null here, or the tap throws. The profile screen receives only
        // the user id, not the whole user.
        intent.putExtra("user_id", item.mUser.mId);
        Helpers.startWithFade(holder.adapter.activity, intent);
    }
}
