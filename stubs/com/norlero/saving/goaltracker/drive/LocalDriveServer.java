// Replacement for Google Drive's server: serves on loopback the Drive v3 calls the Drive client makes
// for backupRestore.BackupRestore (list, resumable create, get with alt=media, delete), keeping each
// file in a folder as <id> (bytes) and <id>.json (metadata).
package com.norlero.saving.goaltracker.drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LocalDriveServer {

    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";

    private final HttpServer server;
    private final File folder;

    private LocalDriveServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static LocalDriveServer start(int port, File folder) throws IOException {
        return new LocalDriveServer(port, folder);
    }

    public void stop() {
        server.stop(0);
    }

    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * No Authorization header is checked, whereas Drive v3 answers 401 to a request without a
     * valid token.
     */
    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.equals(UPLOAD) && method.equals("POST")) {
            startUpload(ex, query);
        } else if (path.equals(UPLOAD) && method.equals("PUT")) {
            upload(ex, query);
        } else if (path.equals(FILES) && method.equals("GET")) {
            list(ex, query);
        } else if (path.startsWith(FILES + "/")) {
            String id = path.substring(FILES.length() + 1);
            File data = new File(folder, id);
            if (!id.matches("\\w+") || !data.isFile()) {
                send(ex, 404, error(404, "File not found: " + id));
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                ex.getResponseHeaders().add("Content-Type", read(id).get("mimeType").getAsString());
                ex.sendResponseHeaders(200, data.length() == 0 ? -1 : data.length());
                Files.copy(data.toPath(), ex.getResponseBody());
            } else if (method.equals("DELETE")) {
                data.delete();
                new File(folder, id + ".json").delete();
                send(ex, 204, null);
            } else {
                // A GET without alt=media ends here with 400, whereas Drive v3 answers it with the
                // file's metadata.
                send(ex, 400, error(400, "Not served: " + method + " " + path));
            }
        } else {
            send(ex, 404, error(404, "Not served: " + method + " " + path));
        }
    }

    /** Opens a resumable upload: keeps the metadata and answers with the address the bytes go to. */
    private void startUpload(HttpExchange ex, Map<String, String> query) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        JsonObject meta = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        String id = String.format("%012x%08x", System.currentTimeMillis(), new Random().nextInt());
        meta.addProperty("id", id);
        if (!meta.has("mimeType")) meta.addProperty("mimeType", ex.getRequestHeaders().getFirst("X-Upload-Content-Type"));
        meta.addProperty("createdTime", Instant.now().toString());
        write(id, meta);
        new File(folder, id + ".part").createNewFile();
        String fields = query.containsKey("fields") ? "&fields=" + URLEncoder.encode(query.get("fields"), UTF_8) : "";
        ex.getResponseHeaders().add("Location", "http://" + ex.getRequestHeaders().getFirst("Host") + UPLOAD
                + "?uploadType=resumable&upload_id=" + id + fields);
        send(ex, 200, null);
    }

    /** Appends a chunk; 308 with the received range until the last byte has come. */
    private void upload(HttpExchange ex, Map<String, String> query) throws IOException {
        String id = String.valueOf(query.get("upload_id"));
        File part = new File(folder, id + ".part");
        if (!id.matches("\\w+") || !part.isFile()) {
            send(ex, 404, error(404, "No upload: " + id));
            return;
        }
        try (OutputStream out = new FileOutputStream(part, true)) {
            ex.getRequestBody().transferTo(out);
        }
        Matcher range = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Range")));
        if (range.matches() && Long.parseLong(range.group(2)) + 1 < Long.parseLong(range.group(3))) {
            ex.getResponseHeaders().add("Range", "bytes=0-" + range.group(2));
            send(ex, 308, null);
            return;
        }
        File data = new File(folder, id);
        part.renameTo(data);
        JsonObject meta = read(id);
        meta.addProperty("size", String.valueOf(data.length()));
        meta.addProperty("modifiedTime", Instant.now().toString());
        write(id, meta);
        send(ex, 200, pick(meta, query.get("fields")));
    }

    /** Finished files of the asked spaces (default drive) whose fields equal every field = 'value' of q. */
    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, String> wanted = new HashMap<>();
        // Only terms of the form field = 'value' are honoured, each as an exact string match;
        // terms joined by or count as if joined by and, and the rest of q (contains, in parents,
        // trashed, not) is skipped without error, where Drive v3 applies its full query language
        // and rejects a query it cannot parse.
        Matcher term = Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(query.getOrDefault("q", ""));
        while (term.find()) wanted.put(term.group(1), term.group(2));
        String spaces = query.getOrDefault("spaces", "drive");
        String fields = query.containsKey("fields") ? query.get("fields").replaceAll("^files\\((.*)\\)$", "$1") : null;
        File[] metas = folder.listFiles((dir, name) -> name.endsWith(".json"));
        // All matches come in one response, sorted by id; pageSize, pageToken and orderBy are
        // ignored and no nextPageToken is sent, unlike Drive v3, which pages its results.
        Arrays.sort(metas);
        JsonArray files = new JsonArray();
        for (File file : metas) {
            String id = file.getName().replace(".json", "");
            JsonObject meta = read(id);
            boolean inAppData = meta.has("parents") && meta.getAsJsonArray("parents").contains(new JsonPrimitive("appDataFolder"));
            if (new File(folder, id).isFile() && spaces.contains(inAppData ? "appDataFolder" : "drive")
                    && wanted.entrySet().stream().allMatch(e -> meta.has(e.getKey()) && meta.get(e.getKey()).getAsString().equals(e.getValue())))
                files.add(pick(meta, fields));
        }
        JsonObject body = new JsonObject();
        body.add("files", files);
        send(ex, 200, body);
    }

    private static JsonObject pick(JsonObject meta, String fields) {
        if (fields == null) return meta;
        JsonObject out = new JsonObject();
        for (String field : fields.split(",")) {
            if (meta.has(field.trim())) out.add(field.trim(), meta.get(field.trim()));
        }
        return out;
    }

    private JsonObject read(String id) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(folder, id + ".json").toPath()), UTF_8)).getAsJsonObject();
    }

    private void write(String id, JsonObject meta) throws IOException {
        Files.write(new File(folder, id + ".json").toPath(), meta.toString().getBytes(UTF_8));
    }

    /**
     * Error bodies hold only code and message, where Drive v3 also sends an errors list.
     */
    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(UTF_8);
        if (body != null) ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
