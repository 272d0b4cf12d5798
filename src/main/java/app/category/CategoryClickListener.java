/*
 * Click handler for one category row. It holds the row's view holder and its category. On a tap it
 * plays a sound, opens the category quiz screen with a fade, and logs an analytics event. The
 * holder's adapter context does double duty: it starts the quiz screen and it feeds the analytics
 * call.
 */
package app.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soldezo.quizti.App;
import com.soldezo.quizti.R;
import com.soldezo.quizti.api.models.Category;
import com.soldezo.quizti.category.adapters.CategoryAdapter;
import com.soldezo.quizti.quiz.CategoryQuizActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import shared.helpers.Helpers;

import com.google.gson.Gson;

public class CategoryClickListener implements View.OnClickListener
{
    public final CategoryAdapter.CategoryViewHolder holder;
    public final Category category;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder, Category category)
    {
        this.holder = holder;
        this.category = category;
    }

    /**
     * Plays the click sound and opens CategoryQuizActivity with the category passed through Gson
     * and mode 10. It then logs category_click with the category name.
     */
    @Override public void onClick(View v)
    {
        ((App) holder.adapter.context.getApplicationContext()).soundPlayer.play(R.raw.click_1);
        // The adapter context must be an Activity, because it is cast to one below for
        // startWithFade; any other context fails with a ClassCastException.
        Intent intent = new Intent(holder.adapter.context, CategoryQuizActivity.class);
        // The category travels as a JSON string, so the quiz screen must parse it back with Gson
        // into the same Category shape.
        intent.putExtra("category", new Gson().toJson(category));
        intent.putExtra("mode", 10);
        Helpers.startWithFade((Activity) holder.adapter.context, intent);

        Bundle bundle = new Bundle();
        // Only the category's mName is logged, under the "name" key.
        bundle.putString("name", category.mName);
        FirebaseAnalytics.getInstance(holder.adapter.context).logEvent("category_click", bundle);
    }
}
