/*
 * Registers the push handlers with PushDispatcher in a static initializer, so they are in place
 * once this class is initialized: type 1 goes to the tracking handler and type 2 to the
 * new-version handler.
 */
package belmevo.app.businesslayer.fcm;

import belmevo.app.businesslayer.fcm.handler.NewVersionPushHandler;
import belmevo.app.businesslayer.fcm.handler.TrackingPushHandler;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;

@ModuleName("NotificationConfiguration")
public class NotificationConfiguration extends ModuleConfiguration {

    static {
        PushDispatcher.register(1, new TrackingPushHandler());
        PushDispatcher.register(2, new NewVersionPushHandler());
    }



}
