/*
 * Registers the app's Flutter channel handlers as a side effect of construction. Each new instance
 * runs the registration of all nine groups: deals and ship resources, Firebase and Google
 * Analytics events, logging, multiple-language resources, navigation, module initialization and
 * user dimensions.
 */
package belmevo.app.ui.flutter.common;

import belmevo.app.ui.flutter.common.channel.DealsResourceBridge;
import belmevo.app.ui.flutter.common.channel.FirebaseHandler;
import belmevo.app.ui.flutter.common.channel.GoogleAnalyticsHandler;
import belmevo.app.ui.flutter.common.channel.InitializeModuleHandler;
import belmevo.app.ui.flutter.common.channel.LoggerHandler;
import belmevo.app.ui.flutter.common.channel.MultipleLanguageHandler;
import belmevo.app.ui.flutter.common.channel.ShipResourceBridge;
import belmevo.app.ui.flutter.common.channel.NavigatorHandler;
import belmevo.app.ui.flutter.common.channel.UserDimensionBridge;

public class FlutterPlugins {
    public FlutterPlugins() {
        registerPlugins();
    }

    /**
     * Called only from the constructor, so registrations happen again for every FlutterPlugins
     * created.
     */
    private void registerPlugins() {
        DealsResourceBridge.registerRoutes();
        FirebaseHandler.registerFirebaseLogEvent();
        InitializeModuleHandler.registerInitializeInfo();
        LoggerHandler.registerLoggerHandlers();
        MultipleLanguageHandler.registerResourceFunction();
        NavigatorHandler.registerNavigatorHandlers();
        GoogleAnalyticsHandler.registerTrackEvent();
        ShipResourceBridge.registerRoute();
        UserDimensionBridge.registerRoute();
    }
}
