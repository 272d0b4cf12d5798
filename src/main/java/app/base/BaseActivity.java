/*
 * Base screen that every activity extends. onCreate sets the layout from getLayoutId, runs
 * initViews, binds ButterKnife fields and then runs initData, so subclasses supply the layout and
 * data loading while sharing the typed App accessor and an exit handler.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.soldezo.quizti.App;

public abstract class BaseActivity extends AppCompatActivity
{
    // INITIALIZATION METHODS

    @Override public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);

        // getLayoutId must return a valid layout resource, because the view tree has to exist
        // before anything below can touch it.
        setContentView(getLayoutId());
        // initViews runs before ButterKnife.bind, so fields bound with ButterKnife are still unset
        // inside it.
        initViews();
        ButterKnife.bind(this);

        // initData runs last, after binding, so it can use every bound view.
        initData();
    }

    public abstract int getLayoutId();

    public void initViews() {}

    public abstract void initData();

    // LISTENER METHODS

    public void onEmptyViewClicked(View view) {}

    // METHODS

    public App getApp() { return (App) getApplication(); }

    /**
     * Run by the screens' onBackPressed before they finish with the fade.
     */
    public final ExitHandler exitHandler = new ExitHandler(this);
}
