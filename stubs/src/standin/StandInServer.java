/*
 * Stand-in for the servers the app talks to and that cannot be had here: the event backend
 * (match1/match2.eventapi.example), Weather Underground, the shop's image host and the Twitter
 * timeline. One HTTP server on 127.0.0.1; the app reaches it through the JVM's proxy setting
 * (http.proxyHost/http.proxyPort), so requests keep their own host names and arrive as absolute
 * URLs. It answers by host and route from the data files in stubs/data and from what it is sent,
 * and logs every request in one line.
 *
 * Run on its own: java -cp target/classes:<gson jar> standin.StandInServer <port>
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class StandInServer implements HttpHandler {

    /** One request as it arrived: host, route and fields (a file part as "<file N bytes>"). */
    public static final class Received {
        public final String host;
        public final String route;
        public final Map<String, String> fields;

        Received(String host, String route, Map<String, String> fields) {
            this.host = host;
            this.route = route;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return host + " " + route + " " + fields;
        }
    }

    private static final String[] BACKEND_ROUTES = {
            "api/customer/corporate", "api/customer/addFeedback", "api/zendesk/sendMessage", "api/customer/addSelfie"};

    private final File data;
    private final HttpServer server;
    private final Map<String, Map<String, String>> customers = new HashMap<String, Map<String, String>>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    public StandInServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
    }

    /** Starts the server on the given port (0 for any free one) and points the JVM's HTTP proxy at it. */
    public static StandInServer startAsProxy(int port) throws IOException {
        StandInServer server = new StandInServer(new File("stubs/data"), port);
        server.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<Received>(received);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
            Map<String, String> query = parseForm(uri.getRawQuery());
            String route = query.containsKey("route") ? query.get("route") : uri.getPath();
            Map<String, String> fields = new LinkedHashMap<String, String>(query);
            fields.remove("route");
            fields.putAll(parseBody(exchange));
            Received request = new Received(host, route, fields);
            received.add(request);
            System.out.println("stand-in: " + request);
            respond(exchange, host, uri.getPath(), request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void respond(HttpExchange exchange, String host, String path, Received request) throws IOException {
        String route = request.route;
        Map<String, String> fields = request.fields;
        if (host.endsWith("eventapi.example")) {
            if (route.equals("api/information/get")) {
                sendJson(exchange, information(host, fields.get("id")));
            } else if (route.equals("api/category/get")) {
                sendJson(exchange, read("products.json"));
            } else if (route.equals("api/customer/register")) {
                sendJson(exchange, register(fields));
            } else if (route.equals("api/order_app/charge")) {
                sendJson(exchange, charge(fields));
            } else if (Arrays.asList(BACKEND_ROUTES).contains(route)) {
                sendJson(exchange, result(knownKey(fields) ? "success" : "error"));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else if (host.equals("api.wunderground.com") && path.endsWith("/forecast10day/q/IE/Dublin.json")) {
            sendJson(exchange, forecast());
        } else if (host.equals("api.twitter.com") && path.equals("/1.1/statuses/user_timeline.json")) {
            // No OAuth check is made, and a name missing from the data file gets an empty array,
            // whereas Twitter's API refuses unsigned calls and answers an unknown account with an
            // error.
            JsonElement tweets = read("tweets.json").getAsJsonObject().get(fields.get("screen_name"));
            sendJson(exchange, tweets != null ? tweets : new JsonArray());
        } else if (path.matches(".*\\.(png|jpg|gif)$")) {
            // Every image path on any host gets the same PNG, sent as image/png even for .jpg or
            // .gif names, where a real host serves the file that was asked for.
            send(exchange, 200, "image/png", Files.readAllBytes(new File(data, "image.png").toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The page with that id for the host's match, its HTML entity-escaped as the backend sends it. */
    private JsonElement information(String host, String id) {
        String match = host.replaceAll("^match(\\d+)\\..*$", "$1");
        JsonObject pages = read("pages.json").getAsJsonObject().getAsJsonObject("pages").getAsJsonObject(match);
        JsonObject information = new JsonObject();
        if (pages != null && id != null && pages.has(id)) {
            information.addProperty("description", pages.get(id).getAsString()
                    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"));
        } else {
            information.addProperty("description", "");
        }
        JsonObject response = new JsonObject();
        response.add("information", information);
        return response;
    }

    private JsonObject register(Map<String, String> fields) {
        for (String required : new String[]{"fullname", "email", "telephone", "date_of_birth"}) {
            if (isEmpty(fields.get(required))) {
                return result("error");
            }
        }
        String apiKey = UUID.randomUUID().toString().replace("-", "");
        synchronized (customers) {
            customers.put(apiKey, fields);
        }
        JsonObject response = result("success");
        response.addProperty("api_key", apiKey);
        return response;
    }

    /** Totals the cart's products (price times quantity) for a known key with a card token. */
    private JsonObject charge(Map<String, String> fields) {
        if (!knownKey(fields) || isEmpty(fields.get("token"))) {
            return result("error");
        }
        double total = 0;
        int products = 0;
        for (int i = 0; fields.containsKey("products[" + i + "][product_id]"); i++) {
            try {
                total += Double.parseDouble(fields.get("products[" + i + "][price]"))
                        * Integer.parseInt(fields.get("products[" + i + "][quantity]"));
            } catch (RuntimeException e) {
                return result("error");
            }
            products++;
        }
        if (products == 0) {
            return result("error");
        }
        JsonObject response = result("success");
        response.addProperty("total", String.format(Locale.US, "%.2f", total));
        return response;
    }

    /** Ten days from today, each with conditions from conditions.txt and an icon on this server. */
    private JsonObject forecast() throws IOException {
        List<String> conditions = Files.readAllLines(new File(data, "conditions.txt").toPath(), StandardCharsets.UTF_8);
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 10; i++) {
            String[] condition = conditions.get((day.get(Calendar.DAY_OF_YEAR)) % conditions.size()).split(":");
            JsonObject date = new JsonObject();
            date.addProperty("day", String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            date.addProperty("monthname", new SimpleDateFormat("MMMM", Locale.ENGLISH).format(day.getTime()));
            date.addProperty("weekday", new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.getTime()));
            JsonObject forecastDay = new JsonObject();
            forecastDay.add("date", date);
            // Each day carries only date, conditions and icon_url, and its conditions come from
            // the data file; Weather Underground's forecastday also gives highs, lows and more
            // fields.
            forecastDay.addProperty("conditions", condition[0]);
            forecastDay.addProperty("icon_url", "http://icons.wxug.com/i/c/k/" + condition[1] + ".gif");
            days.add(forecastDay);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject simpleforecast = new JsonObject();
        simpleforecast.add("forecastday", days);
        JsonObject forecast = new JsonObject();
        forecast.add("simpleforecast", simpleforecast);
        JsonObject response = new JsonObject();
        response.add("forecast", forecast);
        return response;
    }

    private boolean knownKey(Map<String, String> fields) {
        synchronized (customers) {
            return fields.get("api_key") != null && customers.containsKey(fields.get("api_key"));
        }
    }

    private static JsonObject result(String result) {
        JsonObject response = new JsonObject();
        response.addProperty("result", result);
        return response;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private JsonElement read(String name) {
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stubs/data/" + name, e);
        }
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** Form-encoded and multipart bodies; a file part is recorded by its size. */
    private static Map<String, String> parseBody(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || body.length == 0) {
            return new LinkedHashMap<String, String>();
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }
        Map<String, String> fields = new LinkedHashMap<String, String>();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll("^.*boundary=\"?([^\";]+)\"?.*$", "$1");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4).replaceAll("\r\n$", "");
                String name = headers.replaceAll("(?s)^.*?\\bname=\"([^\"]*)\".*$", "$1");
                boolean file = headers.contains("filename=");
                fields.put(name, file ? "<file " + content.length() + " bytes>"
                        : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File("stubs/data"), Integer.parseInt(args[0]));
        server.server.start();
        System.out.println("stand-in server on 127.0.0.1:" + server.getPort());
    }
}
