// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that does the app's
// endpoints on the in-memory Store, with readings from the Meter.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long YEAR = 365 * 86400L;
    /** The server's state; tests read and set it (lock on it while the server runs). */
    public final Store store = Store.load();
    private final Meter meter = new Meter(store);
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    /** An answer other than 2xx: the status code and the message sent as {"message": ...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        Object on(Req r);
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    /** One request: path values, query, body, the logged-in user and the language. */
    private static final class Req {
        final HttpExchange x;
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final String body;
        Store.User user;
        String lang = "EN";

        Req(HttpExchange x) throws IOException {
            this.x = x;
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String p : raw.split("&")) {
                String[] kv = p.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return x.getRequestHeaders().getFirst(name);
        }

        long num(String name) {
            try {
                return Long.parseLong(query.get(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad or missing " + name);
            }
        }

        JsonObject json() {
            JsonElement e = new JsonParser().parse(body);
            if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
            return e.getAsJsonObject();
        }
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void on(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), open, handler));
    }

    private void routes() {
        on("POST", "/assets/v1/login", true, this::login);
        on("GET", "/assets/v1/logout", true, r -> {
            store.sessions.remove(String.valueOf(r.header("X-SSOToken")));
            return null;
        });
        on("PUT", "/assets/v1/resetPassword", true, this::resetPassword);
        on("GET", "/assets/v1/translations", true, r -> loc(store.seed.get("translations"), r.lang));
        on("GET", "/v1/status", false, this::status);
        on("GET", "/assets/v1/measurementsets", false, this::installations);
        on("POST", "/assets/v1/notification-contact-details", false, this::pushToken);
        on("GET", "/v1/app/myconsumptions/{msn}", false, this::usage);
        on("GET", "/v1/app/actions/groupedbyactiontype", false, this::actionGroup);
        on("GET", "/v1/app/myconsumptions/{msn}/improvementpotentials/{category}", false, this::improvement);
        on("GET", "/v1/consumptions/extendedGroupedByTime", false, r -> series(r, true));
        on("GET", "/v1/consumptions/groupedByTime", false, r -> series(r, false));
        on("GET", "/v1/app/myactions", false, this::myActions);
        on("POST", "/v1/app/myactions", false, this::addMyAction);
        on("PUT", "/v1/app/myactions/{id}", false, this::putDone);
        on("DELETE", "/v1/app/myactions/{id}", false, r -> {
            store.myActions.remove(mine(r));
            return null;
        });
        on("GET", "/v1/app/myactions/{id}", false, r -> actionJson(catalogue(mine(r).actionId), r, true));
        on("GET", "/v1/app/actions/{id}", false, r -> actionJson(catalogue(r.path.get(0)), r, true));
        on("GET", "/v1/app/actions", false, this::deviceActions);
        on("GET", "/assets/v1/actioncategories", false, this::categories);
        on("GET", "/v1/app/myconsumptions/{msn}/progresses", false, this::progress);
        on("GET", "/v1/app/myconsumptions/{msn}/progresses/{category}", false, this::deviceProgress);
        on("GET", "/v1/messages", false, this::messages);
        on("GET", "/v1/messages/{id}", false, r -> messageJson(message(r), r.lang));
        on("PUT", "/v1/messages/{id}/read", false, r -> {
            message(r).isRead = true;
            return null;
        });
        on("PUT", "/v1/messages/{id}/unread", false, r -> {
            message(r).isRead = false;
            return null;
        });
        on("DELETE", "/v1/messages/{id}", false, r -> {
            message(r).deleted = true;
            return null;
        });
        on("GET", "/assets/v1/customertypedetailtypes/CONSUMER/{lang}/extended", false,
                r -> loc(store.seed.get("profileForm"), r.path.get(0).toUpperCase(Locale.ROOT)));
        on("GET", "/assets/v1/customers", false, this::customers);
        on("PUT", "/assets/v1/customers/{customerNumber}", false, this::putProfile);
        on("GET", "/assets/v1/notification-category", false, this::notificationCategories);
        on("GET", "/assets/v1/app/notification-preferences/{category}", false, this::preferences);
        on("PUT", "/assets/v1/app/notification-preferences/{category}", false, this::putPreferences);
        on("GET", "/assets/v1/cpbs", false, this::cpbs);
        on("GET", "/assets/v1/registrations/cpb/info/{cpbSN}", false, r -> {
            cpb(r);
            return loc(store.seed.get("boxTypes"), r.lang);
        });
        on("GET", "/assets/v1/registrations/cpb/{cpbSN}", false, r -> cpb(r).registration == null ? JsonNull.INSTANCE : cpb(r).registration);
        on("PUT", "/assets/v1/registrations/cpb/{cpbSN}", false, this::putRegistration);
        on("GET", "/assets/v1/faq", false, this::faq);
    }

    private void handle(HttpExchange x) throws IOException {
        int code = 200;
        Object out;
        try {
            Req r = new Req(x);
            synchronized (store) {
                out = dispatch(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = message(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = message(String.valueOf(e.getMessage()));
        }
        byte[] body = out == null ? null : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
        x.close();
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.x.getRequestURI().getPath());
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.x.getRequestMethod())) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.path.add(m.group(i));
            String lang = r.query.get("languageCode");
            if (!route.open) {
                Store.Session s = store.sessions.get(String.valueOf(r.header("X-SSOToken")));
                if (s != null && s.expiresAt <= store.now()) store.sessions.remove(s.token);
                if (s == null || s.expiresAt <= store.now()) throw new Fail(401, "Not logged in");
                for (Store.User u : store.users) if (u.id.equals(s.userId)) r.user = u;
                if (lang != null) r.user.language = lang.toUpperCase(Locale.ROOT);
                r.lang = r.user.language;
            }
            if (lang != null) r.lang = lang.toUpperCase(Locale.ROOT);
            return route.handler.on(r);
        }
        throw new Fail(pathKnown ? 405 : 404, "No such endpoint");
    }

    // ---- content helpers

    /** A copy of e in one language: every object whose keys are all language codes becomes its text in lang (EN if absent). */
    static JsonElement loc(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(loc(x, lang));
            return r;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.has("EN") && o.keySet().stream().allMatch(k -> k.matches("[A-Z]{2}"))) return o.has(lang) ? o.get(lang) : o.get("EN");
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) r.add(m.getKey(), loc(m.getValue(), lang));
        return r;
    }

    private static String tr(JsonElement e, String lang) {
        return loc(e, lang).getAsString();
    }

    private String text(String key, String lang, Object... args) {
        return String.format(Locale.ROOT, tr(store.seed.getAsJsonObject("texts").get(key), lang), args);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    private JsonObject catalogue(String actionId) {
        JsonObject a = store.action(actionId);
        if (a == null) throw new Fail(404, "Unknown action");
        return a;
    }

    private JsonObject category(String applianceCategory) {
        JsonObject c = store.find("categories", "applianceCategory", applianceCategory);
        if (c == null) throw new Fail(404, "Unknown appliance category");
        return c;
    }

    private List<JsonObject> actionsOf(String applianceCategory) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("actions"))
            if (e.getAsJsonObject().get("applianceCategory").getAsString().equalsIgnoreCase(applianceCategory)) r.add(e.getAsJsonObject());
        return r;
    }

    /** An action as the app reads it; done only when it is among the user's actions. */
    private JsonObject actionJson(JsonObject a, Req r, boolean withBody) {
        String id = a.get("actionId").getAsString(), title = tr(a.get("title"), r.lang);
        JsonObject o = new JsonObject();
        o.addProperty("actionId", id);
        o.addProperty("title", title);
        Store.MyAction m = store.myAction(r.user.id, id);
        if (m != null) o.addProperty("done", m.done);
        int saving = a.get("savingPercent").getAsInt();
        if (withBody) o.addProperty("htmlBody", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>"
                + title + "</h3>" + tr(a.get("body"), r.lang) + (saving > 0 ? "<p>" + text("EXPECTED_SAVING", r.lang, saving) + "</p>" : "") + "</body></html>");
        return o;
    }

    private Store.MyAction mine(Req r) {
        Store.MyAction m = store.myAction(r.user.id, r.path.get(0));
        if (m == null) throw new Fail(404, "Not one of your actions");
        return m;
    }

    private Store.Message message(Req r) {
        Store.Message m = store.message(r.path.get(0));
        if (m == null || m.deleted || !m.userId.equals(r.user.id)) throw new Fail(404, "Unknown message");
        return m;
    }

    private Store.Cpb cpb(Req r) {
        Store.Cpb c = store.cpb(r.path.get(0));
        if (c == null || !c.userId.equals(r.user.id)) throw new Fail(404, "Unknown gateway");
        return c;
    }

    private JsonObject installation(Req r, String msn) {
        JsonObject i = store.find("installations", "msn", msn);
        if (i == null || !i.get("customerNumber").getAsString().equals(r.user.customerNumber)) throw new Fail(404, "Unknown installation");
        return i;
    }

    private JsonObject source(JsonObject installation) {
        return store.seed.getAsJsonObject("sources").getAsJsonObject(installation.get("measurementSource").getAsString());
    }

    // ---- session

    private Object login(Req r) {
        String auth = r.header("Authorization");
        Store.User u = null;
        if (auth != null && auth.startsWith("Basic ")) {
            String[] cred = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            u = cred.length == 2 ? store.user(cred[0]) : null;
            if (u != null && !u.password.equals(cred[1])) u = null;
        }
        if (u == null) throw new Fail(401, "Invalid e-mail address or password");
        Store.Session s = new Store.Session();
        s.token = UUID.randomUUID().toString();
        s.userId = u.id;
        String duration = r.header("X-SSOToken-Expiration-Duration");
        s.expiresAt = store.now() + (duration == null ? 86400 : Long.parseLong(duration.trim()) / 1000);
        store.sessions.put(s.token, s);
        r.x.getResponseHeaders().set("X-SSOToken", s.token);
        return null;
    }

    private Object resetPassword(Req r) {
        String email = str(r.json(), "emailAddress");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+")) throw new Fail(400, "Invalid e-mail address");
        if (store.user(email) != null) {
            Store.Reset reset = new Store.Reset();
            reset.email = email;
            reset.token = UUID.randomUUID().toString();
            reset.expiresAt = store.now() + 86400;
            store.outbox.add(reset);
        }
        return null;
    }

    // ---- status, installations, push

    private Object status(Req r) {
        List<JsonObject> infos = new ArrayList<>();
        for (Store.Cpb c : store.cpbs) {
            if (!c.userId.equals(r.user.id)) continue;
            String state = c.registration == null ? "NO_CPB_REGISTRATION" : c.state;
            JsonElement texts = store.seed.getAsJsonObject("cpbStates").get(state);
            JsonObject info = texts == null ? new JsonObject() : loc(texts, r.lang).getAsJsonObject();
            info.addProperty("cpbSN", c.cpbSN);
            info.addProperty("state", state);
            infos.add(info);
        }
        infos.sort(Comparator.comparing(i -> i.get("state").getAsString().equals("HEALTHY")));
        int unread = 0;
        for (Store.Message m : store.messages) if (m.userId.equals(r.user.id) && !m.deleted && !m.isRead) unread++;
        JsonObject o = new JsonObject();
        o.addProperty("state", infos.isEmpty() ? "HEALTHY" : infos.get(0).get("state").getAsString());
        o.addProperty("unreadMessages", unread);
        o.add("cpbStatusInfoRs", GSON.toJsonTree(infos));
        return o;
    }

    private Object installations(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("installations"))
            if (e.getAsJsonObject().get("customerNumber").getAsString().equals(r.user.customerNumber)) out.add(loc(e, r.lang));
        return out;
    }

    private Object pushToken(Req r) {
        JsonObject b = r.json();
        String transport = str(b, "transport"), value = str(b, "value");
        if (transport == null || value == null) throw new Fail(400, "transport and value are required");
        Store.Contact c = null;
        for (Store.Contact k : store.contacts)
            if (k.userId.equals(r.user.id) && k.transport.equals(transport) && k.value.equals(value)) c = k;
        if (c == null) {
            store.contacts.add(c = new Store.Contact());
            c.userId = r.user.id;
            c.transport = transport;
            c.value = value;
        }
        c.detailType = str(b, "detailType");
        c.device = str(b, "device");
        c.os = str(b, "os");
        c.lastSeen = store.now();
        return null;
    }

    // ---- consumption

    private Object usage(Req r) {
        JsonObject inst = installation(r, r.path.get(0)), source = source(inst);
        double scale = inst.get("scale").getAsDouble(), per = source.get("perUnit").getAsDouble();
        String unit = source.get("unit").getAsString();
        long now = store.now();
        List<JsonObject> apps = meter.appliances(inst.get("measurementSource").getAsString());
        double[] use = new double[apps.size()];
        double total = 0, previous = 0, similar = 0, best = 0;
        for (int i = 0; i < apps.size(); i++) {
            List<double[]> cuts = meter.cuts(r.user.id, apps.get(i).get("applianceCategory").getAsString());
            use[i] = Meter.energy(apps.get(i), now - YEAR, now, scale, cuts);
            total += use[i];
            previous += Meter.energy(apps.get(i), now - 2 * YEAR, now - YEAR, scale, cuts);
            similar += Meter.energy(apps.get(i), now - YEAR, now, 1, Meter.NO_CUTS);
        }
        JsonArray perAppliance = new JsonArray();
        String bestName = null;
        for (int i = 0; i < apps.size(); i++) {
            String category = apps.get(i).get("applianceCategory").getAsString();
            double open = 0;
            for (JsonObject a : actionsOf(category)) {
                Store.MyAction m = store.myAction(r.user.id, a.get("actionId").getAsString());
                if (m == null || !m.done) open += a.get("savingPercent").getAsDouble();
            }
            double euro = use[i] * Math.min(open, 90) / 100 * source.get("money").getAsDouble() / 1e6;
            JsonObject o = new JsonObject();
            o.addProperty("applianceName", tr(apps.get(i).get("translation"), r.lang));
            o.addProperty("applianceCategory", category);
            o.addProperty("percentage", total > 0 ? Math.round(100 * use[i] / total) : 0);
            o.addProperty("improvementPotentialRating", (int) Math.min(3, Math.ceil(euro / 25)));
            perAppliance.add(o);
            if (euro > best) {
                best = euro;
                bestName = o.get("applianceName").getAsString();
            }
        }
        String description = text("TOTAL_DESC", r.lang, tr(source.get("name"), r.lang));
        JsonArray totals = new JsonArray();
        totals.add(compare(r.lang, text("LAST_YEAR", r.lang), total / per, previous / per, unit, description));
        totals.add(compare(r.lang, text("SIMILAR", r.lang), total / per, similar / per, unit, description));
        JsonObject report = new JsonObject();
        report.add("totalConsumptions", totals);
        report.add("consumptionsPerAppliance", perAppliance);
        report.addProperty("improvementPotentialRatingsUnit", "€");
        if (bestName != null) report.addProperty("htmlBody", text("TIP_HTML", r.lang, bestName));
        return report;
    }

    private JsonObject compare(String lang, String comparedTo, double total, double reference, String unit, String description) {
        double ratio = reference > 0 ? total / reference : 1;
        long percent = Math.round(Math.abs(ratio - 1) * 100);
        JsonObject o = new JsonObject();
        o.addProperty("comparedTo", comparedTo);
        o.addProperty("totalConsumption", Math.round(total));
        o.addProperty("referenceConsumption", Math.round(reference));
        o.addProperty("lowerLimitConsumption", 0);
        o.addProperty("upperLimitConsumption", (long) Math.ceil(Math.max(total, reference) * 1.25));
        o.addProperty("unit", unit);
        o.addProperty("totalConsumptionRating", ratio < 0.8 ? "SUPERB" : ratio < 0.95 ? "GOOD" : ratio <= 1.05 ? "STEADY" : ratio <= 1.2 ? "BAD" : "ABYSMAL");
        o.addProperty("totalConsumptionRemark", percent < 2 ? text("SAME", lang) : text(ratio < 1 ? "LOWER" : "HIGHER", lang, percent));
        o.addProperty("totalConsumptionDescription", description);
        return o;
    }

    private Object improvement(Req r) {
        JsonObject inst = installation(r, r.path.get(0)), app = category(r.path.get(1)), source = source(inst);
        String category = app.get("applianceCategory").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("title", tr(app.get("translation"), r.lang));
        o.addProperty("description", text("IMPROVEMENT_DESC", r.lang));
        o.addProperty("unit", source.get("unit").getAsString());
        double all = 0;
        for (JsonObject a : actionsOf(category)) all += a.get("savingPercent").getAsDouble();
        if (!app.has("rate") || !app.get("measurementSource").equals(inst.get("measurementSource")) || all == 0) {
            o.addProperty("potentialConsumptionImprovement", -1);
            return o;
        }
        long now = store.now();
        double scale = inst.get("scale").getAsDouble(), per = source.get("perUnit").getAsDouble();
        double total = Meter.energy(app, now - YEAR, now, scale, meter.cuts(r.user.id, category)) / per;
        double reference = Meter.energy(app, now - YEAR, now, scale, Meter.NO_CUTS) / per * (1 - Math.min(all, 90) / 100);
        o.addProperty("totalConsumption", Math.round(total));
        o.addProperty("referenceConsumption", Math.round(reference));
        o.addProperty("lowerLimitConsumption", 0);
        o.addProperty("upperLimitConsumption", (long) Math.ceil(Math.max(total, reference) * 1.25));
        o.addProperty("potentialConsumptionImprovement", Math.round(Math.max(total - reference, 0)));
        return o;
    }

    /** The extended series (energy, money and CO2 with averages) and the plain one (energy only); nothing is read after now. */
    private Object series(Req r, boolean extended) {
        JsonObject inst = installation(r, r.query.get("msn")), source = source(inst);
        long begin = r.num("beginTs"), end = r.num("endTs"), now = store.now();
        double scale = inst.get("scale").getAsDouble(), money = source.get("money").getAsDouble(), co2 = source.get("co2").getAsDouble();
        List<JsonObject> apps = meter.appliances(inst.get("measurementSource").getAsString());
        List<List<double[]>> cuts = new ArrayList<>();
        for (JsonObject a : apps) cuts.add(meter.cuts(r.user.id, a.get("applianceCategory").getAsString()));
        JsonArray series = new JsonArray();
        for (long[] b : Meter.buckets(String.valueOf(r.query.get("granularity")), begin, end)) {
            long to = Math.min(b[1], now);
            JsonObject values = new JsonObject();
            for (int i = 0; i < apps.size(); i++) {
                JsonObject a = apps.get(i);
                String name = tr(a.has("seriesName") ? a.get("seriesName") : a.get("translation"), r.lang);
                double e = b[0] < to ? Meter.energy(a, b[0], to, scale, cuts.get(i)) : 0;
                if (!extended) {
                    values.addProperty(name, Math.round(e));
                    continue;
                }
                double avg = b[0] < to ? Meter.energy(a, b[0], to, 1, Meter.NO_CUTS) : 0;
                JsonObject v = new JsonObject();
                v.addProperty("ENERGY", Math.round(e));
                v.addProperty("AVERAGE_ENERGY", Math.round(avg));
                v.addProperty("MONEY", Math.round(e * money));
                v.addProperty("AVERAGE_MONEY", Math.round(avg * money));
                v.addProperty("CO2", Math.round(e * co2));
                v.addProperty("AVERAGE_CO2", Math.round(avg * co2));
                values.add(name, v);
            }
            JsonObject record = new JsonObject();
            record.addProperty("timestamp", b[0]);
            record.add("consumptions", values);
            series.add(record);
        }
        JsonObject o = new JsonObject();
        o.add("timeSeries", series);
        return o;
    }

    // ---- actions

    private Object actionGroup(Req r) {
        JsonObject c = category(r.query.get("applianceCategory")), groups = new JsonObject();
        for (JsonObject a : actionsOf(c.get("applianceCategory").getAsString())) {
            String type = tr(a.get("actionType"), r.lang);
            if (!groups.has(type)) groups.add(type, new JsonArray());
            groups.getAsJsonArray(type).add(actionJson(a, r, false));
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", tr(c.get("translation"), r.lang));
        o.addProperty("description", tr(c.get("description"), r.lang));
        o.add("actions", groups);
        return o;
    }

    private Object myActions(Req r) {
        JsonObject groups = new JsonObject();
        for (JsonElement c : store.seed.getAsJsonArray("categories")) {
            String category = c.getAsJsonObject().get("applianceCategory").getAsString(), name = tr(c.getAsJsonObject().get("translation"), r.lang);
            for (Store.MyAction m : store.myActions) {
                JsonObject a = store.action(m.actionId);
                if (!m.userId.equals(r.user.id) || a == null || !a.get("applianceCategory").getAsString().equals(category)) continue;
                if (!groups.has(name)) groups.add(name, new JsonArray());
                groups.getAsJsonArray(name).add(actionJson(a, r, false));
            }
        }
        return groups;
    }

    private Object addMyAction(Req r) {
        JsonObject a = catalogue(str(r.json(), "actionId"));
        String id = a.get("actionId").getAsString();
        if (store.myAction(r.user.id, id) == null) {
            Store.MyAction m = new Store.MyAction();
            m.userId = r.user.id;
            m.actionId = id;
            m.addedAt = store.now();
            store.myActions.add(m);
        }
        return null;
    }

    private Object putDone(Req r) {
        Store.MyAction m = mine(r);
        JsonElement done = r.json().get("done");
        if (done == null || !done.isJsonPrimitive() || !done.getAsJsonPrimitive().isBoolean()) throw new Fail(400, "done must be true or false");
        if (m.done != done.getAsBoolean()) m.doneAt = done.getAsBoolean() ? store.now() : null;
        m.done = done.getAsBoolean();
        return null;
    }

    private Object deviceActions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : actionsOf(String.valueOf(r.query.get("actionCategory")))) out.add(actionJson(a, r, false));
        return out;
    }

    private Object categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[]{"categoryId", "applianceCategory", "measurementSource"}) o.add(k, c.get(k));
            o.addProperty("translation", tr(c.get("translation"), r.lang));
            out.add(o);
        }
        return out;
    }

    // ---- progress

    /** What the user's finished actions saved on an appliance since the first of them, in meter units. */
    private double saved(Req r, JsonObject app, double scale, long now) {
        List<double[]> cuts = meter.cuts(r.user.id, app.get("applianceCategory").getAsString());
        long since = now;
        for (double[] c : cuts) since = Math.min(since, (long) c[0]);
        return Meter.energy(app, since, now, scale, Meter.NO_CUTS) - Meter.energy(app, since, now, scale, cuts);
    }

    private static JsonObject saving(double amount, String unit, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("saving", amount);
        o.addProperty("unit", unit);
        o.addProperty("savingDescription", description);
        return o;
    }

    private Object progress(Req r) {
        JsonObject inst = installation(r, r.path.get(0)), source = source(inst);
        double scale = inst.get("scale").getAsDouble(), per = source.get("perUnit").getAsDouble(), total = 0;
        String unit = source.get("unit").getAsString();
        long now = store.now();
        List<JsonObject> apps = meter.appliances(inst.get("measurementSource").getAsString());
        double[] saved = new double[apps.size()];
        for (int i = 0; i < apps.size(); i++) total += saved[i] = saved(r, apps.get(i), scale, now);
        JsonArray perAppliance = new JsonArray();
        for (int i = 0; i < apps.size(); i++) {
            if (meter.cuts(r.user.id, apps.get(i).get("applianceCategory").getAsString()).isEmpty()) continue;
            JsonObject o = saving(round(saved[i] / per, 1), unit, null);
            o.addProperty("applianceName", tr(apps.get(i).get("translation"), r.lang));
            o.addProperty("applianceCategory", apps.get(i).get("applianceCategory").getAsString());
            o.addProperty("percentage", total > 0 ? Math.round(100 * saved[i] / total) : 0);
            perAppliance.add(o);
        }
        JsonArray totals = new JsonArray();
        totals.add(saving(round(total / per, 1), unit, text("SAVED_ENERGY", r.lang)));
        totals.add(saving(round(total * source.get("money").getAsDouble() / 1e6, 2), "€", text("SAVED_MONEY", r.lang)));
        totals.add(saving(round(total * source.get("co2").getAsDouble() / 1e6, 1), "kg CO₂", text("SAVED_CO2", r.lang)));
        JsonObject o = new JsonObject();
        o.add("totalSavings", totals);
        o.add("savingsPerAppliance", perAppliance);
        o.addProperty("savingsPerApplianceDescription", text("PER_APPLIANCE_DESC", r.lang));
        return o;
    }

    private Object deviceProgress(Req r) {
        JsonObject inst = installation(r, r.path.get(0)), source = source(inst);
        String category = category(r.path.get(1)).get("applianceCategory").getAsString();
        double saved = 0, per = source.get("perUnit").getAsDouble();
        for (JsonObject app : meter.appliances(inst.get("measurementSource").getAsString()))
            if (app.get("applianceCategory").getAsString().equals(category)) saved = saved(r, app, inst.get("scale").getAsDouble(), store.now());
        JsonArray savings = new JsonArray(), mine = new JsonArray();
        savings.add(saving(round(saved / per, 1), source.get("unit").getAsString(), text("SAVED_ENERGY", r.lang)));
        savings.add(saving(round(saved * source.get("money").getAsDouble() / 1e6, 2), "€", text("SAVED_MONEY", r.lang)));
        for (Store.MyAction m : store.myActions) {
            JsonObject a = store.action(m.actionId);
            if (m.userId.equals(r.user.id) && a != null && a.get("applianceCategory").getAsString().equals(category)) mine.add(actionJson(a, r, false));
        }
        JsonObject o = new JsonObject();
        o.add("savings", savings);
        o.add("myActions", mine);
        return o;
    }

    // ---- messages

    private static JsonObject messageJson(Store.Message m, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.messageId);
        o.addProperty("subject", tr(m.subject, lang));
        o.addProperty("shortText", tr(m.shortText, lang));
        o.addProperty("text", tr(m.text, lang));
        o.addProperty("unixTime", m.unixTime);
        o.addProperty("isRead", m.isRead);
        return o;
    }

    private Object messages(Req r) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : store.messages) if (m.userId.equals(r.user.id) && !m.deleted) list.add(m);
        list.sort(Comparator.comparingLong((Store.Message m) -> m.unixTime).reversed());
        long start = r.query.containsKey("pageStart") ? Math.max(0, r.num("pageStart")) : 0;
        long size = r.query.containsKey("pageSize") ? Math.max(0, r.num("pageSize")) : 20;
        JsonArray out = new JsonArray();
        for (long i = start; i < Math.min(list.size(), start + size); i++) out.add(messageJson(list.get((int) i), r.lang));
        return out;
    }

    // ---- profile

    private Object customers(Req r) {
        JsonArray out = new JsonArray();
        out.add(GSON.toJsonTree(store.customer(r.user.customerNumber)));
        return out;
    }

    private Object putProfile(Req r) {
        Store.Customer c = store.customer(r.path.get(0));
        if (c == null || !c.customerNumber.equals(r.user.customerNumber)) throw new Fail(403, "Not your customer number");
        JsonObject b = r.json();
        List<Store.Detail> details = new ArrayList<>();
        for (JsonElement e : b.has("details") ? b.getAsJsonArray("details") : new JsonArray()) {
            Store.Detail d = GSON.fromJson(e, Store.Detail.class);
            validate(d);
            details.add(d);
        }
        for (Store.Detail d : details) {
            Store.Detail old = store.detail(c.customerNumber, d.detailType);
            if (old == null) {
                d.id = "d" + UUID.randomUUID().toString().substring(0, 8);
                c.details.add(d);
            } else {
                old.value = d.value;
                old.valueID = d.valueID;
            }
        }
        JsonElement corr = b.get("correspondence");
        if (corr != null && corr.isJsonObject()) {
            if (c.correspondence == null) c.correspondence = new JsonObject();
            for (String k : new String[]{"emailAddress", "phoneNumber"})
                if (str(corr.getAsJsonObject(), k) != null) c.correspondence.addProperty(k, str(corr.getAsJsonObject(), k));
        }
        return null;
    }

    /** Checks a sent detail against the profile form definition; a picker's value is taken from its option. */
    private void validate(Store.Detail d) {
        JsonObject type = null;
        for (JsonElement f : store.seed.getAsJsonArray("profileForm")) {
            JsonObject t = f.getAsJsonObject().getAsJsonObject("customerDetailTypeFullR");
            if (t.get("customerDetailType").getAsString().equalsIgnoreCase(String.valueOf(d.detailType))) type = t;
        }
        if (type == null) throw new Fail(400, "Unknown detail type " + d.detailType);
        d.detailType = type.get("customerDetailType").getAsString();
        String valueType = type.get("valueType").getAsString();
        if (type.has("values")) {
            for (JsonElement option : type.getAsJsonArray("values"))
                if (option.getAsJsonObject().get("id").getAsString().equals(d.valueID)) {
                    d.value = option.getAsJsonObject().get("value").getAsString();
                    return;
                }
            throw new Fail(400, d.detailType + ": unknown option");
        }
        if (valueType.equals("INTEGER") || valueType.equals("DOUBLE")) {
            if (!(d.value instanceof Number)) throw new Fail(400, d.detailType + ": a number is expected");
            double n = ((Number) d.value).doubleValue();
            if (valueType.equals("INTEGER") && n != Math.rint(n)) throw new Fail(400, d.detailType + ": a whole number is expected");
            if (type.has("minimum") && n < type.get("minimum").getAsDouble() || type.has("maximum") && n > type.get("maximum").getAsDouble())
                throw new Fail(400, d.detailType + ": out of range");
        } else if (valueType.equals("STRING")) {
            if (!(d.value instanceof String)) throw new Fail(400, d.detailType + ": a text is expected");
            if (type.has("validationRegex") && !((String) d.value).matches(type.get("validationRegex").getAsString()))
                throw new Fail(400, d.detailType + ": invalid format");
        } else throw new Fail(400, d.detailType + " takes no value");
    }

    // ---- notifications

    private Object notificationCategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("notificationCategories")) {
            JsonObject o = new JsonObject();
            o.add("categoryName", e.getAsJsonObject().get("categoryName"));
            o.addProperty("translation", tr(e.getAsJsonObject().get("translation"), r.lang));
            out.add(o);
        }
        return out;
    }

    private JsonObject notificationCategory(Req r) {
        JsonObject c = store.find("notificationCategories", "categoryName", r.path.get(0));
        if (c == null) throw new Fail(404, "Unknown notification category");
        return c;
    }

    private Store.Pref pref(Req r, String category) {
        for (Store.Pref p : store.prefs) if (p.userId.equals(r.user.id) && p.category.equals(category)) return p;
        return null;
    }

    private Object preferences(Req r) {
        JsonObject c = notificationCategory(r);
        Store.Pref p = pref(r, c.get("categoryName").getAsString());
        String frequency = p != null ? p.frequency : c.get("frequency").getAsString();
        List<String> transports = p != null ? p.transports : GSON.fromJson(c.get("selected"), List.class);
        JsonObject o = new JsonObject();
        o.add("notificationFrequencies", options(r, c, "frequencies", "notificationFrequency", List.of(frequency)));
        o.add("notificationTransportTypes", options(r, c, "transports", "notificationTransportType", transports));
        return o;
    }

    private JsonArray options(Req r, JsonObject category, String list, String key, List<String> selected) {
        JsonArray out = new JsonArray();
        for (JsonElement e : category.getAsJsonArray(list)) {
            JsonObject o = new JsonObject();
            o.add(key, e);
            o.addProperty("translation", tr(store.seed.getAsJsonObject("options").get(e.getAsString()), r.lang));
            o.addProperty("selected", selected.contains(e.getAsString()));
            out.add(o);
        }
        return out;
    }

    /** The codes whose "selected" is true in a sent list; 400 for a code the category does not offer. */
    private static List<String> selected(JsonObject body, String list, String key, JsonObject category, String offered) {
        List<String> out = new ArrayList<>();
        JsonElement items = body.get(list);
        for (JsonElement e : items == null || !items.isJsonArray() ? new JsonArray() : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("selected") && o.get("selected").getAsBoolean()) {
                if (!category.getAsJsonArray(offered).contains(o.get(key))) throw new Fail(400, "Unknown option " + o.get(key));
                out.add(o.get(key).getAsString());
            }
        }
        return out;
    }

    private Object putPreferences(Req r) {
        JsonObject c = notificationCategory(r), b = r.json();
        List<String> frequencies = selected(b, "notificationFrequencies", "notificationFrequency", c, "frequencies");
        List<String> transports = selected(b, "notificationTransportTypes", "notificationTransportType", c, "transports");
        if (frequencies.size() != 1) throw new Fail(400, "Select exactly one frequency");
        Store.Pref p = pref(r, c.get("categoryName").getAsString());
        if (p == null) {
            store.prefs.add(p = new Store.Pref());
            p.userId = r.user.id;
            p.category = c.get("categoryName").getAsString();
        }
        p.frequency = frequencies.get(0);
        p.transports = transports;
        return null;
    }

    // ---- gateway and FAQ

    private Object cpbs(Req r) {
        JsonArray out = new JsonArray();
        for (Store.Cpb c : store.cpbs) {
            if (!c.userId.equals(r.user.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cpbsn", c.cpbSN);
            out.add(o);
        }
        return out;
    }

    private Object putRegistration(Req r) {
        Store.Cpb c = cpb(r);
        JsonObject b = r.json(), box = store.find("boxTypes", "codedPowerBoxType", str(b, "codedPowerBoxType"));
        if (box == null) throw new Fail(400, "Unknown box type");
        JsonObject sent = b.has("fieldValues") && b.get("fieldValues").isJsonObject() ? b.getAsJsonObject("fieldValues") : new JsonObject();
        JsonObject values = new JsonObject();
        for (JsonElement e : box.getAsJsonArray("registrationFields")) {
            String field = e.getAsJsonObject().get("field").getAsString(), value = sent.has(field) ? String.valueOf(str(sent, field)) : "";
            if (!value.matches(e.getAsJsonObject().get("validationRegex").getAsString())) throw new Fail(400, "Invalid " + field);
            values.addProperty(field, value);
        }
        c.registration = new JsonObject();
        c.registration.add("codedPowerBoxType", box.get("codedPowerBoxType"));
        c.registration.add("fieldValues", values);
        if ("NO_CPB_REGISTRATION".equals(c.state)) c.state = "HEALTHY";
        return null;
    }

    private Object faq(Req r) {
        JsonArray out = loc(store.seed.get("faq"), r.lang).getAsJsonArray();
        for (JsonElement e : out) e.getAsJsonObject().addProperty("languageCode", r.lang);
        return out;
    }
}
