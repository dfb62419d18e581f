/*
 * Base class for the guide pages: whenever a page resumes, it looks for a scrollView in the page's
 * layout and, if found, posts a scroll to the bottom so it runs after layout.
 */
package belmevo.app.ui.splash;

import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import belmevo.app.R;

public class GuidePageFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        final ScrollView scrollView = (ScrollView) getView().findViewById(R.id.scrollView);
        if(scrollView!=null){
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }
}
