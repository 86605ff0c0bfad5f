// Stand-in for the SIVF centre's services (stubs/, JDK only):
//   GET /sivf/center/diagnoseBack?idNumber=&cycleNumber=  the diagnosis record of that id card and cycle from
//       stubs/data/sivf/diagnose.tsv (diagnoses separated by ";"): {"code":200,"message":"success","data":{..}},
//       or {"code":404,"message":..,"data":null} when there is none
//   GET /sivf/center/chiefComplaint?idNumber=&cycleNumber=  the same record, as the chief-complaint service
//   POST /center/inspection/mapping  the programme-to-item mappings pushed by the data center: kept, answered
//       {"code":200,"message":"received <n> mappings"} (n = the programmes in the JSON array sent)
//   GET /center/inspection/mappings  every body kept, as a JSON array
// Usage: java stubs/SivfCentreServer.java [port] [folder]   (defaults 18085, stubs/data/sivf)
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

/**
 * diagnose serves both query paths by rereading diagnose.tsv and matching its first two columns
 * against idNumber and cycleNumber. The first match is rendered from column two onward, and
 * columns whose header ends in Diagnose are split on ";" into string arrays. mapping keeps each
 * raw body in a copy-on-write list and counts programmes as occurrences of the quoted text "uid".
 * The mappings lambda joins the kept bodies into one array.
 */
public class SivfCentreServer {

    static Path folder;
    static final List<String> mappings = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18085;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/data/sivf");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sivf/center/diagnoseBack", SivfCentreServer::diagnose);
        server.createContext("/sivf/center/chiefComplaint", SivfCentreServer::diagnose);
        server.createContext("/center/inspection/mapping", SivfCentreServer::mapping);
        server.createContext("/center/inspection/mappings", ex -> reply(ex, "[" + String.join(",", mappings) + "]"));
        server.start();
        System.out.println("SIVF centre stand-in on 127.0.0.1:" + port);
    }

    static void diagnose(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        List<String> lines = Files.readAllLines(folder.resolve("diagnose.tsv"));
        String[] header = lines.get(0).split("\t", -1);
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            if (cells[0].equals(q.get("idNumber")) && cells[1].equals(q.get("cycleNumber"))) {
                StringBuilder data = new StringBuilder("{");
                for (int i = 1; i < header.length; i++) {
                    String value = i < cells.length ? cells[i] : "";
                    data.append(i > 1 ? "," : "").append('"').append(header[i]).append("\":");
                    if (header[i].endsWith("Diagnose")) {
                        data.append(value.isEmpty() ? "[]" : "[\"" + String.join("\",\"", value.split(";")) + "\"]");
                    } else {
                        data.append('"').append(value).append('"');
                    }
                }
                reply(ex, "{\"code\":200,\"message\":\"success\",\"data\":" + data + "}}");
                return;
            }
        }
        reply(ex, "{\"code\":404,\"message\":\"no diagnosis record for this id card and cycle\",\"data\":null}");
    }

    static void mapping(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        mappings.add(body);
        int programmes = body.split("\"uid\"", -1).length - 1;
        reply(ex, "{\"code\":200,\"message\":\"received " + programmes + " mappings\"}");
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
