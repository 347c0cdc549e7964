/*
 * Stand-in for the gym's server, not the real one: a small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver and Gson) that serves every call of the app's GymMateApiService at its
 * path and method, working on GymState (seeded from gym_seed.json).
 *
 * Run: java -cp <class path> com.oblator.gymmate.stubs.server.GymServer [port]   (default 8080)
 * In-process: GymServer server = GymServer.start(0); ... server.port() ... server.stop();
 */
package com.oblator.gymmate.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GymServer {

    /** A 16x16 grey PNG, served for every image the gym data names. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR4nGOYRyJgGNUwqmH4agAA/YvaEKp03T8AAAAASUVORK5CYII=");

    private final HttpServer server;
    private final ExecutorService executor;
    private final GymState state = new GymState();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private GymServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port; 0 picks a free port. */
    public static GymServer start(int port) {
        try {
            return new GymServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Gym server could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "127.0.0.1:PORT", the value for Config.serverIp. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The version setting getAndiodVersion answers from. */
    public void setAndroidVersion(int versionCode, boolean forceUpdate) {
        state.setAndroidVersion(versionCode, forceUpdate);
    }

    /** The push token stored for a customer, or null. */
    public String token(int customerId) {
        return state.token(customerId);
    }

    public static void main(String[] args) {
        GymServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Gym server on " + server.address());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    path.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
                }
            }
            if (method.equals("GET") && path.size() == 2 && path.get(0).equals("images")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, IMAGE);
                return;
            }
            Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JsonObject answer = null;
            if (path.size() >= 3 && path.get(0).equals("api") && path.get(1).equals("v1")) {
                answer = route(exchange, method, path.subList(2, path.size()), query, form);
            }
            if (answer == null) {
                JsonObject notFound = new JsonObject();
                notFound.addProperty("result", false);
                notFound.addProperty("message", "Not found: " + method + " " + exchange.getRequestURI().getPath());
                sendJson(exchange, 404, notFound);
            } else {
                sendJson(exchange, 200, answer);
            }
        } catch (RuntimeException e) {
            JsonObject bad = new JsonObject();
            bad.addProperty("result", false);
            bad.addProperty("message", "Bad request: " + e);
            sendJson(exchange, 400, bad);
        } finally {
            exchange.close();
        }
    }

    /** The answer to one call of GymMateApiService, or null for an unknown method and path. */
    private JsonObject route(HttpExchange exchange, String method, List<String> p, Map<String, String> query,
                             Map<String, String> form) {
        String call = method + " " + p.get(0) + (p.get(0).equals("customer") && p.size() > 1 ? "/" + p.get(1) : "");
        int n = p.size();
        String baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host");
        switch (call) {
            case "GET getHomepageFilters":
                return n == 1 ? state.homepageFilters() : null;
            case "GET getNextDays":
                return n == 1 ? state.nextDays() : null;
            case "GET getDayClasses":
                return n == 4 ? state.dayClasses(num(p.get(1)), num(p.get(2)), num(p.get(3)),
                        optNum(query.get("filter_class")), optNum(query.get("filter_gender")),
                        optNum(query.get("filter_reg_type")), optNum(query.get("filter_coach")),
                        query.get("filter_time_from"), query.get("filter_time_to")) : null;
            case "GET getClassTimesByClassDays":
                return n == 4 ? state.classTimes(num(p.get(1)), num(p.get(2)), p.get(3)) : null;
            case "GET getClassDetails":
                return n == 4 ? state.classDetails(num(p.get(1)), num(p.get(2)), p.get(3)) : null;
            case "POST RegisterCustomer":
                // The "confirm" field ("true"/"false") is not used: the app always sends false.
                return n == 1 ? state.register(num(form.get("class_day_id")), num(form.get("phone_number")),
                        num(form.get("class_time_id")), form.get("access_token"), form.get("registration_date"),
                        num(form.get("class_id"))) : null;
            case "POST VerifyCustomer":
                return n == 1 ? state.verify(num(form.get("verfication_code")), num(form.get("phone_number"))) : null;
            case "POST customer/Login":
                return n == 2 ? withSessionCookie(exchange,
                        state.login(num(form.get("phone_number")), num(form.get("password")))) : null;
            case "POST customer/UpdateToken":
                return n == 2 ? state.updateToken(num(form.get("id")), form.get("access_token")) : null;
            case "POST customer/regenerate_session":
                return n == 2 ? withSessionCookie(exchange, state.regenerateSession(sessionCookie(exchange))) : null;
            case "GET getCustomerClasses":
                return n == 2 ? state.customerClasses(num(p.get(1))) : null;
            case "GET getCustomerAttendanceDays":
                return n == 3 ? state.attendanceDays(num(p.get(1)), num(p.get(2))) : null;
            case "PUT updateCustomerAttendanceDay":
                return n == 4 ? state.attend(num(p.get(1)), num(p.get(2)), num(p.get(3))) : null;
            case "GET getAbout":
                return n == 1 ? state.about(baseUrl) : null;
            case "GET getContactUs":
                return n == 1 ? state.contactUs() : null;
            case "GET getCoaches":
                return n == 1 ? state.coaches(baseUrl) : null;
            case "GET getSports":
                return n == 1 ? state.sports(baseUrl) : null;
            case "GET getAndiodVersion":
                return n == 1 ? state.forceUpdate() : null;
            case "GET customer/mynotifications":
                return n == 3 ? state.notifications(num(p.get(2))) : null;
            case "GET customer/notifications":
                return n == 3 ? state.notificationSettings(num(p.get(2))) : null;
            case "POST customer/notifications":
                return n == 2 ? state.setNotificationSettings(num(form.get("id")), form.get("notify_promotions"),
                        form.get("notify_membership"), form.get("notify_event")) : null;
            case "GET customer/measurements":
                return n == 3 ? state.measurements(num(p.get(2))) : null;
            case "GET customer/diet_program":
                return n == 3 ? state.diet(num(p.get(2))) : null;
            case "GET customer/cardio_program":
                return n == 3 ? state.training(num(p.get(2))) : null;
            case "GET getCustomerData":
                return n == 2 ? state.customerData(num(p.get(1))) : null;
            default:
                return null;
        }
    }

    /** Sets "Set-Cookie: session=...; Path=/" when the answer carries a new session. */
    private static JsonObject withSessionCookie(HttpExchange exchange, JsonObject answer) {
        if (answer.has("session")) {
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + answer.remove("session").getAsString() + "; Path=/");
        }
        return answer;
    }

    private static String sessionCookie(HttpExchange exchange) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("session")) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static int num(String value) {
        return Integer.parseInt(value.trim());
    }

    private static Integer optNum(String value) {
        return value == null ? null : Integer.valueOf(value.trim());
    }

    /** Decodes "a=1&b=x+y" (a query or an application/x-www-form-urlencoded body). */
    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int r; (r = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, r);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
