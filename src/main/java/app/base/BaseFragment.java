/*
 * Base fragment that inflates the subclass layout, binds its ButterKnife fields to that view and
 * then hands the view to setupViews once the fragment reports the view as created.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment
{
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstance)
    {
        // Runs after onCreateView has returned, so fields bound there are already set.
        setupViews(view);
    }

    public abstract int getLayoutId();

    public abstract void setupViews(View view);
}
