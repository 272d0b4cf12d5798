/*
 * Assigns the five views of a featured quiz row to the holder's fields, each found by id as a
 * required view and cast to ImageView or TextView. The row layout's ids and widget types must
 * match these fields.
 */
package com.soldezo.quizti.quiz.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import butterknife.internal.Utils;

public class FeaturedQuizAdapter$FeaturedQuizzViewHolder_ViewBinding implements Unbinder {
	public FeaturedQuizAdapter$FeaturedQuizzViewHolder_ViewBinding(FeaturedQuizAdapter.FeaturedQuizzViewHolder featuredQuizzViewHolder, View view) {
		// findRequiredView throws, naming the field, when the id is absent from the row, and
		// castView throws when the view is not of the given class.
		featuredQuizzViewHolder.ivMain =  Utils.castView(Utils.findRequiredView(view, R.id.img_quiz, "field 'ivMain'"), R.id.img_quiz, "field 'ivMain'", ImageView.class);
		featuredQuizzViewHolder.tvName =  Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
		featuredQuizzViewHolder.tvCategory =  Utils.castView(Utils.findRequiredView(view, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'", TextView.class);
		featuredQuizzViewHolder.tvPoints =  Utils.castView(Utils.findRequiredView(view, R.id.tv_points, "field 'tvPoints'"), R.id.tv_points, "field 'tvPoints'", TextView.class);
		featuredQuizzViewHolder.imgCheck =  Utils.castView(Utils.findRequiredView(view, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'", ImageView.class);

	}

	// The holder keeps its views for its lifetime; nothing to release.
	@Override
	public void unbind() {
	}
}
