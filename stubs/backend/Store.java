// Stand-in for the app's backend server: its in-memory state, loaded from seed.json beside this class.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Everything the server knows. Tests read and change the public fields directly. */
public final class Store {
    public static final class User { public String id, email, password, customerNumber, language = "EN"; public boolean demo; }
    public static final class Session { public String token, userId; public long expiresAt; }
    public static final class MyAction { public String userId, actionId; public boolean done; public long addedAt; public Long doneAt; }
    public static final class Message { public String messageId, userId; public JsonElement subject, shortText, text; public long unixTime; public boolean isRead, deleted; }
    public static final class Contact { public String userId, transport, detailType, value, device, os; public long lastSeen; }
    /** A gateway; its registration is null until one is stored for it. */
    public static final class Cpb { public String cpbSN, userId, state; public JsonObject registration; }
    public static final class Pref { public String userId, category, frequency; public List<String> transports; }
    /** A password-reset mail that was "sent". */
    public static final class Reset { public String email, token; public long expiresAt; }
    /** A profile value; numbers are held as Double, as Gson reads them. */
    public static final class Detail { public String id, detailType, valueID; public Object value; }
    public static final class Customer {
        public String customerNumber, customerType, name, vatNumber, resellerNumber;
        public JsonObject contactPerson, correspondence;
        public JsonArray locations;
        public List<Detail> details = new ArrayList<>();
    }

    /** Read-only content: translations, texts, sources, categories, actions, installations, form, faq, box types... */
    public final JsonObject seed;
    public final List<User> users;
    public final List<Customer> customers;
    public final List<MyAction> myActions;
    public final List<Message> messages;
    public final List<Cpb> cpbs;
    public final Map<String, Session> sessions = new HashMap<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<Pref> prefs = new ArrayList<>();
    public final List<Reset> outbox = new ArrayList<>();
    /** When not 0, the server's clock (UNIX seconds); "now" for reports and the meter. */
    public long fixedNow;

    public static Store load() {
        return new Store(new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8));
    }

    public Store(Reader seedJson) {
        seed = new JsonParser().parse(seedJson).getAsJsonObject();
        users = list("users", User.class);
        customers = list("customers", Customer.class);
        myActions = list("myActions", MyAction.class);
        messages = list("messages", Message.class);
        cpbs = list("cpbs", Cpb.class);
        long start = now();
        for (MyAction m : myActions) {
            if (m.addedAt <= 0) m.addedAt += start;
            if (m.doneAt != null && m.doneAt <= 0) m.doneAt += start;
        }
        for (Message m : messages) if (m.unixTime <= 0) m.unixTime += start;
    }

    private <T> List<T> list(String key, Class<T> type) {
        return new Gson().fromJson(seed.get(key), TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    public long now() {
        return fixedNow != 0 ? fixedNow : System.currentTimeMillis() / 1000;
    }

    public User user(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public Customer customer(String customerNumber) {
        for (Customer c : customers) if (c.customerNumber.equals(customerNumber)) return c;
        return null;
    }

    public Detail detail(String customerNumber, String detailType) {
        for (Detail d : customer(customerNumber).details) if (d.detailType.equalsIgnoreCase(detailType)) return d;
        return null;
    }

    public MyAction myAction(String userId, String actionId) {
        for (MyAction m : myActions) if (m.userId.equals(userId) && m.actionId.equalsIgnoreCase(actionId)) return m;
        return null;
    }

    public Message message(String messageId) {
        for (Message m : messages) if (m.messageId.equalsIgnoreCase(messageId)) return m;
        return null;
    }

    public Cpb cpb(String cpbSN) {
        for (Cpb c : cpbs) if (c.cpbSN.equals(cpbSN)) return c;
        return null;
    }

    /** The first element of a seed array whose member key equals value, or null. */
    public JsonObject find(String array, String key, String value) {
        for (JsonElement e : seed.getAsJsonArray(array))
            if (value != null && value.equalsIgnoreCase(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** A catalogue action by id. */
    public JsonObject action(String actionId) {
        return find("actions", "actionId", actionId);
    }
}
