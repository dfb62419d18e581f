/*
 * Takes a tracking number from the input screen to its result page, and checks how the scanner
 * handles a picked file that is not an image. Both run under Robolectric with the test server. The
 * input part types the number, taps Track, drains the looper and replays the recorded intent on
 * the result page, then polls until server text appears. The text helper matches shown TextViews
 * that contain a part, while find returns the first view of a type whether shown or not.
 */
package belmevo.app.ui.track.page.trackresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import belmevo.app.application.YQApplication;
import belmevo.app.testing.ServerRule;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputActivity;
import belmevo.app.ui.track.trackinputscan.TrackInputScanActivity;

/** A number typed on the input screen is saved and its result page shows its carriers and state from the tracking server. */
@RunWith(RobolectricTestRunner.class)
public class TrackResultPageTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerRule.start();
    }

    /**
     * Matches shown TextViews whose text contains wanted, so a name inside a longer label counts.
     * The first match in depth-first order wins, or null if there is none.
     */
    private static TextView text(View view, String wanted) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(wanted)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNumberAddedOnTheInputScreenOpensItsEvents() throws Exception {
        Activity input = Robolectric.buildActivity(TrackInputActivity.class).setup().get();
        EditText field = find(input.getWindow().getDecorView(), EditText.class);
        field.setText("RB123456785CN");
        ShadowLooper.idleMainLooper();
        // Track is matched as a substring, and the first containing view in depth-first order is
        // clicked.
        text(input.getWindow().getDecorView(), "Track").performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(TrackResultActivity.class.getName(), next.getComponent().getClassName());
        // The number is already in the store right after the tap, so it is saved before the result
        // page opens.
        assertNotNull(YQApplication.getInstance().getTrackingDal().getModelByTrackNo("RB123456785CN"));

        Activity page = Robolectric.buildActivity(TrackResultActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        // Carrier names and state come from the server's answer. The page is polled until one name
        // appears, then all three are checked.
        ServerRule.await(() -> text(root, "China Post") != null);
        assertNotNull(text(root, "China Post"));
        assertNotNull(text(root, "USPS"));
        assertNotNull(text(root, "Delivered"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoImageLeavesTheScannerOpen() throws Exception {
        File file = File.createTempFile("scan", ".png");
        // The file has a png suffix but text content, so only decoding can reject it.
        Files.write(file.toPath(), "not an image".getBytes());
        Activity scan = Robolectric.buildActivity(TrackInputScanActivity.class).setup().get();
        // The first menu item's action view starts the picker. Its recorded intent is then
        // answered by hand with RESULT_OK and the file's URI.
        find(scan.getWindow().getDecorView(), Toolbar.class).getMenu().getItem(0).getActionView().performClick();
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertFalse(scan.isFinishing());
    }

    /**
     * Walks depth first like text, but matches by type alone and ignores visibility. It returns
     * the first view that is an instance of type, or null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T find(View view, Class<T> type) {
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
