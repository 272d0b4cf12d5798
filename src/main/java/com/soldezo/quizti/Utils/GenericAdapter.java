/*
 * A RecyclerView adapter base whose rows come from a raw items list plus an optional trailing row.
 * getItemViewType picks a code from the position and the item's class. onCreateViewHolder inflates
 * the layout for that code and hands code 1 to the subclass. getItemCount decides whether the
 * trailing row exists. The public fields are read on each call, so after changing items or the
 * flags the caller must notify the adapter.
 */
package com.soldezo.quizti.Utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldezo.quizti.R;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Adds one footer row after the items and shows UnifiedNativeAd items as native ad rows. The footer is a
 * progress row, or a retry row when noInternet is set. Subclasses build only the content holders.
 */
public abstract class GenericAdapter extends RecyclerView.Adapter {
  public List items;
  public Activity activity;
  /**
   * Compared with items.size() minus offset. With the default -1 and offset 0 the difference is
   * never below it, so no progress row appears until a threshold is set.
   */
  public int threshold = -1;
  public int offset = 0;
  public View.OnClickListener clickListener;
  public boolean noInternet = false;
  public GenericAdapter(Activity activity, List items) {
    this.activity = activity;
    this.items = items;
  }
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
    if(type == 0){
      View v =
              LayoutInflater.from(activity).inflate(R.layout.row_progress, parent, false);
      return new ProgressViewHolder(v);
    }else if(type == 2){
      View v =
              LayoutInflater.from(activity).inflate(R.layout.row_no_internet, parent, false);
      return new NoInternetViewHolder(v);
    }else if(type == 3){
      View v =
              LayoutInflater.from(activity).inflate(R.layout.row_native_ad, parent, false);
      return new UnifiedNativeAdViewHolder(v);
    }
    return createContentViewHolder(parent);
  }
  @Override
  public long getItemId(int position) {
    // Content rows use their position as id, and every other row shares -1.
    return getItemViewType(position) == 1 ? position : -1;
  }
  // 0 = progress footer, 1 = content, 2 = no-internet footer, 3 = native ad
  @Override
  public int getItemViewType(int position) {
    // noInternet is checked first, so the trailing row becomes the retry row instead of the
    // progress row.
    if(noInternet && position >= items.size()){
      return 2;
    }else  if (position >= items.size()) {
      return 0;
    }else  if (items.get(position) instanceof UnifiedNativeAd) {
      return 3;
    }else {
      return 1;
    }
  }
  // One extra footer row while offline or while more items are expected
  @Override
  public int getItemCount() {
    if(noInternet){
      return items.size() + 1;
    }else {
      // Example: threshold 20, offset 0 and 15 items gives 15 < 20, so there are 16 rows with
      // progress at position 15. With 25 items there are 25 rows and no footer.
      return items.size() - offset >= threshold ? items.size() : items.size() + 1;
    }
  }
  public abstract RecyclerView.ViewHolder createContentViewHolder(
          @NonNull ViewGroup parent);
  public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressViewHolder(View v) {
      super(v);
    }
  }
  public class NoInternetViewHolder extends RecyclerView.ViewHolder {
    public NoInternetViewHolder(View v) {
      super(v);
      // clickListener is read only once, here, so it must be set before this holder is created.
      // The row and its btn_retry button share the same listener.
      v.setOnClickListener(clickListener);
      v.findViewById(R.id.btn_retry).setOnClickListener(clickListener);
    }
  }
  public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.my_template)
    public TemplateView adView;
    public UnifiedNativeAdViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
