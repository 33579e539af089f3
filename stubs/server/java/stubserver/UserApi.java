// Stand-in for the store's backend server, which can't be had here: the sign-in, profile and friends routes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Catalog.num;
import static stubserver.Catalog.str;
import static stubserver.StoreServer.arr;
import static stubserver.StoreServer.fail;
import static stubserver.StoreServer.msg;
import static stubserver.StoreServer.obj;
import static stubserver.StoreServer.page;

/** Sign-in, profile, friends, device apps, subscriptions, transactions, credit and payments. */
final class UserApi {
    private UserApi() {
    }

    static void routes(StoreServer s) {
        Catalog cat = s.cat;
        State st = s.st;
        s.on("POST", "mobile_login_step1/33", r -> {
            String mobile = mobile(r.s("mobile"));
            st.sendCode(mobile);
            return login(true, "verification code sent to " + mobile, "mobile", mobile);
        });
        s.on("POST", "mobile_login_step2/33", r -> {
            String mobile = mobile(r.s("mobile"));
            if (!st.checkCode(mobile, r.s("verification_code"))) throw loginFail(400, "wrong verification code");
            State.User u = st.userFor(mobile);
            if (u.nickname == null && r.s("nickname") != null && !r.s("nickname").trim().isEmpty()) u.nickname = r.s("nickname").trim();
            u.deviceId = r.s("device_id");
            return login(true, "welcome", "token", st.login(u), "nickname", u.nickname, "mobile", u.mobile);
        });
        s.on("POST", "set_device", r -> {
            if (r.s("device_id") == null) throw loginFail(400, "device_id is required");
            String t = st.newToken();
            st.guests.put(t, r.s("device_id"));
            return login(true, "guest", "token", t);
        });
        s.on("POST", "login_google/33", r -> {
            throw loginFail(403, "Google sign-in is not available, sign in with your mobile number");
        });
        s.on("POST", "create_email_user/33/([^/]+)", r -> {
            String email = email(r.s("email"));
            if (st.byEmail.containsKey(email)) throw loginFail(400, "this email is already registered");
            if (r.s("password") == null || r.s("password").length() < 6) throw loginFail(400, "the password needs 6 characters or more");
            State.User u = st.newUser();
            u.email = email;
            u.password = r.s("password");
            u.deviceId = r.p(1);
            st.byEmail.put(email, u);
            return login(true, "account created for " + email);
        });
        s.on("POST", "login_email/33/([^/]+)", r -> {
            State.User u = st.byEmail.get(r.s("email") == null ? "" : r.s("email").trim().toLowerCase());
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw loginFail(400, "wrong email or password");
            return login(true, "welcome", "token", st.login(u), "nickname", u.nickname, "mobile", u.mobile);
        });
        s.on("POST", "user_password_recover/33", r -> {
            String email = r.s("email") == null ? "" : r.s("email").trim().toLowerCase();
            if (!st.byEmail.containsKey(email)) throw loginFail(404, "no account with this email");
            System.out.println("[mail] password recovery for " + email + ": password is " + st.byEmail.get(email).password);
            return login(true, "recovery mail sent to " + email);
        });
        s.on("GET", "validate_mobile_change/([^/]+)", r -> {
            State.User u = r.user();
            if (u.pendingMobile == null || !st.checkCode(u.pendingMobile, r.p(1))) throw loginFail(400, "wrong verification code");
            if (st.byMobile.containsKey(u.pendingMobile)) throw loginFail(400, "this number belongs to another account");
            if (u.mobile != null) st.byMobile.remove(u.mobile);
            u.mobile = u.pendingMobile;
            u.pendingMobile = null;
            st.byMobile.put(u.mobile, u);
            return login(true, "mobile number changed", "mobile", u.mobile, "nickname", u.nickname);
        });
        s.on("GET", "profile", r -> st.profile(r.user()));
        s.on("POST", "profile", r -> {
            State.User u = r.user();
            if ((r.headers.getFirst("Content-Type") + "").startsWith("multipart/")) {
                byte[] img = part(r, "avatar");
                if (img.length == 0) throw fail(400, "the avatar file is empty");
                String name = "avatar_" + u.id + "_" + (st.uploads.size() + 1) + ".png";
                st.uploads.put(name, img);
                u.avatar = "/files/" + name;
                return msg("photo uploaded", "avatar", u.avatar, "data", st.profile(u));
            }
            return msg(editProfile(st, u, r), "error", 0, "data", st.profile(u));
        });
        s.on("GET", "user_active_subs", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sub : r.user().subs)
                if (num(sub, "status") == 0 && sub.get("expire_time").getAsLong() > System.currentTimeMillis()) out.add(sub);
            return out;
        });
        s.on("GET", "deactivate_sub_renew/(\\d+)", r -> {
            for (JsonObject sub : r.user().subs)
                if (num(sub, "id") == r.pi(1)) {
                    sub.addProperty("auto_renew", false);
                    return sub;
                }
            throw fail(404, "subscription " + r.pi(1) + " not found", "detail", "Not found.");
        });
        s.on("POST", "friends_products", r -> {
            State.User u = r.user();
            JsonObject b = r.json().isJsonObject() ? r.obj() : new JsonObject();
            String pkg = b.has("product_id") ? Catalog.packageOf(cat.product(b.get("product_id").getAsInt())) : str(b, "package_name");
            JsonArray out = new JsonArray();
            for (State.User f : st.friends(u)) if (pkg == null || f.apps.containsKey(pkg)) out.add(st.friendView(f, u.contacts.get(f.mobile)));
            return out;
        });
        s.on("POST", "device_contacts/33", r -> {
            State.User u = r.user();
            u.contacts.clear();
            for (JsonElement e : list(r)) {
                String m = State.normalizeMobile(str(e.getAsJsonObject(), "mobile"));
                if (m != null) u.contacts.put(m, str(e.getAsJsonObject(), "name"));
            }
            return msg(u.contacts.size() + " contacts synced", "friends", st.friends(u).size());
        });
        s.on("POST", "device_apps/33", r -> {
            State.User u = r.optUser();
            List<JsonObject> games = new ArrayList<>();
            if (u != null) u.apps.clear();
            for (JsonElement e : list(r)) {
                JsonObject app = e.getAsJsonObject();
                String pkg = str(app, "package_name");
                if (pkg == null) continue;
                if (u != null) u.apps.put(pkg, app.has("version_code") ? app.get("version_code").getAsLong() : 0L);
                JsonObject p = cat.byPackage(pkg);
                if (p != null && !games.contains(p)) games.add(p);
            }
            return st.viewsOf(games, u);
        });
        s.on("GET", "user_transactions", r -> arr(page(r.user().transactions, r)));
        s.on("GET", "get_creditunits/33", r -> arr(cat.list("credit_units")));
        s.on("GET", "get_magic_creditunits/33", r -> obj("how_to", cat.root.get("magic_how_to"), "units", new JsonArray()));
        s.on("GET", "get_store_allowed_payments/33", r -> obj("payments", arr(cat.list("gateways"))));
        s.on("POST", "mobile_purchase/33/([^/]+)/([^/]+)/([^/]+)", r -> {
            State.User u = r.user();
            if ("Product".equals(r.p(3))) return buyProduct(st, u, cat.product(Integer.parseInt(r.p(2))), r);
            JsonObject unit = creditUnit(cat, r.p(2));
            if (cat.where("gateways", "type", r.p(3)).isEmpty()) throw fail(400, "unknown gateway " + r.p(3), "payment_status", 0);
            return msg("the operator did not confirm the payment for " + str(unit, "name") + "; nothing was charged", "payment_status", 0);
        });
        s.on("GET", "bank_payment/([^/]+)/([^/]+)", r -> {
            JsonObject unit = null;
            for (JsonObject c : cat.list("credit_units")) if (r.p(1).equals(str(c, "sku"))) unit = c;
            if (unit == null) return StoreServer.Reply.html(404, StoreApi.htmlPage("Payment", "<p>Unknown credit item " + r.p(1) + "</p>"));
            return StoreServer.Reply.html(200, StoreApi.htmlPage("Payment not completed", "<p>" + str(unit, "name") + " - "
                    + num(unit, "price") / 10 + " tomans</p><p>The bank did not confirm this payment; your credit is unchanged.</p>"
                    + "<p>status=0</p>"));
        });
        s.on("POST", "fino_payment", r -> {
            r.user();
            return msg("waiting for the payment to be confirmed", "payment_status", 0, "order_id", "F" + System.currentTimeMillis());
        });
        s.on("POST", "fino_payment/check", r -> {
            r.user();
            throw fail(402, "the payment was not confirmed", "payment_status", 0, "error", 402);
        });
        s.on("POST", "consume_charkhune", r -> {
            State.User u = r.user();
            st.subscribe(u, st.operatorPurchase(r.s("requested_sku"), r.s("sku"), r.s("token")));
            return msg("subscription activated", "success", true, "error", 0);
        });
        s.on("POST", "login_and_pay/step1", r -> {
            String mobile = mobile(r.s("mobile"));
            State.User u = st.byMobile.get(mobile);
            JsonArray subs = new JsonArray();
            boolean owns = false;
            if (u != null) for (JsonObject sub : u.subs)
                if (num(sub, "status") == 0 && sub.get("expire_time").getAsLong() > System.currentTimeMillis()) {
                    subs.add(sub);
                    owns |= str(sub, "sku").equalsIgnoreCase(r.s("sku") + "");
                }
            if (owns) st.sendCode(mobile);
            return obj("subscriptions", subs);
        });
        s.on("POST", "login_and_pay/step2", r -> {
            String mobile = mobile(r.s("mobile"));
            String code = r.s("verification_code");
            String sku = null;
            if (code != null && !code.isEmpty()) {
                if (!st.checkCode(mobile, code)) throw loginFail(400, "wrong verification code");
            } else sku = st.operatorPurchase(r.s("sku"), r.s("purchase_sku"), r.s("purchase_token"));
            State.User u = st.userFor(mobile);
            if (sku != null) st.subscribe(u, sku);
            return login(true, "welcome", "token", st.login(u), "nickname", u.nickname, "mobile", u.mobile);
        });
    }

    /** Pays a product from the user's store credit (payment_type 3) or special credit (4). */
    static JsonObject buyProduct(State st, State.User u, JsonObject p, StoreServer.Req r) {
        int id = num(p, "id"), price = num(p, "price");
        int type = r.obj().has("payment_type") ? r.obj().get("payment_type").getAsInt() : 3;
        if (u.purchased.contains(id)) return msg(str(p, "name") + " is already yours", "payment_status", 10, "credit", u.cash);
        if (price <= 0) throw fail(400, str(p, "name") + " is free", "error", 400, "payment_status", 0);
        if (type != 3 && type != 4) throw fail(400, "unknown payment type " + type, "error", 400, "payment_status", 0);
        int balance = type == 3 ? u.cash : 0;
        if (balance < price)
            throw fail(417, "not enough credit: " + price / 10 + " tomans needed", "error", 417, "payment_status", 0);
        u.cash -= price;
        u.purchased.add(id);
        st.addTransaction(u, str(p, "name"), -price, "cash");
        return msg(str(p, "name") + " bought", "payment_status", 10, "credit", u.cash);
    }

    static JsonObject creditUnit(Catalog cat, String stringId) {
        for (JsonObject c : cat.list("credit_units")) if (stringId.equals(str(c, "string_id"))) return c;
        throw fail(404, "credit unit " + stringId + " not found", "payment_status", 0);
    }

    static String editProfile(State st, State.User u, StoreServer.Req r) {
        JsonObject b = r.obj();
        List<String> done = new ArrayList<>();
        String v;
        if ((v = str(b, "nickname")) != null) {
            if (v.trim().isEmpty() || v.trim().length() > 30) throw fail(400, "the nickname needs 1 to 30 characters", "error", 400);
            u.nickname = v.trim();
            done.add("nickname");
        }
        if ((v = str(b, "gender")) != null) {
            if (!v.matches("MALE|FEMALE|UnKnown")) throw fail(400, "gender must be MALE or FEMALE", "error", 400);
            u.gender = v;
            done.add("gender");
        }
        if ((v = str(b, "date_of_birth")) != null) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
                f.setLenient(false);
                Date d = f.parse(v);
                if (!v.matches("\\d{4}-\\d{1,2}-\\d{1,2}") || d.after(new Date())) throw new ParseException(v, 0);
            } catch (ParseException e) {
                throw fail(400, "the birth date must look like 1990-3-5", "error", 400);
            }
            u.birth = v;
            done.add("date_of_birth");
        }
        if ((v = str(b, "email")) != null) {
            String email = email(v);
            State.User other = st.byEmail.get(email);
            if (other != null && other != u) throw fail(400, "this email belongs to another account", "error", 400);
            if (u.email != null) st.byEmail.remove(u.email);
            u.email = email;
            st.byEmail.put(email, u);
            if (str(b, "password") != null) u.password = str(b, "password");
            done.add("email");
        }
        if ((v = str(b, "mobile")) != null && !v.equals(u.mobile)) {
            String m = mobile(v);
            if (st.byMobile.containsKey(m)) throw fail(400, "this number belongs to another account", "error", 400);
            u.pendingMobile = m;
            st.sendCode(m);
            return "verification code sent to " + m;
        }
        if (done.isEmpty()) throw fail(400, "nothing to change", "error", 400);
        return String.join(", ", done) + " saved";
    }

    static String mobile(String m) {
        if (!State.validMobile(m == null ? null : m.trim()))
            throw loginFail(400, "the mobile number must have 11 digits and start with 09");
        return m.trim();
    }

    static String email(String e) {
        if (e == null || !e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "the email address is not valid", "error", 400);
        return e.trim().toLowerCase();
    }

    static JsonObject login(boolean ok, String message, Object... kv) {
        JsonObject o = msg(message, kv);
        o.addProperty("success", ok);
        o.addProperty("error", 0);
        return o;
    }

    static StoreServer.Fail loginFail(int status, String message) {
        return fail(status, message, "success", false, "error", status);
    }

    static JsonArray list(StoreServer.Req r) {
        if (!r.json().isJsonArray()) throw fail(400, "a JSON list is expected");
        return r.json().getAsJsonArray();
    }

    /** The bytes of one multipart/form-data part. */
    static byte[] part(StoreServer.Req r, String field) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.headers.getFirst("Content-Type"));
        if (!m.find()) throw fail(400, "the multipart boundary is missing");
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"" + field + "\"")) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw fail(400, "no " + field + " part in the upload");
    }
}
