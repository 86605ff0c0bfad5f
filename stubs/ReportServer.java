// Stand-in for the statistics report engine (stubs/, JDK only). A report template is an HTML file
// stubs/data/report/<system>/<template>.html whose {{CODE}} placeholders name the statistic codes it shows.
//   POST /getCodefromHospital {"system","hospital"}             {"code":[the codes of all the system's templates]}
//   POST /getCodefromHtml {"system","hospital","printname"}      {"code":[the codes of that template]}
//   POST /dataInsertHtmlJinjia {"system","hospital","printname","jsondata":"{..}"}
//                                                               {"dataInsertHtml":"<the template with the values sent>"}
// A placeholder without a value stays empty; an unknown system or template gives an empty code list / "".
// Usage: java stubs/ReportServer.java [port] [folder]   (defaults 18087, stubs/data/report)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class ReportServer {

    static Path folder;
    static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(\\w+)}}");

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18087;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/data/report");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getCodefromHospital", ex -> {
            Map<String, String> p = fields(body(ex));
            Set<String> codes = new LinkedHashSet<>();
            Path dir = folder.resolve(p.getOrDefault("system", ""));
            if (Files.isDirectory(dir)) {
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                        codes.addAll(codes(Files.readString(f)));
                    }
                }
            }
            reply(ex, "{\"code\":" + array(codes) + "}");
        });
        server.createContext("/getCodefromHtml", ex -> reply(ex, "{\"code\":" + array(codes(template(fields(body(ex))))) + "}"));
        server.createContext("/dataInsertHtmlJinjia", ReportServer::fill);
        server.start();
        System.out.println("report engine stand-in on 127.0.0.1:" + port);
    }

    static void fill(HttpExchange ex) throws IOException {
        Map<String, String> p = fields(body(ex));
        Map<String, String> values = fields(p.getOrDefault("jsondata", "{}"));
        Matcher m = PLACEHOLDER.matcher(template(p));
        StringBuilder html = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(html, Matcher.quoteReplacement(values.getOrDefault(m.group(1), "")));
        }
        m.appendTail(html);
        reply(ex, "{\"dataInsertHtml\":\"" + html.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}");
    }

    static String template(Map<String, String> p) throws IOException {
        Path file = folder.resolve(p.getOrDefault("system", "")).resolve(p.getOrDefault("printname", "") + ".html");
        return Files.isRegularFile(file) ? Files.readString(file) : "";
    }

    static Set<String> codes(String template) {
        Set<String> codes = new LinkedHashSet<>();
        Matcher m = PLACEHOLDER.matcher(template);
        while (m.find()) {
            if (m.group(1).matches(".*P\\d{4}.*")) {
                codes.add(m.group(1));
            }
        }
        return codes;
    }

    /** The string, number and null members of a flat JSON object; string values are unescaped. */
    static Map<String, String> fields(String json) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-\\d.]+))").matcher(json);
        while (m.find()) {
            map.put(m.group(1), m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\\\", "\\") : m.group(3));
        }
        return map;
    }

    static String array(Set<String> codes) {
        return codes.isEmpty() ? "[]" : "[\"" + String.join("\",\"", codes) + "\"]";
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
}
