// Stand-in for a Nacos config server (stubs/, JDK only): serves the config files in stubs/nacos/ over the
// HTTP config API that nacos-client 1.4 calls. A config is the file stubs/nacos/<dataId>.xml (any group).
//   GET  /nacos/v1/cs/configs?dataId=&group=      the file's text, 404 when there is none
//   POST /nacos/v1/cs/configs/listener            long poll: answers with the changed keys as soon as a
//        listened config's MD5 differs from the client's, else empty after the client's timeout
// Usage: java stubs/NacosConfigServer.java [port] [folder]   (defaults 8848, stubs/nacos)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class NacosConfigServer {

    static Path folder;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8848;
        folder = Path.of(args.length > 1 ? args[1] : "stubs/nacos");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/nacos/v1/cs/configs/listener", NacosConfigServer::listen);
        server.createContext("/nacos/v1/cs/configs", NacosConfigServer::config);
        server.start();
        System.out.println("nacos stand-in on 127.0.0.1:" + port + " serving " + folder.toAbsolutePath());
    }

    static String read(String dataId) throws IOException {
        Path file = folder.resolve(dataId + ".xml");
        return dataId.contains("/") || !Files.isRegularFile(file) ? null : Files.readString(file);
    }

    static Map<String, String> params(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void config(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String content = p.get("dataId") == null ? null : read(p.get("dataId"));
        if (content == null) {
            reply(ex, 404, "config data not exist");
        } else {
            ex.getResponseHeaders().set("Config-Type", "xml");
            reply(ex, 200, content);
        }
    }

    static void listen(HttpExchange ex) throws IOException {
        Map<String, String> p = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String listening = p.getOrDefault("Listening-Configs", "");
        boolean noHangup = "true".equals(ex.getRequestHeaders().getFirst("Long-Pulling-Timeout-No-Hangup"));
        String timeoutHeader = ex.getRequestHeaders().getFirst("Long-Pulling-Timeout");
        long timeout = timeoutHeader == null ? 30000 : Long.parseLong(timeoutHeader);
        long deadline = System.currentTimeMillis() + Math.max(0, timeout - 500);
        String changed = changed(listening);
        while (changed.isEmpty() && !noHangup && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                break;
            }
            changed = changed(listening);
        }
        reply(ex, 200, URLEncoder.encode(changed, StandardCharsets.UTF_8));
    }

    /** Each listened line is dataId \2 group \2 md5 [\2 tenant] \1; answers the lines whose file MD5 differs. */
    static String changed(String listening) throws IOException {
        StringBuilder out = new StringBuilder();
        for (String line : listening.split("\u0001")) {
            String[] f = line.split("\u0002");
            if (f.length < 2) {
                continue;
            }
            String content = read(f[0]);
            String md5 = content == null ? "" : md5(content);
            String clientMd5 = f.length > 2 ? f[2] : "";
            if (!md5.equals(clientMd5)) {
                out.append(f[0]).append('\u0002').append(f[1]);
                if (f.length > 3) {
                    out.append('\u0002').append(f[3]);
                }
                out.append('\u0001');
            }
        }
        return out.toString();
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
