// Stand-in for the app's API server, which cannot be reached from here. It runs on this machine
// (127.0.0.1, a free port) and answers the endpoints of api/Api.java from in-memory state that the
// requests change, in the envelope that BaseResponse and RxNet read: {"code", "msg", "data"}.
// Started by the tests and the start command; start() points the app at it through the
// "gxcourt.api" system property that ApiManager and UploadManager read.
package com.belrerio.gxcourt.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import okhttp3.MultipartReader;
import okio.Buffer;
import okio.Okio;

public final class ApiServer {

    /** The code of a successful answer. */
    public static final int OK = 200;

    /** One endpoint: computes the answer's data from the call and the server's state. */
    public interface Route {
        Object answer(Call call);
    }

    /** An error answer: its code and message go into the envelope. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: its fields (JSON body, form or multipart text parts) and the caller. */
    public static final class Call {
        public final String path;
        public final JsonObject body;
        public final List<Part> files = new ArrayList<>();
        public final Accounts.Account user;

        Call(String path, JsonObject body, Accounts.Account user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        /** A field as text, or null when it is absent. */
        public String text(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** A field that the endpoint needs: absent or empty is an error answer. */
        public String need(String key) {
            String value = text(key);
            if (value == null || value.isEmpty()) {
                throw new Failure(500, key + "不能为空");
            }
            return value;
        }

        public int number(String key, int absent) {
            String value = text(key);
            return value == null || value.isEmpty() ? absent : (int) Double.parseDouble(value);
        }

        /** The logged-in caller; a call without a valid token is refused as the real server does. */
        public Accounts.Account login() {
            if (user == null) {
                throw new Failure(403, "登录已过期，请重新登录");
            }
            return user;
        }
    }

    private static ApiServer running;

    public final Gson gson = new Gson();
    public final Accounts accounts = new Accounts(this);
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer http;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        accounts.register();
        Payments.register(this);
        Files.register(this);
        Feedback.register(this);
        Lawsuits.register(this);
        Cases.register(this);
        Circle.register(this);
        Classes.register(this);
        Lawyers.register(this);
        Profile.register(this);
        Home.register(this);
        Cards.register(this);
        Admin.register(this);
        http.start();
    }

    /** Starts the server once for this process and points the app at it. */
    public static synchronized ApiServer start() {
        if (running == null) {
            try {
                running = new ApiServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gxcourt.api", running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * The data this server answers to the request when the member (null: nobody logged in) makes
     * it, for one area that shows another's; a failure answer throws.
     */
    public JsonElement ask(String path, JsonObject query, Accounts.Account member) {
        return gson.toJsonTree(routes.get(path).answer(new Call(path, query, member)));
    }

    /** Keeps an uploaded file and returns the address it is served at. */
    public String keep(Part part) {
        String name = UUID.randomUUID() + "-" + (part.fileName == null ? "file" : part.fileName);
        files.put(name, part.bytes);
        return url() + "/files/" + name;
    }

    /** Forgets a kept file by its address; false when no such file is kept. */
    public boolean drop(String url) {
        String prefix = url() + "/files/";
        return url.startsWith(prefix) && files.remove(url.substring(prefix.length())) != null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] bytes = files.get(path.substring("/files/".length()));
                send(exchange, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes);
                return;
            }
            JsonObject envelope = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Failure(404, "接口不存在: " + path);
                }
                Call call = read(exchange, path);
                Object data = route.answer(call);
                envelope.addProperty("code", OK);
                envelope.addProperty("msg", "操作成功");
                envelope.add("data", gson.toJsonTree(data));
            } catch (Failure failure) {
                envelope.addProperty("code", failure.code);
                envelope.addProperty("msg", failure.getMessage());
            }
            send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Call read(HttpExchange exchange, String path) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        JsonObject body = new JsonObject();
        List<Part> parts = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, body);
        }
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
            try (MultipartReader reader = new MultipartReader(new Buffer().write(raw), boundary)) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    byte[] bytes = Okio.buffer(part.body()).readByteArray();
                    if (fileName == null) {
                        body.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
                    } else {
                        parts.add(new Part(name, fileName, bytes));
                    }
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), body);
        } else if (raw.length > 0) {
            JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                body = json.getAsJsonObject();
            }
        }
        Call call = new Call(path, body, accounts.byToken(exchange.getRequestHeaders().getFirst(Accounts.TOKEN_HEADER)));
        call.files.addAll(parts);
        return call;
    }

    private static void form(String text, JsonObject into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(key, value);
        }
    }

    private static String attribute(String header, String name) {
        String key = name + "=\"";
        int at = header.indexOf("; " + key);
        if (at < 0) {
            return null;
        }
        int start = at + 2 + key.length();
        return header.substring(start, header.indexOf('"', start));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
