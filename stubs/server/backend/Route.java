/*
 * Stand-in for the app's backend (not the real one): one line of the route table. A method,
 * a base ("api" for AppConstants.API_BASE_URL, "ws" for the clinic locator's WS_BASE_URL), a
 * path pattern with {name} segments as in the app's Retrofit ApiServices, whether the route is
 * open (no Authorization needed) and the handler.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Route {
    @FunctionalInterface
    interface Handler {
        Reply handle(Request r) throws Exception;
    }

    final String method;
    final String base;
    final String pattern;
    final boolean open;
    final Handler handler;
    private final String[] parts;

    Route(String method, String base, String pattern, boolean open, Handler handler) {
        this.method = method;
        this.base = base;
        this.pattern = pattern;
        this.open = open;
        this.handler = handler;
        this.parts = Paths.segments(pattern).toArray(new String[0]);
    }

    /** The path parameters when the segments fit this pattern, else null. */
    Map<String, String> match(String base, List<String> segments) {
        if (!this.base.equals(base) || segments.size() != parts.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            String s = segments.get(i);
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), s);
            } else if (!p.equals(s)) {
                return null;
            }
        }
        return params;
    }

    @Override
    public String toString() {
        return method + " " + base + "/" + pattern + (open ? " (open)" : "");
    }
}
