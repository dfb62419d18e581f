package belmevo.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonParser;

import app.account.request.AccountRequests;
import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponse;

import belmevo.server.FakeServer;

/** Starts the server stand-in before the app is created (its HTTP stacks read the setting when built). */
public final class ServerRule {
    private static FakeServer server;

    private ServerRule() {
    }

    public static void start() throws java.io.IOException {
        if (server == null) {
            server = FakeServer.start(0);
        }
        System.setProperty("belmevo.server", "127.0.0.1:" + server.getPort());
    }

    /** A test-only lookup of the server stand-in, e.g. the code it "mailed". */
    public static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main looper until the condition holds, while Volley's threads talk to the server. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the clock lets the views lay out (frames are posted for later) as the answers arrive.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers an account through the app's own requests, with the code the server "mailed"; the user is then held. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void signUp(String email, String password) throws Exception {
        AccountRequests requests = AppComponent.getInstance().getSession();
        AtomicReference<ApiResponse> sent = new AtomicReference<>();
        AppComponent.getInstance().getStorage().send(requests.buildRegister(email, "", false, false, sent::set, e -> { }));
        await(() -> sent.get() != null);
        String code = JsonParser.parseString(get("/__test/code?email=" + email)).getAsJsonObject().get("code").getAsString();
        AtomicReference<ApiResponse> filled = new AtomicReference<>();
        AppComponent.getInstance().getStorage().send(requests.buildProfileFill(email, code, password, password, r -> filled.set(r), e -> { }));
        await(() -> filled.get() != null);
    }
}
