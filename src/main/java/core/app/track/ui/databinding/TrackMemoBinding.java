/*
 * Abstract binding for the tag-and-remark row: it holds the tag icon, tag name, remark label and
 * one click listener as bindable fields.
 */
package core.app.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_common_memo_wrap: the tag (icon and name) of a number and the
 * remark action; a tap anywhere opens the remark editor.
 */
public abstract class TrackMemoBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mTagIcon;

    @Bindable
    protected String mTagName;

    /**
     * The remark label is passed in as text, so the caller chooses its wording.
     */
    @Bindable
    protected String mRemarkLabel;

    /**
     * One listener serves the whole row; there is no separate listener for the tag.
     */
    @Bindable
    protected OnClickListener mClickListener;

    protected TrackMemoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public Drawable getTagIcon() {
        return mTagIcon;
    }

    /**
     * Every setter is abstract; the getters only read the protected fields, which start as null.
     */
    public abstract void setTagIcon(@Nullable Drawable tagIcon);

    @Nullable
    public String getTagName() {
        return mTagName;
    }

    public abstract void setTagName(@Nullable String tagName);

    @Nullable
    public String getRemarkLabel() {
        return mRemarkLabel;
    }

    public abstract void setRemarkLabel(@Nullable String remarkLabel);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
