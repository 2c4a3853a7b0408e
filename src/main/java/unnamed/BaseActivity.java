package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * The base of every screen: a plain framework activity (the manifest theme gives it the action
 * bar) with the few component-activity pieces the screens use: the action bar wrapper, the back
 * dispatcher, activity-result launchers and a lifecycle owner.
 */
public class BaseActivity extends Activity implements LifecycleHost {
    public final androidx.lifecycle.a lifecycle = new androidx.lifecycle.a();
    public BackPressedDispatcher backPressedDispatcher;
    public final SparseArray<UpdateSubscription> resultLaunchers = new SparseArray<>();
    public ActionBarWrapper actionBarWrapper;

    @Override
    public androidx.lifecycle.a getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setState(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    /**
     * The action bar the theme gives this window, wrapped; null when the window has none.
     */
    public ActionBarWrapper getActionBarWrapper() {
        if (actionBarWrapper == null) {
            ActionBar actionBar = getActionBar();
            if (actionBar == null) {
                return null;
            }
            actionBarWrapper = new ActionBarWrapper(this, actionBar);
        }
        return actionBarWrapper;
    }

    /**
     * Callbacks added here get Back before the activity does; with none enabled the activity
     * handles Back itself (finishes).
     */
    public BackPressedDispatcher getOnBackPressedDispatcher() {
        if (backPressedDispatcher == null) {
            backPressedDispatcher = new BackPressedDispatcher(BaseActivity.super::onBackPressed);
        }
        return backPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        BackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        if (!dispatcher.getEventDispatcher().dispatchBack()) {
            dispatcher.fallback.run();
        }
    }

    /**
     * Callback first, then the contract. The returned launcher starts an activity for a result;
     * the result comes back to the callback as an ActivityResultData.
     */
    public UpdateSubscription registerForActivityResult(ActivityResultCallback callback, StartForResultContract contract) {
        int requestCode = 0x1000 + resultLaunchers.size();
        UpdateSubscription launcher = new UpdateSubscription(this, requestCode, contract, callback);
        resultLaunchers.put(requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UpdateSubscription launcher = resultLaunchers.get(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(new ActivityResultData(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
