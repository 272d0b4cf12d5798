package com.soldezo.quizti.quiz.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;

import p2.c_2;

public class FeaturedQuizAdapter$FeaturedQuizzViewHolder_ViewBinding implements Unbinder {
	/**
	 * Assigns the five row views. Field names differ from the ids, for example ivMain comes from
	 * img_quiz and imgCheck from img_check.
	 */
	public FeaturedQuizAdapter$FeaturedQuizzViewHolder_ViewBinding(FeaturedQuizAdapter.FeaturedQuizzViewHolder featuredQuizzViewHolder, View view) {
		featuredQuizzViewHolder.ivMain =  c_2.a(c_2.b(view, R.id_2.img_quiz, "field 'ivMain'"), R.id_2.img_quiz, "field 'ivMain'", ImageView.class);
		featuredQuizzViewHolder.tvName =  c_2.a(c_2.b(view, R.id_2.tv_name, "field 'tvName'"), R.id_2.tv_name, "field 'tvName'", TextView.class);
		featuredQuizzViewHolder.tvCategory =  c_2.a(c_2.b(view, R.id_2.tv_category, "field 'tvCategory'"), R.id_2.tv_category, "field 'tvCategory'", TextView.class);
		featuredQuizzViewHolder.tvPoints =  c_2.a(c_2.b(view, R.id_2.tv_points, "field 'tvPoints'"), R.id_2.tv_points, "field 'tvPoints'", TextView.class);
		featuredQuizzViewHolder.imgCheck =  c_2.a(c_2.b(view, R.id_2.img_check, "field 'imgCheck'"), R.id_2.img_check, "field 'imgCheck'", ImageView.class);

	}
}
