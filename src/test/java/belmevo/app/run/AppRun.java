package belmevo.app.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import belmevo.server.FakeServer;

/**
 * The run command's entry (tools/run.sh): starts the app under Robolectric from its manifest launcher and
 * takes typed commands from standard input, or from the file named as the first argument.
 */
public class AppRun {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) {
            System.setProperty("belmevo.run.script", args[0]);
        }
        // Started before the app, whose HTTP stacks read the setting when they are built.
        FakeServer server = FakeServer.start(0);
        System.setProperty("belmevo.server", "127.0.0.1:" + server.getPort());
        System.out.println("server stand-in: http://127.0.0.1:" + server.getPort()
                + " (a mailed code: /__test/code?email=<address>)");
        Result result = new JUnitCore().run(AppSession.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
