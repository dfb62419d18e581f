/*
 * Robolectric tests of the parcel-list tab. Each test clears the stored parcels, optionally saves
 * some, then builds a host activity holding TrackMainFragment and reads the texts of the list
 * inside the pager's first child. activeListTexts drives this. It idles the main looper so pending
 * work runs, then finds the first ViewPager and, depth first, its first RecyclerView. It lays the
 * list out at 1080 by 1920 so rows get bound, and collects every non-empty TextView text. The
 * assertions then look for either the empty-state text or the row texts.
 */
package app.trackmain.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.application.YQApplication;
import belmevo.app.testing.ServerRule;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/** The parcel-list tab shows its empty state, and the saved parcels once there are some. */
@RunWith(RobolectricTestRunner.class)
public class TrackMainFragmentTest {
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow adds the fragment before onCreate returns, so its views exist once setup()
            // finishes.
            getSupportFragmentManager().beginTransaction().add(root.getId(), new TrackMainFragment()).commitNow();
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /** The in-memory store outlives one test's app, so each test starts from an empty list. */
    @Before
    public void emptyStore() {
        YQApplication.getInstance().getTrackingDal().deleteAll();
    }

    private static void save(String trackNo, String alias) {
        TrackingDALRealmManager dal = YQApplication.getInstance().getTrackingDal();
        TrackingDALModel model = new TrackingDALModel();
        // resetModel runs before the fields are set, so the values set after it are the ones
        // inserted.
        dal.resetModel(model);
        model.setTrackNo(trackNo);
        model.setTrackNoAlias(alias);
        dal.insert(model);
    }

    private static List<String> activeListTexts() {
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = find(host.getWindow().getDecorView(), ViewPager.class);
        // If the pager's first child holds no RecyclerView, find returns null and the measure call
        // below throws.
        RecyclerView list = find(pager.getChildAt(0), RecyclerView.class);
        // A RecyclerView creates row views only during layout, so without this measure and layout
        // pass the collected texts would contain no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    @Test
    public void withoutParcelsTheEmptyStateShows() {
        assertTrue(activeListTexts().contains("No data"));
    }

    @Test
    public void twoSavedParcelsShowAsRows() {
        save("JD014600003384721", "Shoes");
        // With a null alias, the row is expected to show the tracking number itself.
        save("LX987654321DE", null);
        List<String> texts = activeListTexts();
        assertTrue(texts.toString(), texts.contains("Shoes"));
        assertTrue(texts.toString(), texts.contains("LX987654321DE"));
        assertFalse(texts.contains("No data"));
    }

    private static void collect(View view, List<String> out) {
        // Empty texts are skipped so blank views add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so the first match in depth-first order
        // wins.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
