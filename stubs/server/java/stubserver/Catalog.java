// Stand-in for the store's backend server, which can't be had here: the seeded catalogue.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The seed catalogue read from catalog.json, with lookups by id, and the placeholder media. */
final class Catalog {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** An empty zip archive: an APK-shaped placeholder. */
    static final byte[] APK = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'i', 's', 'o', '2'};
    static final byte[] OBB = "OBB placeholder data".getBytes(StandardCharsets.US_ASCII);

    final JsonObject root;
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> producers = new LinkedHashMap<>();
    final Map<Long, JsonObject> rewards = new LinkedHashMap<>();
    final Map<Integer, JsonObject> files = new LinkedHashMap<>();

    Catalog() throws IOException {
        try (InputStream in = open()) {
            root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonObject p : list("products")) {
            products.put(p.get("id").getAsInt(), p);
            if (p.has("files")) for (JsonObject f : objs(p.getAsJsonArray("files"))) files.put(f.get("id").getAsInt(), p);
        }
        for (JsonObject c : list("categories")) categories.put(c.get("id").getAsInt(), c);
        for (JsonObject c : list("producers")) producers.put(c.get("id").getAsInt(), c);
        for (JsonObject c : list("rewards")) rewards.put(c.get("id").getAsLong(), c);
    }

    private static InputStream open() throws IOException {
        for (String r : new String[]{"/stubserver/catalog.json", "/catalog.json"}) {
            URL u = Catalog.class.getResource(r);
            if (u != null) return u.openStream();
        }
        Path p = Paths.get("stubs/server/data/catalog.json");
        if (Files.exists(p)) return Files.newInputStream(p);
        throw new IOException("catalog.json not found on the classpath or in stubs/server/data");
    }

    List<JsonObject> list(String key) {
        return root.has(key) ? objs(root.getAsJsonArray(key)) : new ArrayList<>();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonElement a) {
        List<Integer> out = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsInt());
        return out;
    }

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw StoreServer.fail(404, "product " + id + " not found", "detail", "Not found.");
        return p;
    }

    /** The product whose first file has this package name, or null. */
    JsonObject byPackage(String pkg) {
        for (JsonObject p : products.values()) if (pkg != null && pkg.equals(packageOf(p))) return p;
        return null;
    }

    static String packageOf(JsonObject p) {
        JsonArray f = p.getAsJsonArray("files");
        return f == null || f.size() == 0 ? null : str(f.get(0).getAsJsonObject(), "package_name");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Objects of a catalogue list whose field equals the value. */
    List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(list)) if (value.equals(str(o, field))) out.add(o);
        return out;
    }

    JsonObject section(String key) {
        return root.has(key) ? root.getAsJsonObject(key) : new JsonObject();
    }

    /** Placeholder media generated from the file name's extension. */
    static byte[] media(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".apk")) return APK;
        if (n.endsWith(".mp4")) return MP4;
        if (n.endsWith(".obb")) return OBB;
        return PNG;
    }

    static String mediaType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".png") || n.endsWith(".jpg")) return "image/png";
        return "application/octet-stream";
    }
}
