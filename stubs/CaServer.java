// Stand-in for the CA signing service (stubs/, JDK only; a signing service is not rebuilt). It keeps the
// uploaded records and the users who enabled automatic signing, and answers each call from them:
//   POST /uploadMedicalRecord     {requestId, fileName, fileData}  stores the record; data = its id
//   POST /enableAutoSignature     {requestId, userId}              the user may now be signed for automatically
//   POST /getAutoSignatureEmpower {requestId, userId}              data = "true" or "false"
//   POST /getStampImage           {requestId, userId}              data = an SVG stamp with the user's id, base64
//   POST /autoSignature           {requestId, userId, data}        data = base64(SHA-256(userId + data)) for an
//                                                                  enabled user, else code 403
// Replies are {"code":..,"message":..,"data":..}; a request without the needed fields gets code 400.
// Usage: java stubs/CaServer.java [port]   (default 18088)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaServer {

    static final Map<String, String> records = new ConcurrentHashMap<>();
    static final Set<String> enabled = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18088;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", CaServer::handle);
        server.start();
        System.out.println("CA stand-in on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String user = p.get("userId");
        String op = ex.getRequestURI().getPath().substring(1);
        if (op.equals("uploadMedicalRecord")) {
            if (blank(p.get("fileData"))) {
                reply(ex, "400", "fileData is missing", null);
                return;
            }
            String id = hex(sha256(p.get("fileName") + p.get("fileData"))).substring(0, 16);
            records.put(id, p.get("fileData"));
            reply(ex, "200", "uploaded " + p.get("fileName"), id);
        } else if (blank(user)) {
            reply(ex, "400", "userId is missing", null);
        } else if (op.equals("enableAutoSignature")) {
            enabled.add(user);
            reply(ex, "200", "enabled", user);
        } else if (op.equals("getAutoSignatureEmpower")) {
            reply(ex, "200", "ok", String.valueOf(enabled.contains(user)));
        } else if (op.equals("getStampImage")) {
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"120\"><circle cx=\"60\" cy=\"60\" r=\"55\" "
                    + "stroke=\"red\" fill=\"none\"/><text x=\"60\" y=\"65\" text-anchor=\"middle\" fill=\"red\">" + user + "</text></svg>";
            reply(ex, "200", "ok", Base64.getEncoder().encodeToString(svg.getBytes(StandardCharsets.UTF_8)));
        } else if (op.equals("autoSignature")) {
            if (!enabled.contains(user)) {
                reply(ex, "403", "auto signature not enabled for " + user, null);
            } else {
                reply(ex, "200", "signed", Base64.getEncoder().encodeToString(sha256(user + p.get("data"))));
            }
        } else {
            reply(ex, "404", "no such operation: " + op, null);
        }
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static Map<String, String> json(String text) {
        Map<String, String> map = new HashMap<>();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(text);
        while (m.find()) {
            map.put(m.group(1), m.group(2));
        }
        return map;
    }

    static void reply(HttpExchange ex, String code, String message, String data) throws IOException {
        String body = "{\"code\":\"" + code + "\",\"message\":\"" + message.replace("\"", "'") + "\",\"data\":"
                + (data == null ? "null" : "\"" + data + "\"") + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
