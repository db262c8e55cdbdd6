/*
 * A stand-in for the cooperative's API server (the https://.../kaila/<endpoint> calls of the app), used
 * by the app's tests and by the README's start command. It serves only the endpoints the app calls,
 * written from the app's request and handler classes: form fields in, the JSON fields the handlers
 * read out. Every answer is computed from the request and from the server's state, which starts as a
 * fresh copy of data.json (beside this class) and keeps whatever requests change, in memory only.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final String PREFIX = "/kaila/";
    private static final DateTimeFormatter CHAT_TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([a-z_]+)\\}");
    private static final String[] ACCOUNT_FIELDS = {"name", "nik", "band_name", "band_value", "simpanan_sukarela",
            "saldo_simpanan_tahun_lalu_ok", "saldo_simpanan_tahun_ini", "total_saldo_simpanan", "status_keanggotaan",
            "email", "telp", "division", "bank"};
    private static final String[] BALANCE_FIELDS = {"nik", "saldo_simpanan_tahun_lalu_ok", "saldo_simpanan_tahun_ini",
            "total_saldo_simpanan", "iuran_simpanan"};
    private static final String[] BOT_FIELDS = {"name", "is_active", "status", "bot_title", "bot_msg", "text_interupt",
            "speakchat"};

    private final HttpServer http;
    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();

    private ApiServer(HttpServer http, JSONObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with a fresh copy of data.json as its state. */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, loadData());
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state: data.json as loaded plus every change requests made. Tests may read and arrange it. */
    public JSONObject data() {
        return data;
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in API server on http://127.0.0.1:" + server.port() + PREFIX);
    }

    private static JSONObject loadData() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("data.json not found beside " + ApiServer.class.getName());
            }
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("data.json is not valid JSON", e);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (!method.equals("POST") && !method.equals("GET")) {
                send(exchange, 405, "{\"status\":\"failed\",\"msg\":\"method not allowed\"}");
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            String endpoint = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).replaceAll("/+$", "") : "";
            JSONObject answer;
            synchronized (data) {
                answer = endpoint.isEmpty() ? null : answer(endpoint, form);
            }
            if (answer == null) {
                send(exchange, 404, "{\"status\":\"failed\",\"msg\":\"unknown endpoint " + path.replace("\"", "") + "\"}");
            } else {
                send(exchange, 200, answer.toString());
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 500, "{\"status\":\"failed\",\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads URL-encoded name=value pairs; a value that fails to decode is kept raw. */
    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                form.put(decode(name), decode(value));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    // ---- endpoints ----

    private JSONObject answer(String endpoint, Map<String, String> f) throws JSONException {
        return switch (endpoint) {
            case "aktivasilogin" -> activateLogin(f);
            case "validasiotp" -> validateOtp(f);
            case "setpassword" -> setPassword(f);
            case "loginpass" -> login(f);
            case "resetpass" -> resetPassword(f);
            case "akun" -> account(f);
            case "infoanggota" -> memberInfo(f);
            case "pengajuanpenarikan", "pengajuanperubahansimpanan", "pengajuaninsidentil" -> submitApplication(endpoint, f);
            case "pengajuansaya" -> applications(f);
            case "rat" -> rat(f);
            case "bot" -> bot(f);
            case "chatbot" -> chatbot(f);
            case "savetokenfirebase" -> updateMember(f, "token_firebase", "token_firebase");
            case "updatebank" -> updateBank(f);
            case "updateemail" -> updateEmail(f);
            case "updatepass" -> updateMember(f, "pass", "password");
            case "updatetelp" -> updateMember(f, "telp", "telp");
            case "pengurus", "news", "event" -> publicList(endpoint, f);
            case "location" -> location(f);
            case "newsdetail" -> newsDetail(f);
            default -> data.getJSONObject("pages").has(endpoint) ? page(endpoint, f) : null;
        };
    }

    private JSONObject activateLogin(Map<String, String> f) throws JSONException {
        String email = field(f, "kemail");
        JSONObject member = memberBy("email", email);
        if (member == null) {
            return failed("Email " + email + " tidak terdaftar sebagai anggota");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        member.put("otp", code).put("otp_time", System.currentTimeMillis()).put("device_info", field(f, "deviceinfo"));
        JSONObject sent = new JSONObject().put("email", member.getString("email"))
                .put("msg_otp", "Kode OTP telah dikirim ke email " + member.getString("email")
                        + ", berlaku " + data.getInt("otp_valid_minutes") + " menit.");
        return success().put("data", new JSONArray().put(sent));
    }

    private JSONObject validateOtp(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("email", field(f, "kemail"));
        if (member == null) {
            return failed("Email " + field(f, "kemail") + " tidak terdaftar sebagai anggota");
        }
        String otp = field(f, "otp");
        if (otp.isEmpty() || !otp.equals(member.optString("otp"))) {
            return failed("Kode OTP salah").put("status", "failed_otp");
        }
        long age = System.currentTimeMillis() - member.optLong("otp_time");
        if (age > data.getInt("otp_valid_minutes") * 60_000L) {
            return failed("Kode OTP sudah kedaluwarsa, silakan minta kode baru").put("status", "failed_expired");
        }
        member.put("otp", "").put("otp_time", 0).put("device_info", field(f, "device_info"));
        JSONObject user = copy(member, "nik", "name", "email", "password");
        boolean hasPassword = !member.optString("password").isEmpty();
        return success().put("status", hasPassword ? "to_home" : "success").put("data", new JSONArray().put(user));
    }

    private JSONObject setPassword(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        if (field(f, "pwd").isEmpty()) {
            return failed("Kata sandi tidak boleh kosong");
        }
        member.put("password", field(f, "pwd"));
        return success().put("msg", "Kata sandi berhasil disimpan");
    }

    private JSONObject login(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("email", field(f, "kemail"));
        if (member != null && member.optString("password").isEmpty()) {
            return failed("Akun belum memiliki kata sandi, silakan aktivasi dengan kode OTP");
        }
        if (member == null || !member.getString("password").equals(field(f, "kpass"))) {
            return failed("Email atau kata sandi salah");
        }
        return success().put("data", new JSONArray().put(copy(member, "nik", "name", "email")));
    }

    private JSONObject resetPassword(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        member.put("reset_requested", System.currentTimeMillis());
        return success().put("msg", "Tautan atur ulang kata sandi telah dikirim ke email " + member.getString("email"))
                .put("data", new JSONArray().put(copy(member, "nik", "email")));
    }

    private JSONObject account(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        JSONObject answer = success().put("data", new JSONArray().put(copy(member, ACCOUNT_FIELDS)));
        JSONObject home = data.getJSONObject("home");
        for (String key : List.of("text_event", "text_news", "text_rp_show", "text_rp_hide")) {
            answer.put(key, home.getString(key));
        }
        return answer;
    }

    private JSONObject memberInfo(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        return success().put("data", new JSONArray().put(copy(member, BALANCE_FIELDS)));
    }

    private JSONObject submitApplication(String kind, Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        String content;
        switch (kind) {
            case "pengajuanpenarikan": {
                long nominal = money(field(f, "nominal"));
                if (nominal <= 0) {
                    return failed("Nominal penarikan harus diisi");
                }
                content = line("Jenis penarikan", field(f, "tipe_penarikan")) + "<br>"
                        + line("Nominal", "Rp. " + money(nominal)) + "<br>" + account(f, member);
                break;
            }
            case "pengajuanperubahansimpanan": {
                String band = field(f, "band");
                // Without a typed amount the new contribution is the one named in the band text ("Band II, 175.000").
                long nominal = money(field(f, "nominal"));
                if (nominal <= 0) {
                    nominal = money(band.substring(band.indexOf(',') + 1));
                }
                if (band.isEmpty() || nominal <= 0) {
                    return failed("Band dan nominal simpanan harus diisi");
                }
                content = line("Band baru", band) + "<br>" + line("Iuran baru", "Rp. " + money(nominal));
                break;
            }
            default: {
                long nominal = money(field(f, "nominal_pinjaman_insidentil"));
                if (nominal <= 0) {
                    return failed("Nominal pinjaman harus diisi");
                }
                content = line("Nominal pinjaman", "Rp. " + money(nominal)) + "<br>"
                        + line("Jangka waktu", field(f, "jangka_waktu_insidentil")) + "<br>" + account(f, member);
                break;
            }
        }
        int id = nextId("applications", "pengajuanid", 100);
        JSONObject type = data.getJSONObject("application_kinds").getJSONObject(kind);
        JSONObject record = new JSONObject().put("pengajuanid", id).put("nomor_pengajuan", "PGJ-" + id)
                .put("tanggal", LocalDate.now().toString()).put("status", "1")
                .put("text_tipe_pengajuan", type.getString("text")).put("icon_pengajuan", type.getString("icon"))
                .put("content", content).put("bukti_transfer", "").put("form", new JSONObject(f));
        member.getJSONArray("applications").put(record);
        return success().put("msg", "Pengajuan " + record.getString("nomor_pengajuan") + " berhasil terkirim")
                .put("data", new JSONArray().put(listed(record)));
    }

    private JSONObject applications(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        JSONArray stored = member.getJSONArray("applications");
        if (stored.length() == 0) {
            return failed("Pengajuan Anda belum tersedia");
        }
        List<JSONObject> records = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) {
            records.add(stored.getJSONObject(i));
        }
        records.sort((a, b) -> Integer.compare(b.optInt("pengajuanid"), a.optInt("pengajuanid")));
        JSONArray list = new JSONArray();
        for (JSONObject record : records) {
            list.put(listed(record));
        }
        return success().put("data", list);
    }

    private JSONObject rat(Map<String, String> f) throws JSONException {
        String nik = field(f, "nik");
        if (memberBy("nik", nik) == null) {
            return unknownNik(f);
        }
        JSONArray stored = data.getJSONArray("rat");
        JSONArray list = new JSONArray();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject entry = stored.getJSONObject(i);
            JSONArray likes = entry.getJSONArray("likes");
            boolean liked = false;
            for (int j = 0; j < likes.length(); j++) {
                liked |= likes.getString(j).equals(nik);
            }
            list.put(copy(entry, "ratid", "title", "tahunbuku", "tema", "uri_images", "hits")
                    .put("totallike", String.valueOf(likes.length())).put("is_like", liked ? "yes" : "no"));
        }
        return success().put("data", list);
    }

    private JSONObject bot(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        JSONArray history = new JSONArray();
        JSONArray chat = member.getJSONArray("chat");
        for (int i = 0; i < chat.length(); i++) {
            history.put(copy(chat.getJSONObject(i), "sender", "content", "time"));
        }
        return success().put("data", new JSONArray().put(copy(data.getJSONObject("bot"), BOT_FIELDS)))
                .put("hchat", history);
    }

    private JSONObject chatbot(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        JSONObject bot = data.getJSONObject("bot");
        String question = field(f, "question").trim();
        if (question.isEmpty()) {
            return failed("Pertanyaan tidak boleh kosong");
        }
        if (bot.getString("status").equals("3")) {
            return failed(bot.getString("bot_msg"));
        }
        Map<String, String> values = new HashMap<>();
        values.put("question", question);
        String answer = null;
        String callback = null;
        JSONArray rules = bot.getJSONArray("rules");
        for (int i = 0; i < rules.length() && answer == null; i++) {
            JSONObject rule = rules.getJSONObject(i);
            JSONArray keywords = rule.getJSONArray("keywords");
            for (int k = 0; k < keywords.length() && answer == null; k++) {
                Matcher match = Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(keywords.getString(k))
                        + "(?![\\p{L}\\p{N}])", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(question);
                String rest = match.find() ? question.substring(match.end()).trim() : null;
                if (rest != null && !(rest.isEmpty() && rule.getString("answer").contains("{rest}"))) {
                    values.put("rest", rest);
                    answer = fill(rule.getString("answer"), values, member);
                    callback = rule.has("callback") ? fill(rule.getString("callback"), values, member) : null;
                }
            }
        }
        if (answer == null) {
            answer = fill(bot.getString("default_answer"), values, member);
        }
        String time = LocalTime.now().format(CHAT_TIME);
        String questionTime = field(f, "time_question").isEmpty() ? time : field(f, "time_question");
        JSONArray chat = member.getJSONArray("chat");
        chat.put(new JSONObject().put("id", nextId("chat", "id", 0)).put("sender", "2").put("content", question)
                .put("time", questionTime).put("parent_chat_id", field(f, "parent_chat_id")));
        int answerId = nextId("chat", "id", 0);
        chat.put(new JSONObject().put("id", answerId).put("sender", "1").put("content", answer).put("time", time));
        JSONObject reply = new JSONObject().put("bot_answer", answer).put("bot_time", time)
                .put("id", String.valueOf(answerId)).put("callback", callback == null ? "no" : "yes");
        if (callback != null) {
            int callbackId = nextId("chat", "id", 0);
            chat.put(new JSONObject().put("id", callbackId).put("sender", "1").put("content", callback).put("time", time));
            reply.put("data_callback", new JSONObject().put("callback_answer", callback).put("callback_time", time)
                    .put("id", String.valueOf(callbackId)));
        }
        return success().put("data", reply);
    }

    private JSONObject updateMember(Map<String, String> f, String formField, String memberField) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        String value = field(f, formField);
        if (value.isEmpty()) {
            return failed("Isian " + formField + " tidak boleh kosong");
        }
        member.put(memberField, value);
        return success().put("msg", "Data " + memberField + " berhasil diperbarui");
    }

    private JSONObject updateBank(Map<String, String> f) throws JSONException {
        JSONObject member = memberBy("nik", field(f, "nik"));
        if (member == null) {
            return unknownNik(f);
        }
        if (field(f, "bank").isEmpty() || field(f, "norek").isEmpty()) {
            return failed("Bank dan nomor rekening harus diisi");
        }
        member.put("bank", field(f, "bank")).put("norek", field(f, "norek"));
        return success().put("msg", "Rekening diperbarui: " + field(f, "bank") + " " + field(f, "norek"));
    }

    private JSONObject updateEmail(Map<String, String> f) throws JSONException {
        JSONObject owner = memberBy("email", field(f, "email"));
        if (owner != null && !owner.getString("nik").equals(field(f, "nik"))) {
            return failed("Email " + field(f, "email") + " sudah dipakai anggota lain");
        }
        return updateMember(f, "email", "email");
    }

    /** pengurus, news and event are public: a request without nik is answered, one with an unknown nik is not. */
    private JSONObject publicList(String key, Map<String, String> f) throws JSONException {
        if (f.containsKey("nik") && memberBy("nik", field(f, "nik")) == null) {
            return unknownNik(f);
        }
        JSONArray stored = data.getJSONArray(key);
        JSONArray list = new JSONArray();
        for (int i = 0; i < stored.length(); i++) {
            JSONObject item = new JSONObject(stored.getJSONObject(i).toString());
            item.remove("content");
            list.put(item);
        }
        return success().put("data", list);
    }

    private JSONObject location(Map<String, String> f) throws JSONException {
        if (f.containsKey("nik") && memberBy("nik", field(f, "nik")) == null) {
            return unknownNik(f);
        }
        JSONObject place = data.getJSONObject("location");
        return success().put("data", place.getString("lat") + "," + place.getString("long"));
    }

    private JSONObject newsDetail(Map<String, String> f) throws JSONException {
        JSONArray news = data.getJSONArray("news");
        for (int i = 0; i < news.length(); i++) {
            JSONObject item = news.getJSONObject(i);
            if (String.valueOf(item.get("id_news")).equals(field(f, "id"))) {
                return success().put("data", new JSONArray().put(copy(item, "title", "content", "images")));
            }
        }
        return failed("Berita dengan id " + field(f, "id") + " tidak ditemukan");
    }

    private JSONObject page(String name, Map<String, String> f) throws JSONException {
        if (f.containsKey("nik") && memberBy("nik", field(f, "nik")) == null) {
            return unknownNik(f);
        }
        JSONObject page = data.getJSONObject("pages").getJSONObject(name);
        return success().put("data", new JSONArray().put(copy(page, "title", "content", "images")));
    }

    // ---- helpers ----

    private JSONObject memberBy(String key, String value) throws JSONException {
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONObject member = members.getJSONObject(i);
            if (!value.isEmpty() && member.optString(key).trim().equalsIgnoreCase(value.trim())) {
                return member;
            }
        }
        return null;
    }

    /** One more than the highest id in that list over all members (at least start + 1). */
    private int nextId(String list, String idKey, int start) throws JSONException {
        int max = start;
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            JSONArray items = members.getJSONObject(i).getJSONArray(list);
            for (int j = 0; j < items.length(); j++) {
                max = Math.max(max, items.getJSONObject(j).optInt(idKey));
            }
        }
        return max + 1;
    }

    /** An application as pengajuansaya lists it; the status text follows the current status. */
    private JSONObject listed(JSONObject record) throws JSONException {
        return copy(record, "pengajuanid", "nomor_pengajuan", "icon_pengajuan", "text_tipe_pengajuan", "tanggal",
                "status", "content", "bukti_transfer")
                .put("text_status", data.getJSONObject("status_texts").optString(record.getString("status")));
    }

    private static String account(Map<String, String> f, JSONObject member) {
        String holder = field(f, "anbank").isEmpty() ? member.optString("name") : field(f, "anbank");
        return line("Rekening", field(f, "bank") + " " + field(f, "norek") + " a.n. " + holder);
    }

    private static String line(String label, String value) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<b>" + label + ":</b> " + escaped;
    }

    /** Replaces {question}, {rest} and {any member field} in a bot text. */
    private static String fill(String template, Map<String, String> values, JSONObject member) {
        Matcher match = PLACEHOLDER.matcher(template);
        StringBuilder out = new StringBuilder();
        while (match.find()) {
            String key = match.group(1);
            match.appendReplacement(out, Matcher.quoteReplacement(values.getOrDefault(key, member.optString(key))));
        }
        return match.appendTail(out).toString();
    }

    /** The digits of a money text ("1.500.000" or "Rp. 1500000"); 0 when there are none or too many. */
    private static long money(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() || digits.length() > 12 ? 0 : Long.parseLong(digits);
    }

    /** 1500000 as "1.500.000". */
    private static String money(long amount) {
        return String.format(Locale.ROOT, "%,d", amount).replace(',', '.');
    }

    private static JSONObject copy(JSONObject source, String... keys) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : keys) {
            out.put(key, source.get(key));
        }
        return out;
    }

    private static String field(Map<String, String> f, String name) {
        return f.getOrDefault(name, "");
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("status", "success");
    }

    private static JSONObject failed(String msg) throws JSONException {
        return new JSONObject().put("status", "failed").put("msg", msg);
    }

    private static JSONObject unknownNik(Map<String, String> f) throws JSONException {
        return failed("NIK " + field(f, "nik") + " tidak ditemukan");
    }
}
