// Stand-in for the app's backend server: the simulated meter (the device's stand-in). Readings are a
// deterministic function of time and appliance, lowered by the user's finished saving actions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An appliance is a seed category with a "rate": its mean use per second (W for electricity, cm³/s
 * for gas), spread over the day by its 24-hour "profile", over the year by "season", and within the
 * hour by "duty" (on/off cycling) or a ripple that averages out. Units: J for electricity, cm³ for gas.
 */
final class Meter {
    static final List<double[]> NO_CUTS = Collections.emptyList();
    private final Store store;

    Meter(Store store) {
        this.store = store;
    }

    /** The metered appliances of a source, in seed order. */
    List<JsonObject> appliances(String source) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("rate") && c.get("measurementSource").getAsString().equalsIgnoreCase(source)) r.add(c);
        }
        return r;
    }

    /** The user's finished actions on an appliance category, as {doneAt, savingPercent}. */
    List<double[]> cuts(String userId, String category) {
        List<double[]> r = new ArrayList<>();
        for (Store.MyAction m : store.myActions) {
            JsonObject a = store.action(m.actionId);
            if (m.userId.equals(userId) && m.done && m.doneAt != null && a != null
                    && a.get("applianceCategory").getAsString().equals(category))
                r.add(new double[]{m.doneAt, a.get("savingPercent").getAsDouble()});
        }
        return r;
    }

    /** Mean use per second of an appliance in the hour that starts at hourTs. */
    static double rate(JsonObject app, long hourTs, double scale, List<double[]> cuts) {
        long day = Math.floorDiv(hourTs, 86400);
        int salt = app.get("applianceCategory").getAsString().hashCode() % 1000;
        JsonArray profile = app.getAsJsonArray("profile");
        double sum = 0;
        for (JsonElement p : profile) sum += p.getAsDouble();
        double hourShare = profile.get((int) (Math.floorMod(hourTs, 86400) / 3600)).getAsDouble() * 24 / sum;
        double x = Math.sin(day * 12.9898 + salt * 78.233) * 43758.5453;
        double dayNoise = 0.8 + 0.4 * (x - Math.floor(x));
        double season = 1 + app.get("season").getAsDouble() * Math.cos(2 * Math.PI * (day - 14) / 365.2425);
        double trend = 1 + 0.06 * Math.sin(2 * Math.PI * day / 1350 + salt);
        double cut = 1;
        for (double[] c : cuts) if (c[0] <= hourTs) cut -= c[1] / 100;
        return app.get("rate").getAsDouble() * scale * hourShare * dayNoise * season * trend * Math.max(cut, 0.1);
    }

    /** Share of the hour's mean use taken in minute m (0..59); it averages to 1 over the hour. */
    static double shape(JsonObject app, int m) {
        if (app.has("duty")) {
            int on = (int) Math.round(60 * app.get("duty").getAsDouble());
            return m < on ? 60.0 / on : 0;
        }
        return 1 + 0.3 * Math.sin(2 * Math.PI * m / 60 + app.get("rate").getAsDouble());
    }

    /** Use of an appliance in [from, to), UNIX seconds. */
    static double energy(JsonObject app, long from, long to, double scale, List<double[]> cuts) {
        double sum = 0;
        for (long h = Math.floorDiv(from, 3600) * 3600; h < to; h += 3600) {
            long lo = Math.max(from, h), hi = Math.min(to, h + 3600);
            if (lo >= hi) continue;
            double r = rate(app, h, scale, cuts);
            if (lo == h && hi == h + 3600) {
                sum += r * 3600;
                continue;
            }
            for (long m = h + (lo - h) / 60 * 60; m < hi; m += 60)
                sum += r * shape(app, (int) ((m - h) / 60)) * (Math.min(hi, m + 60) - Math.max(lo, m));
        }
        return sum;
    }

    /** Bucket bounds {start, end} of a granularity over [begin, end); calendar steps in UTC. */
    static List<long[]> buckets(String granularity, long begin, long end) {
        List<long[]> r = new ArrayList<>();
        for (long t = begin; t < end; ) {
            LocalDateTime d = LocalDateTime.ofEpochSecond(t, 0, ZoneOffset.UTC);
            long next;
            switch (granularity) {
                case "MINUTE": next = t + 60; break;
                case "HOUR": next = t + 3600; break;
                case "DAY": next = t + 86400; break;
                case "WEEK": next = t + 7 * 86400; break;
                case "MONTH": next = d.plusMonths(1).toEpochSecond(ZoneOffset.UTC); break;
                case "YEAR": next = d.plusYears(1).toEpochSecond(ZoneOffset.UTC); break;
                default: throw new BackendServer.Fail(400, "Unknown granularity " + granularity);
            }
            r.add(new long[]{t, Math.min(next, end)});
            t = next;
        }
        return r;
    }
}
