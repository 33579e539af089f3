// Stand-in for the store's backend server, which can't be had here: the game SDK and billing routes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Catalog.num;
import static stubserver.Catalog.str;
import static stubserver.StoreServer.fail;
import static stubserver.StoreServer.obj;

/** The billing service of third-party games: billing, in-app items, achievements and score boards. */
final class SdkApi {
    private SdkApi() {
    }

    static void routes(StoreServer s) {
        Catalog cat = s.cat;
        State st = s.st;
        byte[] key = new byte[32];
        State.RND.nextBytes(key);
        s.on("POST", "sdk/is_billing_supported", r -> obj("success", known(cat, r.s("package_name"))
                && ("inapp".equals(r.s("product_type")) || "subs".equals(r.s("product_type")))));
        s.on("POST", "sdk/get_sku_details", r -> {
            JsonArray out = new JsonArray();
            JsonElement list = r.obj().get("list_sku");
            if (list != null && list.isJsonArray())
                for (JsonElement id : list.getAsJsonArray()) {
                    JsonObject sku = st.sku(r.s("package_name"), id.getAsString());
                    if (sku != null) out.add(sku);
                }
            return obj("sku", out);
        });
        s.on("POST", "sdk/get_payment_methods", r -> {
            State.User u = r.user();
            JsonObject sku = sku(st, r);
            JsonObject game = cat.byPackage(r.s("package_name"));
            JsonArray methods = new JsonArray();
            for (JsonObject m : cat.list("payment_methods")) {
                JsonObject o = m.deepCopy();
                if ("credit".equals(str(m, "kind"))) o.add("balance", obj("price", u.cash));
                methods.add(o);
            }
            return obj("extra_data", r.s("game_server_sku"), "sku_detail", sku, "payment_methods", methods,
                    "game_detail", obj("avatar", game == null ? null : game.getAsJsonObject("avatar").get("hdpi")));
        });
        s.on("POST", "sdk/_purchase", r -> {
            State.User u = r.user();
            JsonObject sku = sku(st, r);
            JsonObject method = null;
            for (JsonObject m : cat.list("payment_methods")) if (num(m, "id") == num(r.obj(), "payment_method")) method = m;
            if (method == null || !"credit".equals(str(method, "kind")) || u.cash < num(sku, "price"))
                throw fail(406, "the payment was not completed; nothing was charged", "msg", null, "sign", null);
            String pkg = r.s("package_name"), token = st.newToken();
            long now = System.currentTimeMillis();
            JsonObject data = obj("orderId", "S" + now, "packageName", pkg, "productId", str(sku, "id"), "purchaseTime", now,
                    "purchaseState", 0, "developerPayload", r.s("developerPayload"), "purchaseToken", token);
            String msg = data.toString();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(msg.getBytes(StandardCharsets.UTF_8)));
            JsonObject info = obj("purchase", obj("product_id", str(sku, "id")), "msg", msg, "sign", sign,
                    "token", token, "sku", str(sku, "id"), "price", num(sku, "price"));
            u.cash -= num(sku, "price");
            st.addTransaction(u, str(sku, "title"), -num(sku, "price"), "cash");
            if ("subs".equals(str(sku, "type"))) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, 1);
                u.subs.add(obj("id", u.subs.size() + 1, "sku", str(sku, "id"), "product_title", str(sku, "title"),
                        "price", num(sku, "price"), "created_time", now, "expire_time", c.getTimeInMillis(), "status", 0));
            } else {
                u.unconsumed.computeIfAbsent(pkg, k -> new ArrayList<>()).add(info);
            }
            return info;
        });
        s.on("POST", "sdk/list_unconsumed", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : r.user().unconsumed.getOrDefault(r.s("package_name"), new ArrayList<>())) out.add(p);
            return obj("unconsumed_list", out);
        });
        s.on("POST", "sdk/consume", r -> {
            List<JsonObject> list = r.user().unconsumed.getOrDefault(r.s("package_name"), new ArrayList<>());
            for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
                JsonObject p = it.next();
                if (str(p, "token").equals(r.s("token"))) {
                    it.remove();
                    return obj("price", num(p, "price"), "expire_time", null, "sku", str(p, "sku"), "game_server_sku", str(p, "sku"));
                }
            }
            throw fail(404, "no unconsumed purchase with this token");
        });
        s.on("GET", "sdk/game_user_achievement", r -> achievements(cat, r.user(), r.q("package_name", "")));
        s.on("POST", "game_user_achievement", r -> achievements(cat, r.user(), r.s("package_name") + ""));
        s.on("POST", "sdk/game_user_achievement", r -> {
            State.User u = r.user();
            String pkg = r.s("package_name") + "", id = r.s("achievement") + "";
            for (JsonObject a : cat.where("achievements", "package_name", pkg))
                if (id.equals(str(a, "id"))) {
                    int[] state = u.achievements.computeIfAbsent(pkg + "/" + id, k -> new int[2]);
                    int steps = Math.max(1, num(a, "steps"));
                    JsonElement taken = r.obj().get("taken_steps");
                    if (taken == null || taken.isJsonNull() || steps == 1 || "true".equals(r.s("is_unlocked"))) state[0] = steps;
                    else state[0] = Math.min(steps, state[0] + Math.max(0, taken.getAsInt()));
                    state[1] = state[0] >= steps ? 1 : 0;
                    return achievement(a, state);
                }
            throw fail(404, "achievement " + id + " not found for " + pkg);
        });
        s.on("GET", "sdk/game_user_leaderboard/([^/]+)", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : cat.where("score_boards", "package_name", r.p(1))) out.add(b);
            return out;
        });
        s.on("GET", "sdk/game_user_score/([^/]+)/(\\d+)", r -> ranking(st, r.user(), board(cat, r), r.q("scope", "ALL")));
        s.on("POST", "sdk/game_user_score/([^/]+)/(\\d+)", r -> {
            State.User u = r.user();
            JsonObject b = board(cat, r);
            JsonElement v = r.obj().get("value");
            if (v == null || !v.isJsonPrimitive()) throw fail(400, "value is required");
            long value = v.getAsLong();
            if ((str(b, "limit_low") != null && value < Long.parseLong(str(b, "limit_low")))
                    || (str(b, "limit_high") != null && value > Long.parseLong(str(b, "limit_high"))))
                throw fail(400, "score " + value + " is outside this board's limits");
            st.scores.computeIfAbsent(num(b, "id"), k -> new ArrayList<>()).add(new long[]{u.id, value, System.currentTimeMillis()});
            return ranking(st, u, b, "ALL");
        });
    }

    static boolean known(Catalog cat, String pkg) {
        return cat.byPackage(pkg) != null || !cat.where("skus", "package_name", pkg + "").isEmpty();
    }

    static JsonObject sku(State st, StoreServer.Req r) {
        JsonObject sku = st.sku(r.s("package_name"), r.s("game_server_sku"));
        if (sku == null || !sku.get("enabled").getAsBoolean())
            throw fail(404, "item " + r.s("game_server_sku") + " is not sold by " + r.s("package_name"));
        return sku;
    }

    static JsonArray achievements(Catalog cat, State.User u, String pkg) {
        JsonArray out = new JsonArray();
        for (JsonObject a : cat.where("achievements", "package_name", pkg))
            out.add(achievement(a, u.achievements.getOrDefault(pkg + "/" + str(a, "id"), new int[2])));
        return out;
    }

    static JsonObject achievement(JsonObject a, int[] state) {
        return obj("achievement", a, "taken_steps", state[0], "is_unlocked", state[1] == 1);
    }

    static JsonObject board(Catalog cat, StoreServer.Req r) {
        for (JsonObject b : cat.where("score_boards", "package_name", r.p(1))) if (num(b, "id") == r.pi(2)) return b;
        throw fail(404, "score board " + r.p(2) + " not found for " + r.p(1));
    }

    /** Best score per user within the scope (DAILY, WEEKLY, MONTHLY or ALL), best first. */
    static JsonObject ranking(State st, State.User me, JsonObject board, String scope) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if ("WEEKLY".equals(scope)) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        else if ("MONTHLY".equals(scope)) c.set(Calendar.DAY_OF_MONTH, 1);
        else if (!"DAILY".equals(scope)) {
            if (!"ALL".equals(scope)) throw fail(400, "scope must be DAILY, WEEKLY, MONTHLY or ALL");
            c.setTimeInMillis(0);
        }
        boolean larger = num(board, "ordering") != 0;
        Map<Long, Long> best = new HashMap<>();
        for (long[] sc : st.scores.getOrDefault(num(board, "id"), new ArrayList<>()))
            if (sc[2] >= c.getTimeInMillis()) best.merge(sc[0], sc[1], larger ? Math::max : Math::min);
        List<Map.Entry<Long, Long>> rows = new ArrayList<>(best.entrySet());
        rows.sort((a, b) -> larger ? Long.compare(b.getValue(), a.getValue()) : Long.compare(a.getValue(), b.getValue()));
        JsonArray users = new JsonArray();
        String position = "-";
        for (int i = 0; i < rows.size(); i++) {
            State.User u = st.byId.get(rows.get(i).getKey().intValue());
            if (u == me) position = String.valueOf(i + 1);
            users.add(obj("user", obj("nickname", u == null ? null : u.name(), "avatar", u == null ? null : u.avatar),
                    "value", rows.get(i).getValue(), "position", i + 1));
        }
        return obj("scope", scope, "score", board, "user_scores", users, "position", position);
    }
}
