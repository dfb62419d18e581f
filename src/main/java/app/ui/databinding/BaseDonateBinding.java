/*
 * Abstract binding base that takes three views found by its subclass, a FrameLayout, an ImageView
 * and a text view, and exposes them as public final fields. It declares no variables or setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The donate banner of the parcel list: the banner image and its close glyph.
 */
public abstract class BaseDonateBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView bannerContent;
    public final AppCompatTextView textView;

    protected BaseDonateBinding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout container, ImageView bannerContent, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned once here and never change, so the views a subclass passes in
        // must already be resolved from the layout.
        this.container = container;
        this.bannerContent = bannerContent;
        this.textView = textView;
    }
}
