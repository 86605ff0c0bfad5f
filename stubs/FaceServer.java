// Stand-in for the face-verification push targets and the embryo (patient photo) image service (stubs/, JDK only):
//   POST /face/push        a verification pushed by the data center; kept, answered {"resultCode":"0","code":"200"}
//                          when it names an id card (identityId or idCard), else {"resultCode":"1","code":"400"}
//   GET  /face/pushes?idCard=  the pushes kept for that id card, as a JSON array
//   GET  /embryo/image?femaleCard=&maleCard=  the couple's images from stubs/data/face/images.tsv:
//                          {"code":200,"message":"success","data":{..}}, or code 404 with null data
//   POST /embryo/image     {"msgid":"ZZ004","files_id":..}: {"content":[{filesId,path,photoType}..]} of that file
//                          from stubs/data/face/photos.tsv
// Usage: java stubs/FaceServer.java [port] [folder]   (defaults 18083, stubs/data/face)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a JDK HttpServer on the loopback address whose three handlers share the helpers below:
 * request bodies go through json, a regex that picks every quoted key with a quoted string value
 * and ignores numbers and nesting, query strings go through query, and every answer goes through
 * reply with status 200. The TSV files are reread by rows on each image request, so edits show
 * without a restart. Kept pushes live only in memory, in a copy-on-write list that push adds to
 * and the pushes handler reads.
 */
public class FaceServer {

    static Path folder;
    static final List<String> pushes = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18083;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/data/face");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/face/push", FaceServer::push);
        server.createContext("/face/pushes", FaceServer::pushes);
        server.createContext("/embryo/image", FaceServer::image);
        server.start();
        System.out.println("face stand-in on 127.0.0.1:" + port);
    }

    static void push(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = json(body);
        String card = p.getOrDefault("identityId", p.get("idCard"));
        if (card == null || card.isEmpty()) {
            reply(ex, "{\"resultCode\":\"1\",\"code\":\"400\",\"message\":\"no id card\"}");
            return;
        }
        pushes.add(body);
        reply(ex, "{\"resultCode\":\"0\",\"code\":\"200\",\"message\":\"received " + card + "\"}");
    }

    static void pushes(HttpExchange ex) throws IOException {
        String card = query(ex.getRequestURI().getRawQuery()).get("idCard");
        StringBuilder sb = new StringBuilder("[");
        for (String body : pushes) {
            Map<String, String> p = json(body);
            if (card != null && card.equals(p.getOrDefault("identityId", p.get("idCard")))) {
                sb.append(sb.length() > 1 ? "," : "").append(body);
            }
        }
        reply(ex, sb.append("]").toString());
    }

    static void image(HttpExchange ex) throws IOException {
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> p = json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("{\"content\":[");
            String sep = "";
            for (Map<String, String> row : rows("photos.tsv")) {
                if (row.get("filesId").equals(p.get("files_id"))) {
                    sb.append(sep).append(object(row));
                    sep = ",";
                }
            }
            reply(ex, sb.append("]}").toString());
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        for (Map<String, String> row : rows("images.tsv")) {
            if (row.get("femaleCard").equals(q.get("femaleCard")) && row.get("maleCard").equals(q.get("maleCard"))) {
                reply(ex, "{\"code\":200,\"message\":\"success\",\"data\":" + object(row) + "}");
                return;
            }
        }
        reply(ex, "{\"code\":404,\"message\":\"no images of this couple\",\"data\":null}");
    }

    static List<Map<String, String>> rows(String file) throws IOException {
        List<String> lines = Files.readAllLines(folder.resolve(file));
        String[] header = lines.get(0).split("\t", -1);
        List<Map<String, String>> rows = new java.util.ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new java.util.LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    static String object(Map<String, String> row) {
        StringBuilder sb = new StringBuilder("{");
        String sep = "";
        for (Map.Entry<String, String> e : row.entrySet()) {
            sb.append(sep).append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
            sep = ",";
        }
        return sb.append("}").toString();
    }

    static Map<String, String> json(String text) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"([^\"]*)\"").matcher(text);
        while (m.find()) {
            map.put(m.group(1), m.group(2));
        }
        return map;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
