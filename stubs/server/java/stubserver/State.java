// Stand-in for the store's backend server, which can't be had here: the state it keeps while it runs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Catalog.num;
import static stubserver.Catalog.str;

/** What the server keeps in memory while it runs: users, tokens, codes, comments, scores, stock. */
final class State {
    static final SecureRandom RND = new SecureRandom();

    final Catalog cat;
    final Map<String, User> byMobile = new LinkedHashMap<>();
    final Map<String, User> byEmail = new HashMap<>();
    final Map<Integer, User> byId = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> guests = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, Integer> tries = new HashMap<>();
    final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    final Map<Integer, List<long[]>> scores = new HashMap<>();
    final Map<Long, Integer> stock = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> operatorTokens = new LinkedHashSet<>();
    private int nextId = 1;

    State(Catalog cat) {
        this.cat = cat;
        for (JsonObject r : cat.rewards.values())
            for (JsonObject g : Catalog.objs(r.getAsJsonArray("gifts"))) stock.put(g.get("id").getAsLong(), num(g, "stock"));
    }

    static final class User {
        final int id;
        String mobile, nickname, gender = "UnKnown", birth, email, password, avatar, deviceId, pendingMobile;
        int cash, coin, gem;
        final Set<Integer> bookmarks = new LinkedHashSet<>(), purchased = new LinkedHashSet<>();
        final Map<String, Long> apps = new LinkedHashMap<>();
        final Map<String, String> contacts = new LinkedHashMap<>();
        final List<JsonObject> subs = new ArrayList<>(), transactions = new ArrayList<>();
        final Map<String, List<JsonObject>> unconsumed = new HashMap<>();
        final Map<String, int[]> achievements = new HashMap<>();
        final Map<Long, int[]> participation = new HashMap<>();

        User(int id) {
            this.id = id;
        }

        String name() {
            return nickname != null ? nickname : "Player " + id;
        }

        JsonObject debug() {
            return StoreServer.obj("id", id, "mobile", mobile, "nickname", nickname, "gender", gender, "birth", birth, "email", email, "cash", cash, "coin", coin, "gem", gem,
                    "bookmarks", bookmarks, "purchased", purchased, "apps", apps, "contacts", contacts,
                    "transactions", transactions.size(), "avatar", avatar);
        }
    }

    String newToken() {
        byte[] b = new byte[20];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A fresh 4-5 digit code for the mobile, "sent" by printing it on the console. */
    String sendCode(String mobile) {
        String code = String.valueOf(1000 + RND.nextInt(99000));
        codes.put(mobile, code);
        tries.remove(mobile);
        sentCodes.put(mobile, code);
        System.out.println("[sms] verification code for " + mobile + ": " + code);
        return code;
    }

    /** True (and the code is used up) when it is the one last sent to the mobile; 5 wrong tries void it. */
    boolean checkCode(String mobile, String code) {
        if (mobile == null || code == null || !codes.containsKey(mobile)) return false;
        if (!code.trim().equals(codes.get(mobile))) {
            if (tries.merge(mobile, 1, Integer::sum) >= 5) codes.remove(mobile);
            return false;
        }
        tries.remove(mobile);
        codes.remove(mobile);
        return true;
    }

    User newUser() {
        User u = new User(nextId++);
        byId.put(u.id, u);
        JsonObject start = cat.section("new_user");
        u.coin = num(start, "coin");
        u.gem = num(start, "gem");
        return u;
    }

    /** The user of a mobile, registered on first login. */
    User userFor(String mobile) {
        User u = byMobile.get(mobile);
        if (u == null) {
            u = newUser();
            u.mobile = mobile;
            byMobile.put(mobile, u);
        }
        return u;
    }

    String login(User u) {
        String t = newToken();
        tokens.put(t, u);
        return t;
    }

    static boolean validMobile(String m) {
        return m != null && m.matches("09\\d{9}");
    }

    /** Any phone form (+98..., 0098..., 98..., 9...) as an 11-digit 09... number, or null. */
    static String normalizeMobile(String phone) {
        if (phone == null) return null;
        String d = phone.replaceAll("\\D", "");
        if (d.startsWith("0098")) d = d.substring(4);
        else if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        if (d.length() == 10 && d.startsWith("9")) d = "0" + d;
        return validMobile(d) ? d : null;
    }

    void addTransaction(User u, String title, int amount, String type) {
        u.transactions.add(0, StoreServer.obj("id", u.transactions.size() + 1, "title", title, "amount", amount,
                "type", type, "created_date", date(new Date())));
    }

    static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(d);
    }

    /** Friends: registered users whose mobile is among the caller's contacts. */
    List<User> friends(User u) {
        List<User> out = new ArrayList<>();
        for (String c : u.contacts.keySet()) {
            User f = byMobile.get(c);
            if (f != null && f != u) out.add(f);
        }
        return out;
    }

    /** A friend as the caller sees it: the name from the caller's contacts, the friend's store apps. */
    JsonObject friendView(User f, String contactName) {
        JsonArray apps = new JsonArray();
        for (String pkg : f.apps.keySet()) {
            JsonObject p = cat.byPackage(pkg);
            if (p != null) apps.add(StoreServer.obj("id", p.get("id"), "package_name", pkg,
                    "image_url", p.getAsJsonObject("avatar").get("hdpi"), "name", p.get("name")));
        }
        return StoreServer.obj("id", f.id, "name", contactName, "nickname", f.nickname, "avatar", f.avatar, "apps", apps);
    }

    JsonObject profile(User u) {
        JsonArray friends = new JsonArray();
        for (User f : friends(u)) friends.add(friendView(f, u.contacts.get(f.mobile)));
        JsonObject o = StoreServer.obj("mobile", u.mobile, "gender", u.gender, "nickname", u.nickname,
                "date_of_birth", u.birth, "avatar", u.avatar, "email", u.email, "friends", friends,
                "credit", StoreServer.obj("cash", u.cash, "coin", u.coin, "gem", u.gem),
                "magic_credit", StoreServer.obj("cash", 0, "coin", 0));
        return o;
    }

    /** A catalogue product as the app reads it (Product, ProductDetail, Game or Collection), for this caller. */
    JsonObject view(JsonObject p, User u) {
        JsonObject o = p.deepCopy();
        int id = num(p, "id");
        List<JsonObject> cs = comments.getOrDefault(id, new ArrayList<>());
        int[] counts = new int[6];
        int rated = 0, sum = 0;
        for (JsonObject c : cs) {
            int rate = num(c, "rate");
            if (rate >= 1 && rate <= 5) {
                counts[rate]++;
                rated++;
                sum += rate;
            }
        }
        JsonArray summary = new JsonArray();
        for (int s = 1; s <= 5; s++) summary.add(StoreServer.obj("score", s, "count", counts[s]));
        o.add("comments_summery", summary);
        o.addProperty("comments", cs.size());
        if (rated > 0) o.addProperty("rank", Math.round(10.0 * sum / rated) / 10.0);
        o.addProperty("is_bookmarked", u != null && u.bookmarks.contains(id));
        o.addProperty("is_purchased", u != null && u.purchased.contains(id));
        JsonObject producer = cat.producers.get(num(p, "producer"));
        if (producer != null) {
            o.add("producer", producer);
            o.add("producer_name", producer.get("name"));
        }
        JsonArray cats = new JsonArray();
        for (int c : Catalog.ints(p.get("category"))) if (cat.categories.containsKey(c)) cats.add(cat.categories.get(c));
        o.add("category_model", cats);
        if (p.has("items")) o.add("products", views(Catalog.ints(p.get("items")), u));
        return o;
    }

    JsonArray views(List<Integer> ids, User u) {
        JsonArray a = new JsonArray();
        for (int id : ids) if (cat.products.containsKey(id)) a.add(view(cat.products.get(id), u));
        return a;
    }

    JsonArray viewsOf(List<JsonObject> ps, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(view(p, u));
        return a;
    }

    /** A club reward with its gifts' remaining stock and this caller's participation. */
    JsonObject reward(JsonObject r, User u) {
        JsonObject o = r.deepCopy();
        for (JsonElement g : o.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject();
            gift.addProperty("stock", stock.getOrDefault(gift.get("id").getAsLong(), 0));
        }
        int[] part = u == null ? null : participation(u, r.get("id").getAsLong());
        o.addProperty("participation_count", part == null ? 0 : part[0]);
        o.addProperty("daily_participation_count", part == null ? 0 : part[1]);
        return o;
    }

    /** {total, today} participations of the user in a reward; today's count resets each day. */
    int[] participation(User u, long rewardId) {
        int[] p = u.participation.computeIfAbsent(rewardId, k -> new int[3]);
        int day = (int) (System.currentTimeMillis() / 86400000L);
        if (p[2] != day) {
            p[1] = 0;
            p[2] = day;
        }
        return p;
    }

    /** The sku of an operator purchase: the one asked for, with a token not used before; else 402. */
    String operatorPurchase(String requested, String sku, String token) {
        if (sku == null || !sku.equals(requested) || token == null || token.isEmpty() || !operatorTokens.add(token))
            throw StoreServer.fail(402, "the operator purchase could not be verified", "error", 402, "success", false);
        return sku;
    }

    /** Gives the user an active one-month subscription to the sku. */
    void subscribe(User u, String sku) {
        long now = System.currentTimeMillis();
        u.subs.add(StoreServer.obj("id", u.subs.size() + 1, "sku", sku, "product_title", sku, "created_time", now,
                "expire_time", now + 30L * 86400000L, "status", 0));
    }

    JsonObject sku(String pkg, String sku) {
        for (JsonObject s : cat.where("skus", "package_name", pkg)) if (sku != null && sku.equals(str(s, "id"))) return s;
        return null;
    }
}
