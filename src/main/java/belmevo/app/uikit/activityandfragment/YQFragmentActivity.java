/*
 * Hosts a DialogFragment as its own screen. The class name comes from the CLASS_NAME intent extra,
 * and the fragment is built by reflection, given a new Bundle of all intent extras as arguments,
 * and shown. A failure to build it logs and finishes the activity. Dialogs extending
 * BaseDialogFragment answer by setting this activity's result and finishing it.
 */
package belmevo.app.uikit.activityandfragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.tracking.util.log.Logger;

/**
 * 用于以activity形式显示DialogFragment的Activity，需要加载的Fragment类名通过 "CLASS_NAME" 参数传入
 */
public class YQFragmentActivity extends YQActivity {
    public static final String TAG = YQFragmentActivity.class.getSimpleName();

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids remove the exit transition, so closing the dialog does not also
        // animate a screen change.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getIntent() == null) {
            Logger.d(TAG, "参数为空");
            finish();
            return;
        }
        if (savedInstanceState != null) {
            // The dialog fragment is restored by the fragment manager.
            return;
        }
        try {
            Class fragmentClass = getFragmentClass();
            // Needs a public no-argument constructor. An abstract class, or one that is not a
            // DialogFragment, ends up in the catch blocks below.
            DialogFragment f = (DialogFragment) fragmentClass.newInstance();
            Bundle extra = getIntent().getExtras();
            f.setArguments(extra == null ? new Bundle() : new Bundle(extra));
            f.show(getSupportFragmentManager(), fragmentClass.getName());
        } catch (java.lang.InstantiationException e) {
            Logger.d(TAG, "创建fragment失败,exception:%s", e);
            finish();
        } catch (IllegalAccessException e) {
            Logger.d(TAG, "创建fragment失败,exception:%s", e);
            finish();
        } catch (ClassNotFoundException e) {
            Logger.d(TAG, "创建fragment失败,exception:%s", e);
            finish();
        } catch (ClassCastException e) {
            Logger.d(TAG, "创建fragment失败,exception:%s", e);
            finish();
        }
    }

    public Class getFragmentClass() throws ClassNotFoundException {
        return Class.forName(getIntent().getStringExtra("CLASS_NAME"));
    }
}
