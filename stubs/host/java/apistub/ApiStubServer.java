/*
 * Stand-in for the app's horoscope and tarot API server, used by the tests and the start command.
 */
package apistub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves horoscope packages, the daily tarot card and the card pictures. Answers are computed from
 * the request, so the same request always gets the same answer.
 */
public final class ApiStubServer {

    private static final List<String> SIGNS = Arrays.asList("ARIES", "TAURUS", "GEMINI", "CANCER",
            "LEO", "VIRGO", "LIBRA", "SCORPIO", "SAGITTARIUS", "CAPRICORN", "AQUARIUS", "PISCES");
    private static final String[] RUSSIAN = {"Овен", "Телец", "Близнецы", "Рак", "Лев", "Дева",
            "Весы", "Скорпион", "Стрелец", "Козерог", "Водолей", "Рыбы"};
    private static final String[] TYPES = {"DAILY", "WEEKLY", "MONTHLY", "BUSINESS", "LOVE"};
    private static final String[] TITLES = {"Гороскоп на день", "Гороскоп на неделю",
            "Гороскоп на месяц", "Карьерный гороскоп", "Любовный гороскоп"};
    /**
     * A horoscope text takes one phrase from each list.
     */
    private static final String[][] PHRASES = {
            {"Звёзды настроены благосклонно.", "Период требует терпения.",
                    "Вас ждёт приятная неожиданность.", "Энергии хватит на многое."},
            {"Уделите внимание близким.", "Хорошее время для новых планов.",
                    "Разберите накопившиеся дела.", "Прислушайтесь к интуиции."},
            {"Берегите силы к вечеру.", "Не давайте лишних обещаний.",
                    "Небольшой риск оправдан.", "Отдых пойдёт на пользу."}};

    private static final Pattern HOROSCOPE = Pattern.compile("/api/horoscopes/([^/]+)/([^/]+)/");
    private static final Pattern CARD = Pattern.compile("/api/cards/tarot/daily/([^/]+)/");
    private static final Pattern PICTURE = Pattern.compile("/api/cards/tarots/([a-z]+(-small)?)\\.png");

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode deck;
    private final HttpServer server;
    private volatile boolean failing;

    private ApiStubServer() throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/apistub/deck.json")) {
            deck = mapper.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static ApiStubServer start() {
        try {
            return new ApiStubServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base URL without a trailing slash, for example "http://127.0.0.1:40123".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * While set, every request answers HTTP 500.
     */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher m;
        if (failing) {
            send(exchange, 500, null, null);
        } else if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, null, null);
        } else if ((m = HOROSCOPE.matcher(path)).matches()) {
            LocalDate date = parse(m.group(2));
            int sign = SIGNS.indexOf(m.group(1));
            sendJson(exchange, date == null || sign < 0 ? null : horoscopePackage(sign, date));
        } else if ((m = CARD.matcher(path)).matches()) {
            LocalDate date = parse(m.group(1));
            sendJson(exchange, date == null ? null : card(date));
        } else if ((m = PICTURE.matcher(path)).matches()) {
            try (InputStream in = ApiStubServer.class.getResourceAsStream("/apistub/" + m.group(1) + ".png")) {
                send(exchange, in == null ? 404 : 200, "image/png", in == null ? null : read(in));
            }
        } else {
            send(exchange, 404, null, null);
        }
    }

    private ObjectNode horoscopePackage(int sign, LocalDate date) {
        ObjectNode pack = mapper.createObjectNode();
        pack.put("localDate", date.toString());
        pack.put("sign", SIGNS.get(sign));
        for (int t = 0; t < TYPES.length; t++) {
            Random random = new Random((SIGNS.get(sign) + date + TYPES[t]).hashCode());
            ObjectNode horoscope = pack.putObject(TYPES[t].toLowerCase());
            horoscope.put("date", date.toString());
            StringBuilder text = new StringBuilder(TITLES[t] + ": " + RUSSIAN[sign] + ", " + date + ".");
            for (String[] phrases : PHRASES) {
                text.append(' ').append(phrases[random.nextInt(phrases.length)]);
            }
            horoscope.put("text", text.toString());
            horoscope.put("sign", SIGNS.get(sign));
            ObjectNode metrics = horoscope.putObject("metrics");
            for (String metric : new String[] {"danger", "feelings", "luck", "problems"}) {
                metrics.put(metric, random.nextInt(100));
            }
            horoscope.put("type", TYPES[t]);
        }
        return pack;
    }

    private ObjectNode card(LocalDate date) {
        int index = (int) Math.floorMod(date.toEpochDay(), (long) deck.size());
        ObjectNode card = deck.get(index).deepCopy();
        String id = card.get("cardId").asText();
        card.put("imageUrl", "/api/cards/tarots/" + id + ".png");
        card.put("smallImageUrl", "/api/cards/tarots/" + id + "-small.png");
        return card;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Returns the date, or null when the text is not a valid yyyy-MM-dd date.
     */
    private static LocalDate parse(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private void sendJson(HttpExchange exchange, JsonNode body) throws IOException {
        byte[] bytes = body == null ? null : mapper.writeValueAsBytes(body);
        send(exchange, body == null ? 404 : 200, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
