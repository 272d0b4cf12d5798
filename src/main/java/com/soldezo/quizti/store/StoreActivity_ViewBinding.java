/*
 * Connects StoreActivity to its layout. The constructor looks up every required view in the source
 * hierarchy and stores each in the matching activity field. It attaches click handlers to six of
 * those views. The menu button triggers the activity's back handling, the four booster cards
 * (letter delete, 50, skip, switch) all route to onViewClicked with the tapped view, and the retry
 * button reloads store items. unbind undoes this once: it nulls the activity fields, then removes
 * the six listeners through separately kept view references, after which the binding cannot be
 * used again.
 */
package com.soldezo.quizti.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldezo.quizti.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the activity and its clickable views from construction until unbind; the source view
 * passed to the constructor must contain every id looked up below.
 */
public class StoreActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    public StoreActivity target;

    /**
     * The clickable views are also kept in these fields because unbind nulls the activity's own
     * fields before it removes the listeners, so these references are what it uses to reach the
     * views.
     */
    public View viewBtnMenu;

    public View viewCl50;

    public View viewClLetterDelete;

    public View viewClSkip;

    public View viewClSwitch;

    public View viewBtnRetry;

    /**
     * Each findRequiredView or findRequiredViewAsType call throws an IllegalStateException
     * carrying the quoted description when the id is missing from source. A layout lacking any of
     * these ids therefore fails here rather than later with a null field.
     */
    public StoreActivity_ViewBinding(final StoreActivity target, View source) {
        this.target = target;

        View view;
        // A view that needs both a field and a listener is fetched once as a plain View, then cast
        // to the field type, and the same View object goes into the kept reference.
        view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
        target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", MaterialButton.class);
        viewBtnMenu = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
        // handling the current one, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Tapping the menu button behaves like the system back action.
                target.onBackPressed();
            }
        });
        // Views without a handler are found and cast in one step; an id bound to the wrong widget
        // class also fails here with an IllegalStateException.
        target.btnCategories = Utils.findRequiredViewAsType(source, R.id.btn_categories, "field 'btnCategories'", MaterialButton.class);
        target.clTopBar = Utils.findRequiredViewAsType(source, R.id.cl_top_bar, "field 'clTopBar'", ConstraintLayout.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.tvGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'tvGems'", TextView.class);
        target.llGems = Utils.findRequiredViewAsType(source, R.id.ll_gems, "field 'llGems'", MaterialCardView.class);
        target.cvFree = Utils.findRequiredViewAsType(source, R.id.cv_free, "field 'cvFree'", MaterialCardView.class);
        target.tvPacks = Utils.findRequiredViewAsType(source, R.id.tv_packs, "field 'tvPacks'", TextView.class);
        target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
        target.btnLetterDeleteCount = Utils.findRequiredViewAsType(source, R.id.btn_letter_delete_count, "field 'btnLetterDeleteCount'", MaterialButton.class);
        target.flLetterDeleteIcon = Utils.findRequiredViewAsType(source, R.id.fl_letter_delete_icon, "field 'flLetterDeleteIcon'", FrameLayout.class);
        target.tvBoosterLetterDelete = Utils.findRequiredViewAsType(source, R.id.tv_booster_letter_delete, "field 'tvBoosterLetterDelete'", TextView.class);
        target.tvLetterDeleteGems = Utils.findRequiredViewAsType(source, R.id.tv_letter_delete_gems, "field 'tvLetterDeleteGems'", AppCompatTextView.class);
        target.llLetterDeleteGems = Utils.findRequiredViewAsType(source, R.id.ll_letter_delete_gems, "field 'llLetterDeleteGems'", MaterialCardView.class);
        // Each booster card follows the same pattern: the count button, icon frame, label, gem
        // price text and price card are bound first, and then the card container gets the click
        // handler.
        view = Utils.findRequiredView(source, R.id.cl_letter_delete, "field 'clLetterDelete' and method 'onViewClicked'");
        target.clLetterDelete = Utils.castView(view, R.id.cl_letter_delete, "field 'clLetterDelete'", ConstraintLayout.class);
        viewClLetterDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on, so a single onViewClicked method serves all four
                // booster cards and receives whichever card was tapped.
                target.onViewClicked(v);
            }
        });
        target.tvGemsAv = Utils.findRequiredViewAsType(source, R.id.tv_gems_av, "field 'tvGemsAv'", TextView.class);
        target.llGemsAv = Utils.findRequiredViewAsType(source, R.id.ll_gems_av, "field 'llGemsAv'", LinearLayout.class);
        target.btn50Count = Utils.findRequiredViewAsType(source, R.id.btn_50_count, "field 'btn50Count'", MaterialButton.class);
        target.fl50Icon = Utils.findRequiredViewAsType(source, R.id.fl_50_icon, "field 'fl50Icon'", FrameLayout.class);
        target.tvBooster50 = Utils.findRequiredViewAsType(source, R.id.tv_booster_50, "field 'tvBooster50'", TextView.class);
        target.tv50Gems = Utils.findRequiredViewAsType(source, R.id.tv_50_gems, "field 'tv50Gems'", TextView.class);
        target.ll50Gems = Utils.findRequiredViewAsType(source, R.id.ll_50_gems, "field 'll50Gems'", MaterialCardView.class);
        view = Utils.findRequiredView(source, R.id.cl_50, "field 'cl50' and method 'onViewClicked'");
        target.cl50 = Utils.castView(view, R.id.cl_50, "field 'cl50'", ConstraintLayout.class);
        viewCl50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnSkipCount = Utils.findRequiredViewAsType(source, R.id.btn_skip_count, "field 'btnSkipCount'", MaterialButton.class);
        target.flSkipIcon = Utils.findRequiredViewAsType(source, R.id.fl_skip_icon, "field 'flSkipIcon'", FrameLayout.class);
        target.tvBoosterSkip = Utils.findRequiredViewAsType(source, R.id.tv_booster_skip, "field 'tvBoosterSkip'", TextView.class);
        target.tvSkipGems = Utils.findRequiredViewAsType(source, R.id.tv_skip_gems, "field 'tvSkipGems'", TextView.class);
        target.llSkipGems = Utils.findRequiredViewAsType(source, R.id.ll_skip_gems, "field 'llSkipGems'", MaterialCardView.class);
        view = Utils.findRequiredView(source, R.id.cl_skip, "field 'clSkip' and method 'onViewClicked'");
        target.clSkip = Utils.castView(view, R.id.cl_skip, "field 'clSkip'", ConstraintLayout.class);
        viewClSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnSwitchCount = Utils.findRequiredViewAsType(source, R.id.btn_switch_count, "field 'btnSwitchCount'", MaterialButton.class);
        target.flSwitchIcon = Utils.findRequiredViewAsType(source, R.id.fl_switch_icon, "field 'flSwitchIcon'", FrameLayout.class);
        target.tvBoosterSwitch = Utils.findRequiredViewAsType(source, R.id.tv_booster_switch, "field 'tvBoosterSwitch'", TextView.class);
        target.tvSwitchGems = Utils.findRequiredViewAsType(source, R.id.tv_switch_gems, "field 'tvSwitchGems'", AppCompatTextView.class);
        target.llSwitchGems = Utils.findRequiredViewAsType(source, R.id.ll_switch_gems, "field 'llSwitchGems'", MaterialCardView.class);
        view = Utils.findRequiredView(source, R.id.cl_switch, "field 'clSwitch' and method 'onViewClicked'");
        target.clSwitch = Utils.castView(view, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
        viewClSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBoosters = Utils.findRequiredViewAsType(source, R.id.ll_boosters, "field 'llBoosters'", LinearLayout.class);
        target.nvMain = Utils.findRequiredViewAsType(source, R.id.nv_main, "field 'nvMain'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked1'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MaterialButton.class);
        viewBtnRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Retry calls loadStoreItems directly instead of going through the onViewClicked
                // handler used by the booster cards.
                target.loadStoreItems();
            }
        });
        // The no-internet panel and the loading overlay are bound last as plain fields with no
        // listeners.
        target.llNoInternet = Utils.findRequiredViewAsType(source, R.id.ll_no_internet, "field 'llNoInternet'", LinearLayout.class);
        target.prLoading = Utils.findRequiredViewAsType(source, R.id.pr_loading, "field 'prLoading'", ProgressBar.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    /**
     * Runs only once per binding: target is swapped to null first, so a repeated call throws
     * instead of touching the views again.
     */
    @Override
    public void unbind() {
        StoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the activity's view fields no longer point at the released
        // layout, and any code that reads them after unbind sees null.
        target.btnMenu = null;
        target.btnCategories = null;
        target.clTopBar = null;
        target.tvCurrent = null;
        target.imageView4 = null;
        target.textView = null;
        target.tvGems = null;
        target.llGems = null;
        target.cvFree = null;
        target.tvPacks = null;
        target.rvStore = null;
        target.btnLetterDeleteCount = null;
        target.flLetterDeleteIcon = null;
        target.tvBoosterLetterDelete = null;
        target.tvLetterDeleteGems = null;
        target.llLetterDeleteGems = null;
        target.clLetterDelete = null;
        target.tvGemsAv = null;
        target.llGemsAv = null;
        target.btn50Count = null;
        target.fl50Icon = null;
        target.tvBooster50 = null;
        target.tv50Gems = null;
        target.ll50Gems = null;
        target.cl50 = null;
        target.btnSkipCount = null;
        target.flSkipIcon = null;
        target.tvBoosterSkip = null;
        target.tvSkipGems = null;
        target.llSkipGems = null;
        target.clSkip = null;
        target.btnSwitchCount = null;
        target.flSwitchIcon = null;
        target.tvBoosterSwitch = null;
        target.tvSwitchGems = null;
        target.llSwitchGems = null;
        target.clSwitch = null;
        target.llBoosters = null;
        target.nvMain = null;
        target.btnRetry = null;
        target.llNoInternet = null;
        target.prLoading = null;
        target.flLoading = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // clearing them drops those references from the views.
        viewBtnMenu.setOnClickListener(null);
        viewBtnMenu = null;
        viewClLetterDelete.setOnClickListener(null);
        viewClLetterDelete = null;
        viewCl50.setOnClickListener(null);
        viewCl50 = null;
        viewClSkip.setOnClickListener(null);
        viewClSkip = null;
        viewClSwitch.setOnClickListener(null);
        viewClSwitch = null;
        viewBtnRetry.setOnClickListener(null);
        viewBtnRetry = null;
    }
}
