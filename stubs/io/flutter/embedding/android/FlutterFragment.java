// Stands in for Flutter's embedding (io.flutter.embedding.android.FlutterFragment); no Dart program runs here.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Hosts a Flutter page. The engine is created and configured when the fragment attaches and
 * destroyed when it detaches; where the Flutter UI would be drawn, the stand-in shows a plain
 * text view naming the page's initial route.
 */
public class FlutterFragment extends Fragment {
    protected static final String ARG_INITIAL_ROUTE = "route";

    private FlutterEngine flutterEngine;

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flutterEngine = new FlutterEngine(context);
        configureFlutterEngine(flutterEngine);
    }

    /**
     * Hook for subclasses to register channels on the new engine.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getInitialRoute() {
        return getArguments().getString(ARG_INITIAL_ROUTE);
    }

    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        page.setText(getInitialRoute());
        return page;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        flutterEngine.destroy();
        flutterEngine = null;
    }
}
