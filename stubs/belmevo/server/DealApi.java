// Stand-in for the app's deals server (deals.parcels.example/dealsapi): search, prompts, recommendations
// and redirects over deals.json; part of FakeServer, used by tests and the run command.
package belmevo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static belmevo.server.FakeServer.map;
import static belmevo.server.FakeServer.num;
import static belmevo.server.FakeServer.ok;
import static belmevo.server.FakeServer.str;

/**
 * The deals API ({@code /dealsapi}) over the deals and products of deals.json: keyword search of
 * links (routing V1_LINKSEARCH, type 2) or products (V1_PROSEARCH, type 3; SEARCH_RECOMMEND
 * recommends products too), page by page, as GET
 * {@code get/a4.0} or as the envelope method "get" (which may name positions of a page to resend);
 * search prompts (GET {@code getsearchprompt/a2.0}) from the names that contain the text; and the
 * redirect ({@code redirect/a4.0?datatype&id}) to the deal's or product's own page.
 */
final class DealApi {
    private final JsonArray deals;
    private final JsonArray products;

    DealApi(JsonObject data) {
        deals = data.getAsJsonArray("deals");
        products = data.getAsJsonArray("products");
    }

    void register(FakeServer s) {
        s.api("/dealsapi", "get", (c, p) -> {
            JsonObject q = p.has("Q") && p.get("Q").isJsonObject() ? p.getAsJsonObject("Q") : new JsonObject();
            List<Integer> positions = new ArrayList<>();
            if (p.has("positions") && p.get("positions").isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray("positions")) positions.add(e.getAsInt());
            }
            return ok(page(str(p, "routing"), decode(str(q, "C_T")), num(p, "pageNum"), num(p, "pageSize"), positions));
        });
    }

    /** GET routes; false when the path is none of them. */
    boolean get(FakeServer.Call c) {
        Map<String, String> q = c.query;
        switch (c.path) {
            case "/dealsapi/get/a4.0": {
                List<Integer> positions = new ArrayList<>();
                String raw = q.getOrDefault("positions", "").replaceAll("[\\[\\] ]", "");
                for (String s : raw.split(",")) if (!s.isEmpty()) positions.add(Integer.parseInt(s));
                envelope(c, page(q.getOrDefault("routing", ""), q.getOrDefault("q.C_T", ""),
                        parse(q.get("pageNum")), parse(q.get("pageSize")), positions));
                return true;
            }
            case "/dealsapi/getsearchprompt/a2.0": {
                envelope(c, prompts(q.getOrDefault("SearchText", ""), parse(q.get("pageCount"))));
                return true;
            }
            case "/dealsapi/redirect/a4.0": {
                JsonObject item = find("3".equals(q.get("datatype")) ? products : deals,
                        "3".equals(q.get("datatype")) ? "p_id" : "l_id", q.get("id"));
                if (item == null) {
                    c.text(404, "text/plain", "no such deal");
                } else {
                    c.ex.getResponseHeaders().set("Location", item.has("url") ? item.get("url").getAsString() : item.get("p_pu").getAsString());
                    c.text(302, "text/plain", "");
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** One page of matches as DealPage objects {t, p (index in the page), m, lt}; with positions only those. */
    private List<Object> page(String routing, String keyword, int pageNum, int pageSize, List<Integer> positions) {
        boolean productSearch = "V1_PROSEARCH".equals(routing) || "SEARCH_RECOMMEND".equals(routing);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : productSearch ? products : deals) {
            JsonObject item = e.getAsJsonObject();
            String name = item.get(productSearch ? "p_n" : "l_n").getAsString() + " " + item.get("m_n").getAsString();
            if (contains(name, keyword)) hits.add(item);
        }
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.max(pageNum - 1, 0) * size;
        String listTime = routing + "|" + FakeServer.iso(System.currentTimeMillis());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < size && from + i < hits.size(); i++) {
            if (!positions.isEmpty() && !positions.contains(i)) continue;
            JsonObject m = hits.get(from + i).deepCopy();
            m.remove("url");
            out.add(map("t", productSearch ? 3 : 2, "p", i, "m", m, "lt", listTime));
        }
        return out;
    }

    /** Up to count distinct names of deals and products containing the text, as {pt}. */
    private List<Object> prompts(String text, int count) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : deals) if (contains(e.getAsJsonObject().get("l_n").getAsString(), text)) names.add(e.getAsJsonObject().get("l_n").getAsString());
        for (JsonElement e : products) if (contains(e.getAsJsonObject().get("p_n").getAsString(), text)) names.add(e.getAsJsonObject().get("p_n").getAsString());
        List<Object> out = new ArrayList<>();
        for (String name : names) {
            if (count > 0 && out.size() >= count) break;
            out.add(map("pt", name));
        }
        return out;
    }

    private static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(String name, String keyword) {
        return keyword.trim().isEmpty() || name.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    /** The app URL-encodes the keyword itself before sending it. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static int parse(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static void envelope(FakeServer.Call c, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("Code", 0);
        out.addProperty("Message", "");
        out.add("Data", FakeServer.GSON.toJsonTree(data));
        c.json(200, out);
    }
}
