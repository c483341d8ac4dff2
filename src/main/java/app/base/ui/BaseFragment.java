/*
 * Base for the app's fragments. onCreate injects from the host activity's component. Subscriptions
 * passed to addDisposable go into a container that onViewCreated creates anew for each view, and
 * that container is disposed when the view, or the whole fragment, is destroyed. setActionBarTitle
 * requires the host to be a BaseActivity.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.locator.AppLocator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    protected abstract void inject(AppComponent injector);

    /**
     * Null until the first onViewCreated, so addDisposable may only be called once a view exists.
     */
    private CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(buildComponent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            // This ends subscriptions tied to the old view. The next onViewCreated must create a
            // fresh container, because a disposed CompositeDisposable immediately disposes
            // anything added to it.
            disposables.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected AppComponent buildComponent() {
        return AppLocator.companion.get(requireActivity());
    }

    public void setActionBarTitle(String title) {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity activity = (BaseActivity) requireActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container is created per view. Everything added is disposed with that view.
        disposables = new CompositeDisposable();
    }
}
