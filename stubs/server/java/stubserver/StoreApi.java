// Stand-in for the store's backend server, which can't be had here: the catalogue, club and payment routes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static stubserver.Catalog.ints;
import static stubserver.Catalog.num;
import static stubserver.Catalog.str;
import static stubserver.StoreServer.arr;
import static stubserver.StoreServer.fail;
import static stubserver.StoreServer.msg;
import static stubserver.StoreServer.obj;
import static stubserver.StoreServer.page;

/** Catalogue, home, search, comments, bookmarks, club, pages, media and downloads. */
final class StoreApi {
    static final int BLOG = 1119;

    private StoreApi() {
    }

    static void routes(StoreServer s) {
        Catalog cat = s.cat;
        State st = s.st;
        s.on("GET", "store/33", r -> {
            JsonObject store = cat.section("store").deepCopy();
            List<Integer> parents = ints(store.remove("parent_categories"));
            JsonArray parentObjs = new JsonArray(), others = new JsonArray();
            for (JsonObject c : cat.categories.values())
                if (parents.contains(num(c, "id"))) parentObjs.add(c);
                else if (num(c, "parent") != 0) others.add(c);
            store.add("parent_categories", parentObjs);
            store.add("category", others);
            JsonObject home = home(s, parents.isEmpty() ? 0 : parents.get(0), r.optUser());
            store.add("headeritem", home.get("headeritem"));
            store.add("homeitem", home.get("homeitem"));
            return store;
        });
        s.on("GET", "homeitem/33/(\\d+)", r -> home(s, r.pi(1), r.optUser()));
        s.on("GET", "product/(\\d+)", r -> {
            JsonObject p = r.pi(1) == 0 ? cat.byPackage(r.q("package_name", null)) : cat.product(r.pi(1));
            if (p == null) throw fail(404, "no product with package " + r.q("package_name", ""), "detail", "Not found.");
            return st.view(p, r.optUser());
        });
        s.on("GET", "listproducts/(\\d+)", r -> st.viewsOf(page(inCategory(cat, r.pi(1)), r), r.optUser()));
        s.on("GET", "related_products/(\\d+)", r -> {
            JsonObject p = cat.product(r.pi(1));
            List<Integer> own = ints(p.get("category"));
            own.removeAll(ints(cat.section("store").get("parent_categories")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : cat.products.values())
                if (o != p && num(o, "product_type") == num(p, "product_type")
                        && !Collections.disjoint(ints(o.get("category")), own)) out.add(o);
            return st.viewsOf(page(out, r), r.optUser());
        });
        s.on("GET", "producer_products/(\\d+)", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : cat.products.values()) if (num(o, "producer") == r.pi(1)) out.add(o);
            return st.viewsOf(page(out, r), r.optUser());
        });
        s.on("GET", "module/(\\d+)", r -> {
            for (JsonObject home : cat.list("home"))
                for (JsonObject row : Catalog.objs(home.getAsJsonArray("rows")))
                    if (num(row, "module") == r.pi(1)) return st.views(page(ints(row.get("products")), r), r.optUser());
            throw fail(404, "module " + r.pi(1) + " not found");
        });
        s.on("POST", "search/33", r -> {
            String tag = r.s("tag") == null ? "" : r.s("tag").trim().toLowerCase();
            int category = r.obj().has("category") ? r.obj().get("category").getAsInt() : 0;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : category == 0 ? cat.products.values() : inCategory(cat, category)) {
                boolean blog = ints(p.get("category")).contains(BLOG);
                if ((category == 0 ? !blog : true) && str(p, "name").toLowerCase().contains(tag)) out.add(p);
            }
            int off = r.obj().has("offset") ? r.obj().get("offset").getAsInt() : 0;
            int lim = r.obj().has("limit") ? r.obj().get("limit").getAsInt() : out.size();
            List<JsonObject> paged = off >= out.size() ? Collections.<JsonObject>emptyList() : out.subList(off, Math.min(out.size(), off + Math.max(0, lim)));
            JsonArray cats = new JsonArray();
            if (off == 0 && !tag.isEmpty() && category != BLOG)
                for (JsonObject c : cat.categories.values()) if (str(c, "title").toLowerCase().contains(tag)) cats.add(c);
            return obj("products", st.viewsOf(paged, r.optUser()), "categories", cats);
        });
        s.on("GET", "get_bookmark_product", r -> st.views(new ArrayList<>(r.user().bookmarks), r.user()));
        s.on("POST", "update_bookmark_product/(\\d+)", r -> {
            JsonObject p = cat.product(r.pi(1));
            r.user().bookmarks.add(r.pi(1));
            return msg(str(p, "name") + " bookmarked", "is_bookmarked", true, "error", 0);
        });
        s.on("DELETE", "update_bookmark_product/(\\d+)", r -> {
            JsonObject p = cat.product(r.pi(1));
            r.user().bookmarks.remove(r.pi(1));
            return msg(str(p, "name") + " removed from bookmarks", "is_bookmarked", false, "error", 0);
        });
        s.on("GET", "comment/(\\d+)", r -> {
            cat.product(r.pi(1));
            List<JsonObject> cs = new ArrayList<>(st.comments.getOrDefault(r.pi(1), new ArrayList<>()));
            Collections.reverse(cs);
            return arr(page(cs, r));
        });
        s.on("POST", "comment/(\\d+)", r -> {
            State.User u = r.user();
            JsonObject p = cat.product(r.pi(1));
            int rate = r.obj().has("rate") ? r.obj().get("rate").getAsInt() : 0;
            String content = r.s("content") == null ? "" : r.s("content").trim();
            if (rate < 0 || rate > 5) throw fail(400, "rate must be 0 to 5", "error", 400);
            if (rate == 0 && content.isEmpty()) throw fail(400, "a rate or a text is needed", "error", 400);
            JsonObject c = obj("rate", rate, "content", content, "title", str(p, "name"), "created_date", State.date(new Date()),
                    "user", u.name(), "avatar", u.avatar, "replies", new JsonArray(), "user_id", u.id);
            st.comments.computeIfAbsent(r.pi(1), k -> new ArrayList<>()).add(c);
            return msg("comment saved", "error", 0);
        });
        s.on("GET", "comment_user/(\\d+)", r -> {
            State.User u = r.user();
            cat.product(r.pi(1));
            List<JsonObject> cs = new ArrayList<>(st.comments.getOrDefault(r.pi(1), new ArrayList<>()));
            Collections.reverse(cs);
            JsonObject mine = null;
            for (JsonObject c : cs) if (num(c, "user_id") == u.id && mine == null) mine = c;
            return obj("comments", arr(cs), "user_comment", mine);
        });
        s.on("GET", "get_store_message/(\\d+)", r -> cat.section("intro_message"));
        s.on("GET", "store_operator/33/([^/]+)", r -> {
            JsonObject u = cat.section("update").deepCopy();
            u.addProperty("operator", r.p(1));
            return u;
        });
        s.on("GET", "initial", r -> {
            JsonObject o = cat.section("ip_lookup").deepCopy();
            o.addProperty("base_url", r.base + "/");
            o.addProperty("game_url", r.local() ? "" : "/pages/outside/");
            return o;
        });
        s.on("GET", "pages/(.+)", r -> {
            String key = r.p(1).replaceAll("/+$", ""), text = str(cat.section("pages"), key);
            if (text == null && key.endsWith("about")) text = str(cat.section("pages"), "about");
            if (text == null) return StoreServer.Reply.html(404, htmlPage("Not found", "<p>No page " + key + "</p>"));
            return StoreServer.Reply.html(200, htmlPage(str(cat.section("store"), "name"), "<p>" + text + "</p>"));
        });
        s.on("GET", "games/([^/]+)/?.*", r -> {
            for (JsonObject p : cat.products.values()) {
                JsonObject extra = p.getAsJsonObject("customjson");
                if (extra != null && ("/games/" + r.p(1) + "/").equals(str(extra, "url")))
                    return StoreServer.Reply.html(200, game(str(p, "name")));
            }
            throw fail(404, "no game " + r.p(1));
        });
        s.on("GET", "files/(.+)", r -> {
            byte[] b = st.uploads.containsKey(r.p(1)) ? st.uploads.get(r.p(1)) : Catalog.media(r.p(1));
            return bytes(r, b, Catalog.mediaType(r.p(1)), r.p(1));
        });
        s.on("GET", "download_apk/(\\d+)", r -> {
            State.User u = r.user();
            JsonObject p = cat.files.get(r.pi(1));
            if (p == null) throw fail(404, "file " + r.pi(1) + " not found", "detail", "Not found.");
            if (num(p, "price") > 0 && !u.purchased.contains(num(p, "id")))
                throw fail(402, "buy " + str(p, "name") + " before downloading it", "error", 402);
            boolean obb = "obb".equals(r.q("file_type", "apk"));
            if (obb && str(p, "app_data") == null) throw fail(404, "no data file for " + str(p, "name"));
            String name = Catalog.packageOf(p) + (obb ? ".obb" : ".apk");
            return bytes(r, obb ? Catalog.OBB : Catalog.APK, Catalog.mediaType(name), name);
        });
        s.on("GET", "show_club_rows/33", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : cat.list("club_rows")) {
                JsonObject o = row.deepCopy();
                JsonArray rewards = new JsonArray();
                for (int id : ints(row.get("club_reward"))) rewards.add(st.reward(cat.rewards.get((long) id), r.optUser()));
                o.add("club_reward", rewards);
                out.add(o);
            }
            return out;
        });
        s.on("GET", "show_club_rewards/33", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rw : cat.rewards.values()) out.add(st.reward(rw, r.optUser()));
            return out;
        });
        s.on("GET", "show_club_reward/(\\d+)", r -> st.reward(reward(cat, r.p(1)), r.optUser()));
        s.on("POST", "purchase_reward/(\\d+)/(\\d+)", r -> purchaseReward(st, r, reward(cat, r.p(1)), Long.parseLong(r.p(2))));
    }

    static JsonObject reward(Catalog cat, String id) {
        JsonObject rw = cat.rewards.get(Long.parseLong(id));
        if (rw == null) throw fail(404, "reward " + id + " not found", "success", false);
        return rw;
    }

    /** Buys a club gift: open dates, stock, and the coin/gem fee the user must hold. */
    static JsonObject purchaseReward(State st, StoreServer.Req r, JsonObject rw, long giftId) throws Exception {
        State.User u = r.user();
        long now = System.currentTimeMillis();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if (str(rw, "start_date") != null && f.parse(str(rw, "start_date")).getTime() > now)
            throw fail(400, "this reward has not started yet", "success", false);
        if (str(rw, "expire_date") != null && f.parse(str(rw, "expire_date")).getTime() <= now)
            throw fail(400, "this reward has expired", "success", false);
        List<JsonObject> gifts = Catalog.objs(rw.getAsJsonArray("gifts")), open = new ArrayList<>();
        JsonObject gift = null;
        for (JsonObject g : gifts) {
            if (st.stock.getOrDefault(g.get("id").getAsLong(), 0) > 0) open.add(g);
            if (g.get("id").getAsLong() == giftId) gift = g;
        }
        if (gift == null) throw fail(404, "gift " + giftId + " is not part of this reward", "success", false);
        if (num(rw, "reward_type") == 1) gift = open.isEmpty() ? null : open.get(State.RND.nextInt(open.size()));
        if (gift == null || !open.contains(gift)) throw fail(410, "out of stock", "success", false);
        int[] part = st.participation(u, rw.get("id").getAsLong());
        boolean first = part[1] == 0;
        int coin = num(rw, first ? "coin_entrance_fee" : "coin_participation_fee");
        int gem = num(rw, first ? "gem_entrance_fee" : "gem_participation_fee");
        if (u.coin < coin || u.gem < gem)
            throw fail(402, "not enough coins or gems: " + coin + " coins and " + gem + " gems needed", "success", false);
        u.coin -= coin;
        u.gem -= gem;
        part[0]++;
        part[1]++;
        long id = gift.get("id").getAsLong();
        st.stock.put(id, st.stock.get(id) - 1);
        st.addTransaction(u, str(rw, "title") + ": " + str(gift, "title"), gem > 0 ? -gem : -coin, gem > 0 ? "gem" : "coin");
        JsonObject g = gift.deepCopy();
        g.addProperty("stock", st.stock.get(id));
        return msg("you got " + str(gift, "title"), "success", true, "gift", g);
    }

    static List<JsonObject> inCategory(Catalog cat, int category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : cat.products.values()) if (ints(p.get("category")).contains(category)) out.add(p);
        return out;
    }

    /** Home of a parent category: its sub-categories, header products and rows with products filled in. */
    static JsonObject home(StoreServer s, int parent, State.User u) {
        JsonObject home = null;
        for (JsonObject h : s.cat.list("home")) if (num(h, "parent") == parent) home = h;
        if (home == null) throw fail(404, "no home for category " + parent);
        JsonArray cats = new JsonArray(), rows = new JsonArray();
        for (JsonObject c : s.cat.categories.values()) if (num(c, "parent") == parent) cats.add(c);
        for (JsonObject row : Catalog.objs(home.getAsJsonArray("rows"))) {
            JsonObject o = row.deepCopy();
            o.add("products", s.st.views(ints(row.get("products")), u));
            JsonArray rc = new JsonArray();
            for (int c : ints(row.get("category"))) rc.add(s.cat.categories.get(c));
            o.add("category", rc);
            rows.add(o);
        }
        return obj("category", cats, "headeritem", s.st.views(ints(home.get("header")), u), "homeitem", rows);
    }

    static StoreServer.Reply bytes(StoreServer.Req r, byte[] b, String type, String name) {
        int from = 0;
        String range = r.headers.getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) from = Math.min(b.length, Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1")));
        byte[] part = java.util.Arrays.copyOfRange(b, from, b.length);
        StoreServer.Reply rep = new StoreServer.Reply(from > 0 ? 206 : 200, type, part);
        rep.headers.put("Content-Disposition", "attachment; filename=\"" + name.replaceAll(".*/", "") + "\"");
        rep.headers.put("Accept-Ranges", "bytes");
        if (from > 0) rep.headers.put("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
        return rep;
    }

    static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html dir=\"auto\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    /** A tiny HTML5 game: tap the square before the time runs out. */
    static String game(String name) {
        return htmlPage(name, "<canvas id=\"c\" width=\"300\" height=\"300\" style=\"border:1px solid #333\"></canvas>"
                + "<p>Score: <span id=\"s\">0</span></p><script>"
                + "var c=document.getElementById('c'),x=c.getContext('2d'),s=0,bx=0,by=0;"
                + "function draw(){bx=Math.random()*260;by=Math.random()*260;x.clearRect(0,0,300,300);"
                + "x.fillStyle='#e91e63';x.fillRect(bx,by,40,40);}"
                + "c.onclick=function(e){var r=c.getBoundingClientRect(),px=e.clientX-r.left,py=e.clientY-r.top;"
                + "if(px>=bx&&px<=bx+40&&py>=by&&py<=by+40){s++;document.getElementById('s').textContent=s;draw();}};"
                + "draw();</script>");
    }
}
