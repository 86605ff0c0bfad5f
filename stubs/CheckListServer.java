// Stand-in for the check-list recommender (stubs/, JDK only). It holds each system's check items
// (stubs/data/checklist/items.tsv: systype, report title TABNAM, item name COLNAM) and a catalogue of standard
// items (catalogue.tsv: id, check, item), and answers:
//   POST /getRecommendInspectionall {"systype","similarity",...}  every item of that system with the catalogue
//        items whose name is at least `similarity` percent alike (2 x longest common substring / both lengths):
//        {"code":200,"result":[{"TABNAM","COLNAM","match":[{"check","item","id"}]}]}; an unknown system gives
//        {"code":404,"result":[]}
//   POST /updateInspections {"add_item":[{"TABNAM","COLNAM","match":[..]}],"systype"}  keeps the corrections,
//        which then replace the computed matches of those items: {"code":200,"message":"ok","data":null}
// Usage: java stubs/CheckListServer.java [port] [folder]   (defaults 18086, stubs/data/checklist)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CheckListServer {

    static Path folder;
    /** systype + "/" + TABNAM + "/" + COLNAM -> the corrected match list, as JSON */
    static final Map<String, String> corrections = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18086;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/data/checklist");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getRecommendInspectionall", CheckListServer::recommend);
        server.createContext("/updateInspections", CheckListServer::update);
        server.start();
        System.out.println("check-list recommender stand-in on 127.0.0.1:" + port);
    }

    static void recommend(HttpExchange ex) throws IOException {
        Map<String, Object> req = (Map<String, Object>) new Json(body(ex)).value();
        String systype = String.valueOf(req.get("systype"));
        double similarity = req.get("similarity") == null ? 0 : ((Number) req.get("similarity")).doubleValue();
        List<String[]> catalogue = rows("catalogue.tsv");
        StringBuilder sb = new StringBuilder();
        for (String[] item : rows("items.tsv")) {
            if (!item[0].equals(systype)) {
                continue;
            }
            String match = corrections.get(systype + "/" + item[1] + "/" + item[2]);
            if (match == null) {
                StringBuilder m = new StringBuilder();
                for (String[] c : catalogue) {
                    if (alike(item[2], c[2]) * 100 >= similarity) {
                        m.append(m.length() > 0 ? "," : "").append("{\"check\":").append(str(c[1])).append(",\"item\":")
                                .append(str(c[2])).append(",\"id\":").append(c[0]).append("}");
                    }
                }
                match = "[" + m + "]";
            }
            sb.append(sb.length() > 0 ? "," : "").append("{\"TABNAM\":").append(str(item[1])).append(",\"COLNAM\":")
                    .append(str(item[2])).append(",\"match\":").append(match).append("}");
        }
        reply(ex, "{\"code\":" + (sb.length() > 0 ? 200 : 404) + ",\"result\":[" + sb + "]}");
    }

    static void update(HttpExchange ex) throws IOException {
        Map<String, Object> req = (Map<String, Object>) new Json(body(ex)).value();
        Object items = req.get("add_item");
        if (!(items instanceof List) || req.get("systype") == null) {
            reply(ex, "{\"code\":400,\"message\":\"add_item and systype are required\",\"data\":null}");
            return;
        }
        for (Object o : (List<Object>) items) {
            Map<String, Object> item = (Map<String, Object>) o;
            StringBuilder m = new StringBuilder();
            if (item.get("match") instanceof List) {
                for (Object x : (List<Object>) item.get("match")) {
                    Map<String, Object> match = (Map<String, Object>) x;
                    m.append(m.length() > 0 ? "," : "").append("{\"check\":").append(str(String.valueOf(match.get("check"))))
                            .append(",\"item\":").append(str(String.valueOf(match.get("item")))).append("}");
                }
            }
            corrections.put(req.get("systype") + "/" + item.get("TABNAM") + "/" + item.get("COLNAM"), "[" + m + "]");
        }
        reply(ex, "{\"code\":200,\"message\":\"ok\",\"data\":null}");
    }

    /** 2 x the longest common substring over both lengths */
    static double alike(String a, String b) {
        int best = 0;
        int[][] len = new int[a.length() + 1][b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                if (a.charAt(i - 1) == b.charAt(j - 1)) {
                    len[i][j] = len[i - 1][j - 1] + 1;
                    best = Math.max(best, len[i][j]);
                }
            }
        }
        return a.isEmpty() && b.isEmpty() ? 1 : 2.0 * best / (a.length() + b.length());
    }

    static List<String[]> rows(String file) throws IOException {
        List<String> lines = Files.readAllLines(folder.resolve(file));
        List<String[]> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            rows.add(line.split("\t", -1));
        }
        return rows;
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A small JSON reader: objects become maps, arrays lists, numbers Doubles. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                while (s.charAt(i) != '}') {
                    String key = (String) value();
                    skip();
                    i++; // :
                    map.put(key, value());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                        skip();
                    }
                }
                i++;
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                while (s.charAt(i) != ']') {
                    list.add(value());
                    skip();
                    if (s.charAt(i) == ',') {
                        i++;
                        skip();
                    }
                }
                i++;
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'u' ? (char) Integer.parseInt(s.substring(i, i += 4), 16) : e);
                    } else {
                        sb.append(ch);
                    }
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            return word.equals("null") ? null : word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : Double.valueOf(word);
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
