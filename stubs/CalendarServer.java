// Stand-in for the hospital's calendar services (stubs/, JDK only), answering from the rows in
// stubs/data/calendar.tsv (operation type, day, then the calendar properties), filtered by type and dates:
//   POST /calendar/{opu|et|iui}  the calendar gateway: body {msgid, operationtype, startdate, enddate},
//                                 reply {"content":[rows of that operation type in the range]}
//   GET  /calendar/{opu|et|iui}?startDate=&endDate=  the hospital calendar service of hospitals 1000145 and
//                                 1000152: a bare JSON array of the rows of that kind (opu: 取卵, et: 移植 and
//                                 FET移植, iui: 人授) in the range
// Usage: java stubs/CalendarServer.java [port] [file]   (defaults 18081, stubs/data/calendar.tsv)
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarServer {

    static Path file;
    static final Map<String, List<String>> KINDS = Map.of("opu", List.of("取卵"), "et", List.of("移植", "FET移植"), "iui", List.of("人授"));

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        file = Path.of(args.length > 1 ? args[1] : "stubs/data/calendar.tsv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/calendar/", CalendarServer::handle);
        server.start();
        System.out.println("calendar stand-in on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().substring("/calendar/".length());
        if (!KINDS.containsKey(kind)) {
            reply(ex, 404, "no such calendar: " + kind);
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> p = json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(ex, 200, "{\"content\":" + rows(List.of(p.getOrDefault("operationtype", "")), p.get("startdate"), p.get("enddate")) + "}");
        } else {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            reply(ex, 200, rows(KINDS.get(kind), q.get("startDate"), q.get("endDate")));
        }
    }

    static String rows(List<String> types, String from, String to) throws IOException {
        List<String> lines = Files.readAllLines(file);
        String[] header = lines.get(0).split("\t", -1);
        StringBuilder sb = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            String day = cells[1];
            if (!types.contains(cells[0]) || from != null && !from.isEmpty() && day.compareTo(from) < 0
                    || to != null && !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            sb.append(sb.length() > 1 ? "," : "").append("{");
            String sep = "";
            for (int i = 2; i < header.length; i++) {
                if (i < cells.length && !cells[i].isEmpty()) {
                    sb.append(sep).append('"').append(header[i]).append("\":\"").append(cells[i].replace("\"", "\\\"")).append('"');
                    sep = ",";
                }
            }
            sb.append("}");
        }
        return sb.append("]").toString();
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

    static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
