package core.app.feature.track.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * App bar of the parcel list (layout toolbar_track_main): the toolbar with the page's menu and
 * the tabs for active and archived numbers.
 */
public abstract class TrackMainAppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;

    protected TrackMainAppBarBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppBarLayout appBar, Toolbar toolbar, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }
}
