// Stand-in for the app's own server (it can't be had here), serving shared/API.md. See README.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the app's own server, which can't be had here. It serves the contract of
 * shared/API.md on localhost: pages of documents, notifications, important dates and lease
 * requests, document update and delete, and the files the documents link to. Its data lives in
 * memory, loaded from stubs/data.json; the files come from stubs/files/.
 *
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.ApiServer -Dexec.classpathScope=test
 * (optional arguments: port, default 8089, and the stubs folder, default stubs).
 */
public class ApiServer {

    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final JsonObject data;
    private final Path filesDir;
    private final String baseUrl;

    public ApiServer(int port, Path stubsDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        filesDir = stubsDir.resolve("files");
        data = JsonParser.parseString(new String(Files.readAllBytes(stubsDir.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement document : data.getAsJsonArray("documents")) addLinks(document.getAsJsonObject());
        for (JsonElement item : data.getAsJsonArray("importantDates")) addLinks(item.getAsJsonObject().getAsJsonObject("myDocuments"));
        for (JsonElement item : data.getAsJsonArray("leaseRequests")) addLinks(item.getAsJsonObject().getAsJsonObject("myDocuments"));
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path stubsDir = Paths.get(args.length > 1 ? args[1] : "stubs");
        System.out.println("Server stand-in listening on " + new ApiServer(port, stubsDir).baseUrl);
    }

    public void stop() {
        server.stop(0);
    }

    /** Each file entry gets the absolute link of GET files/NAME on this server. */
    private void addLinks(JsonObject document) {
        for (JsonElement file : document.getAsJsonArray("file")) {
            JsonObject entry = file.getAsJsonObject();
            entry.addProperty("link", baseUrl + "files/" + entry.get("name").getAsString());
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring(1);
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.startsWith("files/")) {
                sendFile(exchange, path.substring("files/".length()));
            } else if (method.equals("GET") && path.equals("documents")) {
                sendPage(exchange, "documents", data.getAsJsonArray("documents"), uri);
            } else if (method.equals("GET") && path.equals("notifications")) {
                sendPage(exchange, "notifications", data.getAsJsonArray("notifications"), uri);
            } else if (method.equals("GET") && path.equals("important-dates")) {
                sendPage(exchange, "documents", data.getAsJsonArray("importantDates"), uri);
            } else if (method.equals("GET") && path.equals("lease-requests")) {
                sendPage(exchange, "leaseRequests", data.getAsJsonArray("leaseRequests"), uri);
            } else if (method.equals("POST") && path.equals("documents/update")) {
                updateDocument(exchange, readBody(exchange));
            } else if (method.equals("POST") && path.equals("delete-file")) {
                deleteFile(exchange, readBody(exchange));
            } else {
                sendMessage(exchange, HttpURLConnection.HTTP_NOT_FOUND, "Not found: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            sendMessage(exchange, HttpURLConnection.HTTP_BAD_REQUEST, "Bad request: " + e.getMessage());
        }
    }

    private void sendPage(HttpExchange exchange, String key, JsonArray items, URI uri) throws IOException {
        int page = 1;
        String query = uri.getQuery();
        if (query != null && query.startsWith("page=")) page = Integer.parseInt(query.substring("page=".length()));
        if (page < 1) throw new IllegalArgumentException("page starts at 1");
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            pageItems.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add(key, pageItems);
        send(exchange, HttpURLConnection.HTTP_OK, answer);
    }

    private void updateDocument(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject document = findDocument(body.get("id").getAsInt());
        if (document == null) {
            sendMessage(exchange, HttpURLConnection.HTTP_NOT_FOUND, "Document not found");
            return;
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            document.add(field.getKey(), field.getValue());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Document updated");
        answer.add("document", document);
        send(exchange, HttpURLConnection.HTTP_OK, answer);
    }

    private void deleteFile(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject document = findDocument(body.get("id").getAsInt());
        if (!"Document".equals(body.get("type").getAsString()) || document == null) {
            sendMessage(exchange, HttpURLConnection.HTTP_NOT_FOUND, "Document not found");
            return;
        }
        data.getAsJsonArray("documents").remove(document);
        sendMessage(exchange, HttpURLConnection.HTTP_OK, "Document deleted");
    }

    private JsonObject findDocument(int id) {
        for (JsonElement document : data.getAsJsonArray("documents")) {
            if (document.getAsJsonObject().get("id").getAsInt() == id) return document.getAsJsonObject();
        }
        return null;
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!file.getParent().equals(filesDir.normalize()) || !Files.isRegularFile(file)) {
            sendMessage(exchange, HttpURLConnection.HTTP_NOT_FOUND, "No such file");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void sendMessage(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        send(exchange, code, answer);
    }

    private static void send(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
