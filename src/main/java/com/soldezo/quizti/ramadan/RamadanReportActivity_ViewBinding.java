package com.soldezo.quizti.ramadan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soldezo.quizti.R;
import com.google.android.material.card.MaterialCardView;

import e.b.b;
import e.b.c_2;

/**
 * Fills the report screen's fields from the layout by id and wires the menu button. Each lookup
 * carries the name of the field it fills.
 */
public class RamadanReportActivity_ViewBinding implements Unbinder {
  public RamadanReportActivity target;

  public View viewBtnMenu;

  /**
   * Every lookup runs here, so source must already hold the inflated layout with every id listed
   * below.
   */
  public RamadanReportActivity_ViewBinding(final RamadanReportActivity target, View source) {
    this.target = target;

    target.flTitle = c_2.b(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvQuestion = c_2.b(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvTitle = c_2.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img1 = c_2.b(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.tvAnswer = c_2.b(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.img2 = c_2.b(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.imgWinner1 = c_2.b(source, R.id.img_winner_1, "field 'imgWinner1'", ImageView.class);
    target.tvName1 = c_2.b(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvCoins1 = c_2.b(source, R.id.tv_coins_1, "field 'tvCoins1'", TextView.class);
    target.winner1 = c_2.b(source, R.id.winner_1, "field 'winner1'", MaterialCardView.class);
    target.imgWinner2 = c_2.b(source, R.id.img_winner_2, "field 'imgWinner2'", ImageView.class);
    target.tvName2 = c_2.b(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCoins2 = c_2.b(source, R.id.tv_coins_2, "field 'tvCoins2'", TextView.class);
    target.winner2 = c_2.b(source, R.id.winner_2, "field 'winner2'", MaterialCardView.class);
    target.imgWinner3 = c_2.b(source, R.id.img_winner_3, "field 'imgWinner3'", ImageView.class);
    target.tvName3 = c_2.b(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.tvCoins3 = c_2.b(source, R.id.tv_coins_3, "field 'tvCoins3'", TextView.class);
    target.winner3 = c_2.b(source, R.id.winner_3, "field 'winner3'", MaterialCardView.class);
    View view;
    // The menu button has no field of its own and is kept only in viewBtnMenu. A click on it calls
    // the activity's onBackPressed, not a menu.
    view = c_2.a(source, R.id.btn_menu, "method 'onViewClicked1'");
    viewBtnMenu = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onBackPressed();
      }
    });
  }
}
