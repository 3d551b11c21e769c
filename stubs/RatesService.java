/*
 * Stand-in for the rates web service, which can't be reached from here: a small working
 * replacement on the JDK's HTTP server. It serves latest?base=X (each currency's units per one
 * base unit, rebased from the per-EUR table in currencies.csv) and symbols, on 127.0.0.1.
 *
 * Run from the project root: java stubs/RatesService.java [port]
 * Port 0, the default, takes a free one; the first line printed is the address to use as rates.url.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class RatesService {
    private static final Map<String, String[]> currencies = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs", "currencies.csv"))) {
            String[] row = line.split(",");
            currencies.put(row[0], row);
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/latest", RatesService::latest);
        server.createContext("/symbols", RatesService::symbols);
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void latest(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String base = query != null && query.startsWith("base=") ? query.substring(5) : "EUR";
        String[] baseRow = currencies.get(base);
        if (baseRow == null) {
            reply(exchange, "{\"success\":false,\"error\":{\"code\":201,"
                    + "\"info\":\"Unknown base currency.\"}}");
            return;
        }
        double basePerEur = Double.parseDouble(baseRow[2]);
        StringJoiner rates = new StringJoiner(",");
        for (String[] row : currencies.values()) {
            double rate = Double.parseDouble(row[2]) / basePerEur;
            rates.add("\"" + row[0] + "\":" + Math.round(rate * 1e6) / 1e6);
        }
        reply(exchange, "{\"success\":true,\"base\":\"" + base + "\",\"date\":\"" + LocalDate.now()
                + "\",\"rates\":{" + rates + "}}");
    }

    private static void symbols(HttpExchange exchange) throws IOException {
        StringJoiner symbols = new StringJoiner(",");
        for (String[] row : currencies.values()) {
            symbols.add("\"" + row[0] + "\":{\"code\":\"" + row[0] + "\",\"description\":\"" + row[1] + "\"}");
        }
        reply(exchange, "{\"success\":true,\"symbols\":{" + symbols + "}}");
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
