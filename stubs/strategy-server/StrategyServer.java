/*
 * Stand-in for the strategy server that the splash screen asks (outside code that can't be had):
 * see README. It takes the posted device Data on POST /strategy and answers a Strategy whose
 * result and last-url flag are its own start-up settings, and whose url is its own /page carrying
 * the posted "source" as a query parameter.
 *
 * Run: java [-Dresult=true|false] [-DlastUrl=true|false] stubs/strategy-server/StrategyServer.java [port]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrategyServer {

    private static final Pattern SOURCE = Pattern.compile("\"source\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        boolean result = Boolean.parseBoolean(System.getProperty("result", "true"));
        boolean lastUrl = Boolean.parseBoolean(System.getProperty("lastUrl", "false"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/strategy", exchange -> {
            String data = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("Data: " + data);
            Matcher matcher = SOURCE.matcher(data);
            String source = matcher.find() ? matcher.group(1) : "";
            String url = "http://127.0.0.1:" + port + "/page?source=" + URLEncoder.encode(source, StandardCharsets.UTF_8);
            send(exchange, "application/json", "{\"result\":" + result + ",\"url\":\"" + url + "\",\"lastUrl\":" + lastUrl + "}");
        });
        server.createContext("/page", exchange ->
                send(exchange, "text/html", "<html><body>" + exchange.getRequestURI() + "</body></html>"));
        server.start();
        System.out.println("Strategy server on port " + port + ": result=" + result + ", lastUrl=" + lastUrl);
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
