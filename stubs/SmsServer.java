// Stand-in for the SMS gateway (stubs/, JDK only): keeps each message it is sent and answers.
//   POST /sms/send       a message (JSON with patcod, content: the XML notice, ...): kept, answered
//                        {"code":200,"message":"accepted","id":<n>}; one without patcod or content gets code 400
//   GET  /sms/messages?patcod=  the messages kept for that patient, as a JSON array
// Usage: java stubs/SmsServer.java [port]   (default 18082)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsServer {

    static final List<String> messages = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18082;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sms/send", SmsServer::send);
        server.createContext("/sms/messages", SmsServer::list);
        server.start();
        System.out.println("SMS stand-in on 127.0.0.1:" + port);
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static void send(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (field(body, "patcod") == null || field(body, "content") == null) {
            reply(ex, "{\"code\":400,\"message\":\"patcod and content are required\"}");
            return;
        }
        messages.add(body);
        reply(ex, "{\"code\":200,\"message\":\"accepted\",\"id\":" + messages.size() + "}");
    }

    static void list(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        String patcod = raw == null ? "" : URLDecoder.decode(raw.replaceFirst("^patcod=", ""), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder("[");
        for (String body : messages) {
            if (patcod.equals(field(body, "patcod"))) {
                sb.append(sb.length() > 1 ? "," : "").append(body);
            }
        }
        reply(ex, sb.append("]").toString());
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
