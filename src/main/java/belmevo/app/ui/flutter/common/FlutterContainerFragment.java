/*
 * Flutter fragment whose route comes from its arguments and whose engine gets the app's plugin
 * bridge. newInstance stores the route under INITIAL_ROUTE, and getInitialRoute reads it back, or
 * returns null when there are no arguments. The fragment renders to a texture.
 */
package belmevo.app.ui.flutter.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.view.FlutterMain;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import belmevo.app.ui.flutter.common.bridge.PluginBridge;

public class FlutterContainerFragment extends FlutterFragment {

    public static FlutterContainerFragment newInstance(String initialRoute) {
        FlutterContainerFragment fragment = new FlutterContainerFragment();
        Bundle args = new Bundle();
        args.putString("INITIAL_ROUTE", initialRoute);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Registered after the default configuration, so the bridge is added to this same engine.
        PluginBridge.register(flutterEngine);
    }

    @Override
    public String getInitialRoute() {
        return getArguments() != null ? getArguments().getString("INITIAL_ROUTE") : null;
    }

    @NonNull
    @Override
    public RenderMode getRenderMode() {
        return RenderMode.texture;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The retained instance survives configuration changes, and Flutter initialization starts
        // before the base class builds the view.
        setRetainInstance(true);
        FlutterMain.startInitialization(DeviceInfo.getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Any exception from the base teardown is logged at debug level and swallowed, so it does
        // not propagate.
        try {
            super.onDestroyView();
        } catch (Exception e) {
            Logger.d("FlutterContainerFragment", "onDestroyView异常： %s", e);
        }
    }
}
