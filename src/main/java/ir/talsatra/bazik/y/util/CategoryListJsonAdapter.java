/*
 * Turns the many shapes of a category field into one list. A string is parsed once as JSON, then
 * each array element, or the lone element, goes through add. add keeps only objects, deserialized
 * through the context, and numbers, which become id-only categories; booleans, strings, nulls and
 * nested arrays are dropped without error.
 */
package ir.talsatra.bazik.y.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import ir.talsatra.bazik.y.model.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a category list that may come as an array of category objects or of bare ids, as a
 * single object, or as a string holding such JSON. Null gives an empty list.
 */
public class CategoryListJsonAdapter implements JsonDeserializer<List<Category>> {

    @Override
    public List<Category> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<Category> categories = new ArrayList<>();
        if (json == null || json.isJsonNull()) {
            return categories;
        }
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            try {
                // A string such as [3,7] becomes the array it holds; text that is not JSON ends in
                // an empty list.
                json = new JsonParser().parse(json.getAsString());
            } catch (JsonParseException e) {
                return categories;
            }
            // Decoding happens only once, so a string that holds another string gives an empty
            // list.
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                return categories;
            }
        }
        // Reached when the string held the JSON literal null.
        if (json.isJsonNull()) {
            return categories;
        }
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                add(categories, element, context);
            }
        } else {
            add(categories, json, context);
        }
        return categories;
    }

    private static void add(List<Category> categories, JsonElement element, JsonDeserializationContext context) {
        if (element.isJsonObject()) {
            // Going through the context lets any adapter registered for Category apply.
            categories.add((Category) context.deserialize(element, Category.class));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            Category category = new Category();
            category.setId(element.getAsInt());
            categories.add(category);
        }
    }
}
