// Stand-in for the hospital's HIS/LIS/PACS web services (stubs/, JDK only). It answers from the records in
// stubs/data/hospital/*.tsv (a header row, then one record a line), filtered by what each request asks for:
//   SOAP  POST /lis/list   {patientId, startTime, endTime}  LIS reports of the patient reported in the range
//   SOAP  POST /lis/item   {barCode}                        result rows of one LIS report
//   SOAP  POST /pacs/list  {patientId, startTime, endTime}  PACS reports of the patient applied in the range
//   HTTP  GET  /his/orders?patientId=&startTime=&endTime=   exam and drug orders  {"code":200,"data":{"list":[..]}}
//   HTTP  GET  /his/registrations?cardNo=                   registrations         {"code":200,"data":[..]}
//   HTTP  POST /his/patients {idNo}                         patient master data   {"code":200,"data":[..]}
//   HTTP  POST /his/visits {patientId}                      visits                {"code":200,"data":[{"clinicNo":..}]}
//   HTTP  GET  /his/record?clinicNo=                        complaint records     {"code":200,"data":[..]}
// A SOAP request carries its JSON argument in <arg0>; the reply holds the FHIR-like JSON between <return> and
// </return>: entry 0 is the status ("ok", or "error" when the patient id is missing), then one entry a record.
// Usage: java stubs/HospitalServer.java [port] [folder]   (defaults 18080, stubs/data/hospital)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every path is dispatched by handle from one context: SOAP bodies pass through arg0, which takes
 * the first <arg0> element and unescapes its XML entities, then through json, while HTTP services
 * read query or json directly. Each service calls select, which rereads the TSV and keeps rows
 * whose key column equals the value and whose date column's first ten characters compare as
 * strings within the first ten characters of the bounds. fhir or array then renders the rows
 * without one hidden column, and soap or his wraps them. Any exception, such as a missing file or
 * column, becomes a 500 carrying its text.
 */
public class HospitalServer {

    static Path folder;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/data/hospital");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", HospitalServer::handle);
        server.start();
        System.out.println("hospital stand-in on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/lis/list":
                    soap(ex, reports(json(arg0(body)), "lis_reports", "lismainPatTime"));
                    break;
                case "/lis/item": {
                    Map<String, String> p = json(arg0(body));
                    soap(ex, fhir("ok", select("lis_results", "barCode", p.get("barCode"), null, null, null), "barCode"));
                    break;
                }
                case "/pacs/list":
                    soap(ex, reports(json(arg0(body)), "pacs_reports", "appTime"));
                    break;
                case "/his/orders":
                    his(ex, "{\"list\":" + array(select("orders", "patientId", q.get("patientId"), "moDate",
                            q.get("startTime"), q.get("endTime")), null) + "}");
                    break;
                case "/his/registrations":
                    his(ex, array(select("registrations", "cardNo", q.get("cardNo"), null, null, null), null));
                    break;
                case "/his/patients":
                    his(ex, array(select("patients", "idNo", json(body).get("idNo"), null, null, null), null));
                    break;
                case "/his/visits":
                    his(ex, array(select("visits", "patientId", json(body).get("patientId"), null, null, null), "patientId"));
                    break;
                case "/his/record":
                    his(ex, array(select("records", "clinicNo", q.get("clinicNo"), null, null, null), null));
                    break;
                default:
                    reply(ex, 404, "text/plain", "no such service: " + path);
            }
        } catch (Exception e) {
            reply(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    static String reports(Map<String, String> p, String table, String dateColumn) throws IOException {
        if (p.get("patientId") == null || p.get("patientId").isEmpty()) {
            return fhir("error", List.of(), null);
        }
        return fhir("ok", select(table, "patientId", p.get("patientId"), dateColumn, p.get("startTime"), p.get("endTime")), null);
    }

    /** Rows of a table whose key column equals the value and, when given, whose date column lies in [from, to]. */
    static List<Map<String, String>> select(String table, String keyColumn, String value, String dateColumn,
            String from, String to) throws IOException {
        List<String> lines = Files.readAllLines(folder.resolve(table + ".tsv"));
        String[] header = lines.get(0).split("\t", -1);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i] : "");
            }
            if (!row.get(keyColumn).equals(value)) {
                continue;
            }
            if (dateColumn != null) {
                String day = row.get(dateColumn).substring(0, 10);
                if (from != null && !from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0
                        || to != null && !to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) {
                    continue;
                }
            }
            rows.add(row);
        }
        return rows;
    }

    static String fhir(String status, List<Map<String, String>> rows, String hidden) {
        StringBuilder sb = new StringBuilder("{\"entry\":[{\"resource\":{\"response\":{\"code\":\"" + status + "\"}}}");
        for (Map<String, String> row : rows) {
            sb.append(",{\"resource\":{\"parameter\":[");
            String sep = "";
            for (Map.Entry<String, String> e : row.entrySet()) {
                if (!e.getKey().equals(hidden)) {
                    sb.append(sep).append("{\"name\":").append(str(e.getKey())).append(",\"valueString\":").append(str(e.getValue())).append("}");
                    sep = ",";
                }
            }
            sb.append("]}}");
        }
        return sb.append("]}").toString();
    }

    static String array(List<Map<String, String>> rows, String hidden) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            sb.append(sb.length() > 1 ? "," : "").append("{");
            String sep = "";
            for (Map.Entry<String, String> e : row.entrySet()) {
                if (!e.getKey().equals(hidden)) {
                    sb.append(sep).append(str(e.getKey())).append(":").append(str(e.getValue()));
                    sep = ",";
                }
            }
            sb.append("}");
        }
        return sb.append("]").toString();
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String arg0(String soap) {
        Matcher m = Pattern.compile("<arg0>(.*?)</arg0>", Pattern.DOTALL).matcher(soap);
        return m.find() ? unescape(m.group(1)) : "";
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
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    static void soap(HttpExchange ex, String json) throws IOException {
        reply(ex, 200, "text/xml;charset=UTF-8", "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><response><return>" + escape(json) + "</return></response></soap:Body></soap:Envelope>");
    }

    static void his(HttpExchange ex, String data) throws IOException {
        reply(ex, 200, "application/json;charset=UTF-8", "{\"code\":200,\"data\":" + data + "}");
    }

    static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
