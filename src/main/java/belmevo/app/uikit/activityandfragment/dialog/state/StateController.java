/*
 * Base for controllers that mirror a page state from observable fields. The constructor registers
 * a callback on every field. Each change re-checks all fields and calls show() if any is active,
 * hide() otherwise, so subclasses supply only those two. Nothing is shown or hidden until the
 * first change. sendResult passes an empty result for requestCode to the fragment's view model, or
 * failing that the activity's.
 */
package belmevo.app.uikit.activityandfragment.dialog.state;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public abstract class StateController {

    private final ObservableField[] fields;
    protected final int requestCode;
    /**
     * Shared with subclasses, which use its activity and fragment to place their UI.
     */
    protected NavigationHost navigator;
    private boolean resultEnabled;

    public StateController(AppCompatActivity activity, int requestCode,boolean resultEnabled, ObservableField... fields) {
        this(activity, null, requestCode,resultEnabled, fields);
    }

    public StateController(AppCompatActivity activity, MVVMFragment fragment, int requestCode,boolean resultEnabled, ObservableField... fields) {
        navigator = new NavigationHost(activity, fragment);
        this.fields = fields;
        this.requestCode = requestCode;
        this.resultEnabled = resultEnabled;
        for (ObservableField field : fields) {
            field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    refresh();
                }
            });
        }
    }

    private void refresh() {
        if (hasActiveField()) {
            show();
        } else {
            hide();
        }
    }

    protected abstract void show();

    protected abstract void hide();

    /**
     * A field counts as active if it is non-null and not Boolean false: [null, false] is inactive,
     * while [false, "x"] and [true] are active.
     */
    protected boolean hasActiveField() {
        for (ObservableField field : fields) {
            Object object = field.get();
            // 当其为boolean而值为true时，它将成为触发宿主页面状态转换的字段之一。
            if (object != null && (!(object instanceof Boolean) || ((Boolean) object))) {
                return true;
            }
        }
        return false;
    }

    protected void sendResult() {
        if(!resultEnabled){
            return;
        }
        Intent result = new Intent();
        MVVMViewModel mvvmViewModel=null;
        Fragment fragment=navigator.fragment;
        // The fragment's view model is preferred, the activity's is used only when there is no
        // MVVMFragment, and having neither throws.
        if(fragment instanceof MVVMFragment){
            mvvmViewModel=((MVVMFragment) fragment).getViewModel();
        }else if(navigator.activity instanceof MVVMActivity){
            mvvmViewModel=((MVVMActivity) navigator.activity).getViewModel();
        }
        if(mvvmViewModel==null){
            throw new RuntimeException("无法从activity或者fragment中获得mvvmViewModel");
        }else{
            // The view model receives requestCode, result code 0 and an empty Intent.
            mvvmViewModel.handleActivityResult(requestCode,0,result);
        }
    }
}
