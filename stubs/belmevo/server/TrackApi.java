// Stand-in for the app's tracking server (track.parcels.example/trackapi) and translation service
// (translate.parcels.example/translate); part of FakeServer, used by tests and the run command.
package belmevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static belmevo.server.FakeServer.GSON;
import static belmevo.server.FakeServer.map;
import static belmevo.server.FakeServer.num;
import static belmevo.server.FakeServer.ok;
import static belmevo.server.FakeServer.str;

/**
 * Tracking answers built from parcels.json (numbers, carriers, dated events per carrier leg);
 * unknown numbers get a result without events, which the app shows as "not found". Translation
 * uses the phrase table in words.json and leaves text without an entry as it is.
 */
final class TrackApi {
    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int IN_TRANSIT = 10;
    private static final int UNDELIVERED = 35;
    private static final int DELIVERED = 40;

    private final Map<String, JsonObject> parcels = new HashMap<>();
    private final JsonArray words;

    TrackApi(JsonObject parcelData, JsonArray words) {
        for (JsonElement e : parcelData.getAsJsonArray("parcels")) {
            parcels.put(normalize(str(e.getAsJsonObject(), "no")), e.getAsJsonObject());
        }
        this.words = words;
    }

    void register(FakeServer s) {
        s.api("/trackapi", "GetTrackInfo", (c, p) -> {
            List<Object> out = new ArrayList<>();
            JsonArray items = p.has("TrackInfos") ? p.getAsJsonArray("TrackInfos") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                out.add(result(str(item, "trackNo"), num(item, "firstCarrier"), num(item, "secondCarrier")));
            }
            return ok(map("TrackInfos", out));
        });
    }

    private static String normalize(String trackNo) {
        return trackNo.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * One number's answer. Carrier 0 means "detect": the data's carrier is used. A number listed
     * with several candidate carriers and queried without one gets a special event {"d": [ids]}
     * instead of a result, so that the user picks the carrier.
     */
    Map<String, Object> result(String trackNo, int firstCarrier, int secondCarrier) {
        JsonObject parcel = parcels.get(normalize(trackNo));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("trackNo", trackNo);
        r.put("trackRet", 1);
        if (parcel != null && firstCarrier == 0 && parcel.has("candidates") && parcel.getAsJsonArray("candidates").size() > 1) {
            r.put("specialEvent", map("d", GSON.fromJson(parcel.get("candidates"), int[].class)));
            return r;
        }
        int c1 = firstCarrier != 0 || parcel == null ? firstCarrier : num(parcel, "carrier");
        int c2 = secondCarrier != 0 || parcel == null ? secondCarrier : num(parcel, "carrier2");
        List<JsonObject> first = parcel != null && c1 == num(parcel, "carrier") ? events(parcel, "events") : List.of();
        List<JsonObject> second = parcel != null && c2 != 0 && c2 == num(parcel, "carrier2") ? events(parcel, "events2") : List.of();
        List<JsonObject> all = new ArrayList<>(first);
        all.addAll(second);
        all.sort(Comparator.comparing((JsonObject e) -> str(e, "time")).reversed());

        Map<String, Object> info = new LinkedHashMap<>();
        info.put("firstCarrier", c1);
        info.put("secondCarrier", c2);
        info.put("firstCarrierType", firstCarrier != 0 ? 1 : 0);
        info.put("secondCarrierType", secondCarrier != 0 ? 1 : 0);
        info.put("firstCarrierState", infoState(first));
        info.put("secondCarrierState", infoState(second));
        // A carrier's tag is its country: the first leg's is the origin, the second leg's the destination.
        info.put("firstCarrierTag", parcel != null && c1 == num(parcel, "carrier") ? num(parcel, "origin") : 0);
        info.put("secondCarrierTag", parcel != null && c2 != 0 && c2 == num(parcel, "carrier2") ? num(parcel, "destination") : 0);
        info.put("state", 0);
        info.put("subState", 0);
        info.put("eventCount", first.size());
        info.put("subEventCount", second.size());
        info.put("packageState", packageState(all));
        info.put("originCountry", parcel == null ? 0 : num(parcel, "origin"));
        info.put("destinationCountry", parcel == null ? 0 : num(parcel, "destination"));
        info.put("primaryEvents", first.stream().map(TrackApi::event).toArray());
        info.put("primaryLanguage", first.isEmpty() ? "" : str(parcel, "language"));
        info.put("secondaryEvents", second.stream().map(TrackApi::event).toArray());
        info.put("secondaryLanguage", second.isEmpty() ? "" : str(parcel, "language2"));
        info.put("tertiaryEvents", new Object[0]);
        info.put("tertiaryLanguage", "");
        info.put("additionalInfo", map(
                "acceptedTime", all.isEmpty() ? 0L : millis(all.get(all.size() - 1)),
                "attemptTime", timeOf(all, UNDELIVERED),
                "deliveredTime", timeOf(all, DELIVERED),
                "latestEventTime", all.isEmpty() ? 0L : millis(all.get(0))));
        info.put("carrierInfo", map("orgCarrier", parcel == null ? 0 : num(parcel, "orgCarrier"),
                "orgNumber", parcel == null ? "" : str(parcel, "orgNumber")));

        r.put("packageState", info.get("packageState"));
        // when the carriers were last tracked for this answer: now (the app re-tracks a result
        // whose trackTime is older than 5 hours)
        r.put("trackTime", all.isEmpty() ? null : FakeServer.iso(System.currentTimeMillis()));
        r.put("latestEvent", all.isEmpty() ? null : event(all.get(0)));
        r.put("trackResult", info);
        return r;
    }

    /** The order server's view of a number (TrackInfo keys z0, tt, e), or null without events. */
    JsonObject latest(String trackNo, int firstCarrier, int secondCarrier) {
        Map<String, Object> r = result(trackNo, firstCarrier, secondCarrier);
        if (r.get("latestEvent") == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("z0", GSON.toJson(r.get("latestEvent")));
        out.addProperty("tt", (String) r.get("trackTime"));
        out.addProperty("e", (Integer) r.get("packageState"));
        return out;
    }

    /** Newest first. */
    private static List<JsonObject> events(JsonObject parcel, String leg) {
        List<JsonObject> list = new ArrayList<>();
        if (parcel.has(leg)) parcel.getAsJsonArray(leg).forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject e) -> str(e, "time")).reversed());
        return list;
    }

    /**
     * The TrackEvent model; primaryText, secondaryText and statusText join into the shown (and translated) line, the
     * description (the line under it) is the event's time, followed by its detail where it has one.
     */
    private static Map<String, Object> event(JsonObject e) {
        return map("time", str(e, "time"), "primaryText", str(e, "place"), "secondaryText", str(e, "region"),
                "statusText", str(e, "text"), "description", e.has("detail") ? str(e, "time") + ", " + str(e, "detail") : str(e, "time"));
    }

    /** The state of the newest event that sets one; in transit when none does, 0 (not found) without events. */
    private static int packageState(List<JsonObject> newestFirst) {
        for (JsonObject e : newestFirst) {
            if (e.has("state")) return num(e, "state");
        }
        return newestFirst.isEmpty() ? 0 : IN_TRANSIT;
    }

    /**
     * A carrier's info state (the app's GlobalISSummary keys, shown per carrier on the result
     * page): 1 found when the carrier has events for the number, 0 not found otherwise.
     */
    private static int infoState(List<JsonObject> events) {
        return events.isEmpty() ? 0 : 1;
    }

    private static long timeOf(List<JsonObject> events, int state) {
        return events.stream().filter(e -> e.has("state") && num(e, "state") == state).findFirst().map(TrackApi::millis).orElse(0L);
    }

    private static long millis(JsonObject event) {
        return LocalDateTime.parse(str(event, "time"), EVENT_TIME).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /**
     * The translation API: OPTIONS answers the time-sync preflight (the Date header), POST
     * ?from=&to= with [{"Text": ...}] answers [{"translations": [{"text", "to"}]}] in order.
     */
    void translate(FakeServer.Call c) {
        if (c.is("OPTIONS")) {
            c.ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            c.ex.getResponseHeaders().set("Access-Control-Allow-Methods", "POST");
            c.ex.getResponseHeaders().set("Access-Control-Allow-Headers", "content-type,x-clienttraceid,x-mt-signature");
            c.bytes(200, "text/plain", new byte[0]);
            return;
        }
        String from = c.query.get("from");
        String to = c.query.get("to");
        if (!c.is("POST") || to == null || to.isEmpty()) {
            c.text(400, "application/json; charset=utf-8", "{\"error\":{\"code\":400036,\"message\":\"The target language is not valid.\"}}");
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(c.body).getAsJsonArray()) {
            JsonObject t = new JsonObject();
            t.addProperty("text", translateText(str(e.getAsJsonObject(), "Text"), from, to));
            t.addProperty("to", to);
            JsonArray translations = new JsonArray();
            translations.add(t);
            JsonObject item = new JsonObject();
            item.add("translations", translations);
            out.add(item);
        }
        c.json(200, out);
    }

    /** Translates each ", "-separated part through the phrase table; a part without an entry stays. */
    String translateText(String text, String from, String to) {
        String[] parts = text.split(", ");
        for (int i = 0; i < parts.length; i++) {
            for (JsonElement row : words) {
                String source = from == null || from.isEmpty() ? matchAny(row.getAsJsonObject(), parts[i]) : entry(row.getAsJsonObject(), from);
                String target = entry(row.getAsJsonObject(), to);
                if (source != null && target != null && source.equalsIgnoreCase(parts[i].trim())) {
                    parts[i] = target;
                    break;
                }
            }
        }
        return String.join(", ", parts);
    }

    private static String entry(JsonObject row, String lang) {
        for (String key : row.keySet()) {
            if (key.equalsIgnoreCase(lang)) return row.get(key).getAsString();
        }
        return null;
    }

    private static String matchAny(JsonObject row, String text) {
        for (String key : row.keySet()) {
            if (row.get(key).getAsString().equalsIgnoreCase(text.trim())) return row.get(key).getAsString();
        }
        return null;
    }
}
