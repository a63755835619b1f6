/*
 * Stand-in for the ProGuides server (stubs/server): JSON reading and writing for the stand-in,
 * over Moshi's adapter for plain objects (maps, lists, strings, numbers, booleans).
 */
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    /** Parses JSON; whole numbers come back as Long, other numbers as Double. */
    static Object parse(String text) throws IOException {
        return wholeNumbers(ADAPTER.fromJson(text));
    }

    private static Object wholeNumbers(Object value) {
        if (value instanceof Double) {
            double number = (Double) value;
            return number == Math.rint(number) && Math.abs(number) < 1e15 ? (Object) (long) number : value;
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : asObject(value).entrySet()) {
                copy.put(entry.getKey(), wholeNumbers(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : asList(value)) {
                copy.add(wholeNumbers(item));
            }
            return copy;
        }
        return value;
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** A map that keeps the order of its keys, filled from key/value pairs. */
    static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asObject(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }

    static long asLong(Object value) {
        return ((Number) value).longValue();
    }
}
