// Stand-in for the app's user server (user.parcels.example/userapi) and captcha handler
// (www.parcels.example/v5r/f/firewallcaptchahandler.ashx); part of FakeServer, used by tests and the run command.
package belmevo.server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static belmevo.server.FakeServer.err;
import static belmevo.server.FakeServer.flag;
import static belmevo.server.FakeServer.map;
import static belmevo.server.FakeServer.num;
import static belmevo.server.FakeServer.ok;
import static belmevo.server.FakeServer.str;

/**
 * Accounts with passwords, e-mailed codes (stored, readable through /__test/code), sessions in the
 * {@code uid} cookie, linked sign-in accounts and captcha images. Error codes are the ones the app's screens check.
 */
final class UserApi {
    static final int SESSION_EXPIRED = -6;
    static final int BAD_EMAIL = -10010101;
    static final int TOO_FREQUENT = -10010102;   // data {"Arg0": seconds to wait}
    static final int NOT_REGISTERED = -10010103;
    static final int REGISTERED_CODE_SENT = -10010104; // sign-up of a registered e-mail: a sign-in code was sent
    static final int WRONG_CODE = -10010105;
    static final int EMAIL_TOO_LONG = -10010106;
    static final int REGISTERED = -10010109;
    static final int PASSWORD_MISMATCH = -10010402;
    static final int WRONG_PASSWORD = -10010403;
    static final int SAME_PASSWORD = -10010404;
    static final int BAD_PASSWORD = -10010405;
    static final int AUTHORIZATION_FAILED = -10010502;
    static final int NOT_LINKED = -10010503;

    /** Code types: 1 sign-up, 2 sign-in by code, 3 password reset, 4/5 e-mail change (old/new), 6 track e-mail. */
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int CAPTCHA_AFTER_FAILURES = 3;
    private static final long RESEND_SECONDS = 60;

    /** One account; the orders server keeps its per-user data here too. */
    static final class User {
        String email;
        String password;
        String nickname = "";
        String language = "en";
        String gid;
        String deviceId;
        int country;
        int role;
        int trackLimit = 40;
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        final Map<String, JsonObject> orderInfos = new HashMap<>();
        final Map<String, String> trackEmails = new LinkedHashMap<>();
        final List<BuyerApi.Message> messages = new ArrayList<>();
        final List<Map<String, Object>> subscriptions = new ArrayList<>();
        /** Linked sign-in accounts by platform type, as the UserPlatformBinding model (F* keys). */
        final Map<Integer, Map<String, Object>> oauths = new LinkedHashMap<>();
    }

    private static final class Code {
        final String value;
        final int type;
        final long sent = System.currentTimeMillis();

        Code(String value, int type) {
            this.value = value;
            this.type = type;
        }
    }

    /** An API method that needs a signed-in user. */
    interface SignedIn {
        FakeServer.Reply call(FakeServer.Call c, User u, JsonObject p);
    }

    private final FakeServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Code> lastCodes = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    /** Owner of each linked sign-in account, by "platform type|platform account". */
    private final Map<String, User> oauthOwners = new HashMap<>();
    private String[] lastCaptcha;
    private int nextGid = 1000;

    UserApi(FakeServer server) {
        this.server = server;
    }

    void register(FakeServer s) {
        String base = "/userapi";
        s.api(base, "Signin", this::signIn);
        s.api(base, "GetUser", signedIn((c, u, p) -> ok(info(u))));
        s.api(base, "RegEmail", this::regEmail);
        s.api(base, "PostUser", this::postUser);
        s.api(base, "CheckCode", (c, p) -> check(str(p, "Email"), num(p, "CodeType"), str(p, "Code")) ? ok(null) : wrongCode());
        s.api(base, "SendResetPwdEmail", this::sendResetPwdEmail);
        s.api(base, "ResetPwd", this::resetPwd);
        s.api(base, "UpdateDevice", this::updateDevice);
        s.api(base, "GetCodeImg", (c, p) -> ok(num(p, "CodeType") == 1 && captchaNeeded(c) ? image(c.client() + "|1") : map("Base64", "")));
        s.api(base, "SetUserInfo", signedIn((c, u, p) -> {
            u.nickname = str(p, "Nickname");
            u.country = num(p, "Country");
            return ok(null);
        }));
        s.api(base, "ModifyPwd", signedIn(this::modifyPwd));
        s.api(base, "SetLanguage", signedIn((c, u, p) -> {
            u.language = str(p, "Language");
            return ok(null);
        }));
        s.api(base, "PostOAuthBindEmail", this::codeSignIn);
        s.api(base, "GetOAuths", signedIn((c, u, p) -> ok(new ArrayList<>(u.oauths.values()))));
        s.api(base, "BindOAuth", signedIn(this::bindOAuth));
        s.api(base, "UnbindOAuth", signedIn((c, u, p) -> {
            Map<String, Object> binding = u.oauths.remove(num(p, "PlatformType"));
            if (binding != null) oauthOwners.remove(binding.get("FPlatformType") + "|" + binding.get("FPlatformUID"));
            return ok(null);
        }));
        s.api(base, "OAuthCallback", this::oauthSignIn);
        s.api(base, "SendModifyEmailCode", signedIn(this::sendModifyEmailCode));
        s.api(base, "CheckModifyEmailCode", signedIn(this::checkModifyEmailCode));
    }

    /** Wraps a method that needs the {@code uid} session cookie; without a live session it answers -6. */
    FakeServer.Api signedIn(SignedIn api) {
        return (c, p) -> {
            User u = sessions.get(c.cookie("uid"));
            return u == null ? err(SESSION_EXPIRED, "Session expired, please sign in again") : api.call(c, u, p);
        };
    }

    User byEmail(String email) {
        return email == null ? null : users.get(key(email));
    }

    /** What /__test/code shows: the last code "mailed" to an address. */
    Map<String, Object> lastCode(String email) {
        Code code = email == null ? null : lastCodes.get(key(email));
        return code == null ? null : map("email", key(email), "code", code.value, "type", code.type);
    }

    Map<String, Object> lastCaptcha() {
        return lastCaptcha == null ? null : map("key", lastCaptcha[0], "code", lastCaptcha[1]);
    }

    /** The UserInfo model (FEmail, FUserRole, ... keys) of an account. */
    Map<String, Object> info(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> membership = server.buyer.membership(u);
        m.put("ms", membership == null ? List.of() : List.of(membership));
        m.put("FLanguage", u.language);
        m.put("FEmail", u.email);
        m.put("FUserRole", u.role);
        m.put("gid", u.gid);
        m.put("FNickname", u.nickname);
        m.put("FCountry", u.country);
        m.put("FPhoto", 0);
        m.put("FPasswordLevel", passwordLevel(u.password));
        m.put("FCanTrackNum", String.valueOf(u.trackLimit));
        m.put("FUseTrackNum", String.valueOf(u.orders.size()));
        m.put("FOrderInvalidNum", "0");
        m.put("FOrderWaitNum", String.valueOf(u.orders.values().stream().filter(o -> !FakeServer.flag(o, "isa")).count()));
        m.put("FUnreadMessageCount", server.buyer.unreadCount(u));
        m.put("FState", 1);
        return m;
    }

    private FakeServer.Reply signIn(FakeServer.Call c, JsonObject p) {
        String client = c.client();
        if (captchaNeeded(c)) {
            String want = captchas.remove(client + "|1");
            if (want == null || !want.equals(str(p, "CaptchaCode").trim())) {
                return err(WRONG_CODE, "Wrong verification code", image(client + "|1"));
            }
        }
        User u = byEmail(str(p, "Email"));
        if (u == null || !u.password.equals(str(p, "Password"))) {
            // After a few failures each answer carries a captcha image that the next try must solve.
            int failed = failures.merge(client, 1, Integer::sum);
            Object image = failed >= CAPTCHA_AFTER_FAILURES ? image(client + "|1") : null;
            return u == null ? err(NOT_REGISTERED, "This email address is not registered", image)
                    : err(WRONG_PASSWORD, "Wrong password", image);
        }
        failures.remove(client);
        signIn(c, u);
        return ok(info(u));
    }

    private FakeServer.Reply regEmail(FakeServer.Call c, JsonObject p) {
        String email = str(p, "Email").trim();
        FakeServer.Reply bad = checkEmail(email);
        if (bad != null) return bad;
        User u = byEmail(email);
        // A registered address is refused unless the user insists; then a sign-in code is sent.
        if (u != null && !flag(p, "IsInsist")) return err(REGISTERED, "This email address is already registered");
        FakeServer.Reply limited = send(email, u == null ? 1 : 2);
        if (limited != null) return limited;
        return u == null ? ok(map()) : err(REGISTERED_CODE_SENT, "This email address is already registered, a sign-in code was sent");
    }

    private FakeServer.Reply postUser(FakeServer.Call c, JsonObject p) {
        String email = str(p, "Email").trim();
        if (byEmail(email) != null) return err(REGISTERED, "This email address is already registered");
        if (!check(email, 1, str(p, "Code"))) return wrongCode();
        FakeServer.Reply bad = checkPassword(str(p, "Password"), str(p, "ConfirmPassword"));
        if (bad != null) return bad;
        User u = new User();
        u.email = email;
        u.password = str(p, "Password");
        u.role = num(p, "RoleType");
        u.language = str(p, "Language");
        u.gid = String.valueOf(nextGid++);
        users.put(key(email), u);
        consume(email, 1);
        signIn(c, u);
        server.buyer.deliver(u, "Welcome", "Your account " + email + " is ready. Numbers you track are now kept in sync on all your devices.");
        return ok(info(u));
    }

    private FakeServer.Reply sendResetPwdEmail(FakeServer.Call c, JsonObject p) {
        String email = str(p, "Email").trim();
        FakeServer.Reply bad = checkEmail(email);
        if (bad != null) return bad;
        if (byEmail(email) == null) return err(NOT_REGISTERED, "This email address is not registered");
        FakeServer.Reply limited = send(email, 3);
        return limited != null ? limited : ok(map());
    }

    private FakeServer.Reply resetPwd(FakeServer.Call c, JsonObject p) {
        User u = byEmail(str(p, "Email"));
        if (u == null) return err(NOT_REGISTERED, "This email address is not registered");
        if (!check(u.email, 3, str(p, "Code"))) return wrongCode();
        FakeServer.Reply bad = checkPassword(str(p, "NewPassword"), str(p, "ConfirmPassword"));
        if (bad != null) return bad;
        u.password = str(p, "NewPassword");
        consume(u.email, 3);
        return ok(null);
    }

    private FakeServer.Reply modifyPwd(FakeServer.Call c, User u, JsonObject p) {
        if (!u.password.equals(str(p, "OldPassword"))) return err(WRONG_PASSWORD, "Wrong password");
        FakeServer.Reply bad = checkPassword(str(p, "NewPassword"), str(p, "ConfirmPassword"));
        if (bad != null) return bad;
        if (u.password.equals(str(p, "NewPassword"))) return err(SAME_PASSWORD, "The new password must differ from the old one");
        u.password = str(p, "NewPassword");
        return ok(null);
    }

    private FakeServer.Reply updateDevice(FakeServer.Call c, JsonObject p) {
        Map<String, Object> device = new LinkedHashMap<>();
        for (String k : p.keySet()) device.put(k, str(p, k));
        devices.put(str(p, "FDeviceId"), device);
        // A device that has none yet gets its id, the "did" cookie, kept for a year.
        if (c.cookie("did") == null) c.setCookie("did=" + UUID.randomUUID().toString().replace("-", "") + "; Expires="
                + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusYears(1)));
        User u = sessions.get(c.cookie("uid"));
        if (u != null) u.deviceId = str(p, "FDeviceId");
        return ok(map());
    }

    /** Signs in a registered address with the code RegEmail sent it (type 2). */
    private FakeServer.Reply codeSignIn(FakeServer.Call c, JsonObject p) {
        User u = byEmail(str(p, "Email"));
        if (u == null) return err(NOT_REGISTERED, "This email address is not registered");
        if (!check(u.email, 2, str(p, "Code"))) return wrongCode();
        consume(u.email, 2);
        signIn(c, u);
        return ok(info(u));
    }

    /**
     * Links a sign-in platform's account (PlatformType, AccessToken: the platform's answer, which
     * names the account) to the signed-in user; an account linked to another user is refused.
     */
    private FakeServer.Reply bindOAuth(FakeServer.Call c, User u, JsonObject p) {
        int type = num(p, "PlatformType");
        String account = str(p, "AccessToken").trim();
        if (account.isEmpty()) return err(AUTHORIZATION_FAILED, "Authorization failed, please try again");
        User owner = oauthOwners.get(type + "|" + account);
        if (owner != null && owner != u) return err(-1, "This account is already linked to another user");
        Map<String, Object> old = u.oauths.get(type);
        if (old != null) oauthOwners.remove(type + "|" + old.get("FPlatformUID"));
        u.oauths.put(type, map("FUserId", u.gid, "FPlatformType", type, "FPlatformUID", account,
                "FPlatformEmail", "", "FLastSignIn", FakeServer.iso(System.currentTimeMillis())));
        oauthOwners.put(type + "|" + account, u);
        return ok(info(u));
    }

    /** Signs in the user whom the platform's account is linked to; an unlinked account answers -10010503. */
    private FakeServer.Reply oauthSignIn(FakeServer.Call c, JsonObject p) {
        User u = oauthOwners.get(num(p, "PlatformType") + "|" + str(p, "AccessToken").trim());
        if (u == null) return err(NOT_LINKED, "This account is not linked yet");
        u.oauths.get(num(p, "PlatformType")).put("FLastSignIn", FakeServer.iso(System.currentTimeMillis()));
        signIn(c, u);
        return ok(info(u));
    }

    private FakeServer.Reply sendModifyEmailCode(FakeServer.Call c, User u, JsonObject p) {
        String email = str(p, "e").trim();
        FakeServer.Reply bad = checkEmail(email);
        if (bad != null) return bad;
        boolean isNew = flag(p, "isnew");
        if (!isNew && !key(email).equals(key(u.email))) return err(BAD_EMAIL, "This is not the email address of the account");
        if (isNew && byEmail(email) != null) return err(REGISTERED, "This email address is already registered");
        FakeServer.Reply limited = send(email, isNew ? 5 : 4);
        return limited != null ? limited : ok(map());
    }

    private FakeServer.Reply checkModifyEmailCode(FakeServer.Call c, User u, JsonObject p) {
        boolean isNew = flag(p, "isnew");
        String email = isNew ? str(p, "e").trim() : u.email;
        if (!check(email, isNew ? 5 : 4, str(p, "c"))) return wrongCode();
        if (isNew && byEmail(email) != null) return err(REGISTERED, "This email address is already registered");
        consume(email, isNew ? 5 : 4);
        if (isNew) {
            users.remove(key(u.email));
            u.email = email;
            users.put(key(email), u);
        }
        return ok(null);
    }

    /** Answers the app's CaptchaManager: a PNG for get=image, "true"/"false" for get=validationresult. */
    void firewallCaptcha(FakeServer.Call c) {
        String token = c.query.getOrDefault("t", "");
        if ("image".equals(c.query.get("get"))) {
            String code = newCaptcha("t|" + token);
            c.bytes(200, "image/png", png(code));
        } else if ("validationresult".equals(c.query.get("get"))) {
            // A token is good for one validation only.
            String want = captchas.remove("t|" + token);
            c.text(200, "text/plain", String.valueOf(want != null && want.equals(c.query.getOrDefault("i", "").trim())));
        } else {
            c.text(400, "text/plain", "get=image|validationresult");
        }
    }

    /** "Mails" a code: stores it for the address; refuses a resend within a minute. Null when sent. */
    FakeServer.Reply send(String email, int type) {
        Code old = codes.get(key(email) + "|" + type);
        long wait = old == null ? 0 : RESEND_SECONDS - (System.currentTimeMillis() - old.sent) / 1000;
        if (wait > 0) {
            return err(TOO_FREQUENT, "Too many requests, please try again in " + wait + " seconds", map("Arg0", String.valueOf(wait)));
        }
        Code code = new Code(String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)), type);
        codes.put(key(email) + "|" + type, code);
        lastCodes.put(key(email), code);
        return null;
    }

    boolean check(String email, int type, String value) {
        Code code = codes.get(key(email) + "|" + type);
        return code != null && code.value.equals(value.trim());
    }

    void consume(String email, int type) {
        codes.remove(key(email) + "|" + type);
    }

    static FakeServer.Reply wrongCode() {
        return err(WRONG_CODE, "Wrong verification code");
    }

    static FakeServer.Reply checkEmail(String email) {
        if (email.length() > 50) return err(EMAIL_TOO_LONG, "The email address is too long");
        if (!EMAIL.matcher(email).matches()) return err(BAD_EMAIL, "Please enter a valid email address");
        return null;
    }

    private static FakeServer.Reply checkPassword(String password, String confirm) {
        if (!password.equals(confirm)) return err(PASSWORD_MISMATCH, "The passwords do not match");
        if (password.length() < 6 || password.length() > 32) return err(BAD_PASSWORD, "The password must have 6 to 32 characters");
        return null;
    }

    private static int passwordLevel(String password) {
        int kinds = 0;
        if (password.chars().anyMatch(Character::isDigit)) kinds++;
        if (password.chars().anyMatch(Character::isLetter)) kinds++;
        if (password.chars().anyMatch(ch -> !Character.isLetterOrDigit(ch))) kinds++;
        return Math.max(kinds, 1);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private void signIn(FakeServer.Call c, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        c.setCookie("uid=" + token);
    }

    private boolean captchaNeeded(FakeServer.Call c) {
        return failures.getOrDefault(c.client(), 0) >= CAPTCHA_AFTER_FAILURES;
    }

    /** A new captcha for key, as the {"Base64": png} object the app's image views read. */
    private Map<String, Object> image(String key) {
        return map("Base64", Base64.getEncoder().encodeToString(png(newCaptcha(key))));
    }

    private String newCaptcha(String key) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        captchas.put(key, code);
        lastCaptcha = new String[]{key, code};
        return code;
    }

    // 3x5 pixel digits, drawn without fonts so that the image works on a headless JDK.
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private byte[] png(String code) {
        int scale = 6;
        BufferedImage img = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, random.nextInt(12) == 0 ? 0xB0B0B0 : 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = DIGITS[code.charAt(i) - '0'];
            int dy = random.nextInt(scale);
            for (int cell = 0; cell < 15; cell++) {
                if (glyph.charAt(cell) != '1') continue;
                int x0 = (1 + i * 4 + cell % 3) * scale, y0 = scale / 2 + dy + cell / 3 * scale;
                for (int x = x0; x < x0 + scale; x++) {
                    for (int y = y0; y < y0 + scale && y < img.getHeight(); y++) img.setRGB(x, y, 0x1A3C7A);
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
