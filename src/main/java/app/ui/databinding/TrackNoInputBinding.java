package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.databinding.observable.YQObservableString;

/**
 * The remark-and-category cell (layout view_common_edit_memo): a text field kept in step with an
 * observable string, and a category chip (icon + name, or the hint when none is chosen) next to a
 * button that opens the category picker.
 */
public abstract class TrackNoInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText trackNoEdit;

    protected TrackNoInputBinding(Object bindingComponent, View root, int localFieldCount, EditText trackNoEdit) {
        super(bindingComponent, root, localFieldCount);
        this.trackNoEdit = trackNoEdit;
    }

    public abstract void setHintText(String hintText);

    public abstract void setTitleText(String titleText);

    public abstract void setMaxLength(int maxLength);

    public abstract void setTrackNo(YQObservableString trackNo);

    public abstract void setClearClickListener(View.OnClickListener clickListener);

    public abstract void setCarrierName(String carrierName);

    public abstract void setCarrierIcon(Drawable carrierIcon);

    public abstract void setCarrierClickListener(View.OnClickListener clickListener);
}
