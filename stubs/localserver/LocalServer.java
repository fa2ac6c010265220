// Stands in for the servers the app calls (firmware version check, app status, theme and dial stores, weather,
// AGPS, feedback, Strava, ...): one small HTTP server on this machine, at the address Constants.BASE_URL names, answering
// from the data files beside it under stubs/localserver/, through NanoHTTPD (which names its headers as servers do:
// Aria, the download manager, reads Content-Length by that name). A request for /a/b is answered with the file
// localserver/a/b (or localserver/a/b.json), or the part of it that a Range header asks for (as a download manager
// fetches a file), typed by its name or else by its first bytes (an HTML page); the few answers that depend on the
// request are worked out below.
// The start and the tests start it.
package localserver;

import com.dradanor.orunningplus.config.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    private static NanoHTTPD server;

    private LocalServer() {
    }

    /**
     * Starts the server once in this JVM; later calls do nothing. The running server is noted in the system
     * properties, which every class loader of the JVM shares (Robolectric loads this class once per sandbox).
     */
    public static synchronized void start() throws IOException {
        if (server != null || System.getProperties().get(LocalServer.class.getName()) != null) {
            return;
        }
        URI base = URI.create(Constants.BASE_URL);
        server = new NanoHTTPD(base.getHost(), base.getPort()) {
            @Override
            public Response serve(IHTTPSession session) {
                try {
                    // what was posted is read, so that the next request on the connection is read whole
                    session.parseBody(new HashMap<>());
                    return answer(session.getUri(), query(session.getQueryParameterString()), session.getHeaders().get("range"));
                } catch (IOException | ResponseException e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
                }
            }
        };
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        System.getProperties().put(LocalServer.class.getName(), server);
    }

    private static NanoHTTPD.Response answer(String path, Map<String, String> query, String range) throws IOException {
        byte[] body;
        if (path.equals("/firmware/version")) {
            body = firmwareVersion(query.get("version")).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/weather/search")) {
            body = citiesNamed(query.get("city")).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/oauth/mobile/authorize")) {
            body = authorizePage(query.get("redirect_uri"), query.get("scope")).getBytes(StandardCharsets.UTF_8);
        } else {
            body = read(path);
        }
        if (body == null) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "");
        }
        String guessed = URLConnection.guessContentTypeFromName(path);
        String sniffed = guessed != null ? guessed : URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
        String type = sniffed != null ? sniffed : "application/octet-stream";
        Matcher part = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range != null ? range : "");
        if (!part.matches() || Integer.parseInt(part.group(1)) >= body.length) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, type, new ByteArrayInputStream(body), body.length);
        }
        int from = Integer.parseInt(part.group(1));
        int to = part.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(part.group(2)));
        NanoHTTPD.Response answer = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.PARTIAL_CONTENT, type,
                new ByteArrayInputStream(body, from, to - from + 1), to - from + 1);
        answer.addHeader("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        return answer;
    }

    /** Whether the watch's firmware is older than the newest one the server holds (firmware/latest.json). */
    private static String firmwareVersion(String version) throws IOException {
        JsonObject latest;
        try (InputStream in = LocalServer.class.getResourceAsStream("firmware/latest.json")) {
            latest = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        String newest = latest.get("version").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("needUpdate", String.valueOf(compareVersions(newest, version == null ? "" : version) > 0));
        data.addProperty("version", newest);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** The cities of weather/cities.json whose name holds the text, ignoring case, with their weather now. */
    private static String citiesNamed(String text) throws IOException {
        JsonArray cities;
        try (InputStream in = LocalServer.class.getResourceAsStream("weather/cities.json")) {
            cities = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
        }
        String wanted = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement city : cities) {
            if (!wanted.isEmpty() && city.getAsJsonObject().get("cityName").getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(city);
            }
        }
        return found.toString();
    }

    /** Strava's sign-in page: its Authorize link sends the browser back to the app's redirect with a new code and the scope asked. */
    private static String authorizePage(String redirect, String scope) {
        String back = redirect + "?state=&code=" + UUID.randomUUID() + "&scope=" + (scope == null ? "" : scope);
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Strava</title></head><body>\n<h1>Authorize</h1>\n"
                + "<p>The app asks to upload your activities to Strava.</p>\n<a href=\"" + back + "\">Authorize</a>\n</body></html>\n";
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] read(String path) throws IOException {
        String name = path.replaceAll("^/+", "");
        if (name.contains("..")) {
            return null;
        }
        for (String candidate : new String[]{name, name + ".json"}) {
            try (InputStream in = LocalServer.class.getResourceAsStream(candidate)) {
                if (in != null && !candidate.isEmpty()) {
                    return in.readAllBytes();
                }
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
