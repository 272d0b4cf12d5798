/*
 * Holds a card view, a character string, an empty flag and a related-field index that starts at
 * -1.
 */
package com.soldezo.quizti.api.models;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public class KeyboardSlot {
  public MaterialCardView mMaterialCardView;
  public boolean mEmpty = true;
  public int mRelatedField = -1;
  public String mCharacter = "";
  public TextView getTextView() {
    // Throws ClassCastException if the card's first child is not a TextView.
    return (TextView) mMaterialCardView.getChildAt(0);
  }
  public void setCharacter(String character) {
    mCharacter = character;
    // Nothing in this class sets mEmpty back to true.
    mEmpty = false;
  }
}
