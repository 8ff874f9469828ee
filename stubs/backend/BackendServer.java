// Stand-in for the app's backend server, for local runs and tests.
// Keeps all state in memory; the catalogue and seeded accounts come from catalogue.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String DEFAULT_DATA_FILE = "stubs/backend/catalogue.json";

    // ---- catalogue file structure ----

    static class Catalogue {
        List<Subject> subjects;
        Map<String, List<String>> modules;
        List<Course> courses;
        List<Account> accounts;
    }

    static class Subject {
        int id;
        String name;
    }

    static class Course {
        String id;
        String title;
        int subject;
        String module;
        boolean free;
        List<Video> videos;
    }

    static class Video {
        String vid;
        String title;
        Integer question_num;
    }

    static class Account {
        String phone;
        String password;
        String user_id;
        int unread;
        List<String> courses;
        Map<String, Integer> progress;
        // runtime state
        transient String token;
        transient Map<String, Map<String, String>> bindings;
        transient LocalDate day;
        transient Set<String> tasksToday;
        transient int creditsToday;
    }

    // ---- state ----

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Random random = new Random();
    private final Catalogue catalogue;
    private final Map<String, Course> coursesById = new LinkedHashMap<String, Course>();
    private final Map<String, Account> accountsByPhone = new HashMap<String, Account>();
    private final Map<String, Account> accountsByToken = new HashMap<String, Account>();
    private final Set<String> supersededTokens = new HashSet<String>();
    private final Set<String> csrfTokens = new HashSet<String>();
    private final Map<String, String> captchas = new HashMap<String, String>();
    private long nextUserId = 10001;

    private HttpServer server;
    private ExecutorService executor;

    private BackendServer(String dataFile) throws IOException {
        Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8);
        try {
            catalogue = new Gson().fromJson(reader, Catalogue.class);
        } finally {
            reader.close();
        }
        for (Course c : catalogue.courses) {
            if (c.videos == null) {
                c.videos = new ArrayList<Video>();
            }
            coursesById.put(c.id, c);
        }
        for (Account a : catalogue.accounts) {
            initAccount(a);
            accountsByPhone.put(a.phone, a);
            long id = Long.parseLong(a.user_id);
            if (id >= nextUserId) {
                nextUserId = id + 1;
            }
        }
    }

    private static void initAccount(Account a) {
        if (a.courses == null) {
            a.courses = new ArrayList<String>();
        }
        if (a.progress == null) {
            a.progress = new HashMap<String, Integer>();
        }
        a.bindings = new HashMap<String, Map<String, String>>();
        a.tasksToday = new LinkedHashSet<String>();
    }

    // ---- start / stop ----

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <port> [data file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String dataFile = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        BackendServer s = start(port, dataFile);
        System.out.println("BackendServer listening on http://127.0.0.1:" + s.getPort() + "/");
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA_FILE);
    }

    private static BackendServer start(int port, String dataFile) throws IOException {
        final BackendServer s = new BackendServer(dataFile);
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", exchange -> s.handle(exchange));
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String captchaFor(String phone) {
        return captchas.get(phone);
    }

    /** The access token of the third-party account of that type bound to the phone's account, or null. */
    public synchronized String bindingOf(String phone, String type) {
        Map<String, String> binding = accountsByPhone.get(phone).bindings.get(type);
        return binding == null ? null : binding.get("access_token");
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                params.putAll(parseForm(readBody(ex.getRequestBody())));
            }
            String token = ex.getRequestHeaders().getFirst("token");
            String csrf = ex.getRequestHeaders().getFirst("X-CSRF-Token");
            answer = dispatch(path, params, token, csrf);
        } catch (Exception e) {
            answer = reply(1, "服务器错误", null);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> m = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(0, "成功", data);
    }

    private static JsonObject refuse(String msg) {
        return reply(1, msg, null);
    }

    private synchronized JsonObject dispatch(String path, Map<String, String> p, String token, String csrf) {
        if (path.equals("csrf")) {
            return csrf();
        } else if (path.equals("sms/captcha")) {
            return smsCaptcha(p);
        } else if (path.equals("member/register") || path.equals("member/login")) {
            if (csrf == null || !csrfTokens.contains(csrf)) {
                return refuse("CSRF校验失败");
            }
            return path.equals("member/register") ? register(p) : login(p);
        } else if (path.equals("question/subjects")) {
            return subjects();
        } else if (path.equals("course/list")) {
            return courseList(p);
        } else if (path.equals("subject/modules")) {
            return subjectModules(p);
        } else if (path.equals("member/personal") || path.equals("member/courses") || path.equals("course/videos")) {
            Account a = accountsByToken.get(token == null ? "" : token);
            if (a == null) {
                if (token != null && supersededTokens.contains(token)) {
                    return reply(40002, "账号已在其他设备登录", null);
                }
                return reply(40001, "登录已过期，请重新登录", null);
            }
            if (path.equals("member/personal")) {
                return personal(a);
            } else if (path.equals("member/courses")) {
                return memberCourses(a, p);
            } else {
                return courseVideos(a, p);
            }
        }
        return refuse("接口不存在");
    }

    // ---- endpoints ----

    private synchronized JsonObject csrf() {
        String t = newRandomToken();
        csrfTokens.add(t);
        JsonObject r = ok(new JsonObject());
        r.addProperty("csrf_token", t);
        return r;
    }

    private synchronized JsonObject smsCaptcha(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1[3-9][0-9]{9}")) {
            return refuse("手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, code);
        System.out.println("SMS captcha for " + phone + ": " + code);
        return ok(null);
    }

    private synchronized JsonObject register(Map<String, String> p) {
        String phone = p.get("phone");
        String code = p.get("code");
        String expected = phone == null ? null : captchas.get(phone);
        if (expected == null || !expected.equals(code)) {
            return refuse("验证码错误");
        }
        captchas.remove(phone);
        int won = 0;
        Account a = accountsByPhone.get(phone);
        if (a == null) {
            a = new Account();
            a.phone = phone;
            a.user_id = String.valueOf(nextUserId++);
            initAccount(a);
            accountsByPhone.put(phone, a);
            won += finishTask(a, "register", 10);
        }
        return loginStep(a, won);
    }

    private synchronized JsonObject login(Map<String, String> p) {
        Account a = accountsByPhone.get(p.get("username"));
        String password = p.get("password");
        if (a == null || a.password == null || !a.password.equals(password)) {
            return refuse("账号或密码错误");
        }
        String accessToken = p.get("access_token");
        String openid = p.get("openid");
        String type = p.get("type");
        if (accessToken != null && openid != null && type != null) {
            Map<String, String> binding = new HashMap<String, String>();
            binding.put("openid", openid);
            binding.put("access_token", accessToken);
            a.bindings.put(type, binding);
        }
        return loginStep(a, 0);
    }

    private synchronized JsonObject loginStep(Account a, int won) {
        if (a.token != null) {
            accountsByToken.remove(a.token);
            supersededTokens.add(a.token);
        }
        a.token = newRandomToken();
        accountsByToken.put(a.token, a);
        won += finishTask(a, "login", 5);
        JsonObject d = new JsonObject();
        d.addProperty("token", a.token);
        d.addProperty("user_id", a.user_id);
        d.addProperty("cridits", won);
        return ok(d);
    }

    private synchronized JsonObject personal(Account a) {
        rollDay(a);
        JsonObject task = new JsonObject();
        task.addProperty("count", String.valueOf(a.tasksToday.size()));
        task.addProperty("credits", String.valueOf(a.creditsToday));
        JsonObject d = new JsonObject();
        d.addProperty("unread", a.unread);
        d.add("task", task);
        return ok(d);
    }

    private synchronized JsonObject memberCourses(Account a, Map<String, String> p) {
        int module = parseInt(p.get("module"), -1);
        JsonArray list = new JsonArray();
        for (String id : a.courses) {
            Course c = coursesById.get(id);
            if (c == null || !c.free) {
                continue;
            }
            if (module != -1 && c.subject != module) {
                continue;
            }
            list.add(brief(c));
        }
        JsonObject d = new JsonObject();
        d.add("course", list);
        return ok(d);
    }

    private synchronized JsonObject courseVideos(Account a, Map<String, String> p) {
        String cid = p.get("cid");
        Course c = cid == null ? null : coursesById.get(cid);
        if (c == null) {
            return refuse("课程不存在");
        }
        JsonArray videos = new JsonArray();
        for (Video v : c.videos) {
            JsonObject o = new JsonObject();
            o.addProperty("vid", v.vid);
            o.addProperty("title", v.title);
            if (v.question_num != null) {
                o.addProperty("question_num", String.valueOf(v.question_num));
            }
            Integer done = a.progress.get(v.vid);
            o.addProperty("complete_question", done == null ? 0 : done);
            videos.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("is_buy", 0);
        d.add("videos", videos);
        return ok(d);
    }

    private synchronized JsonObject subjects() {
        JsonArray list = new JsonArray();
        for (Subject s : catalogue.subjects) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("subject", s.name);
            list.add(o);
        }
        return ok(list);
    }

    private synchronized JsonObject courseList(Map<String, String> p) {
        int subject = parseInt(p.get("subject"), Integer.MIN_VALUE);
        JsonArray list = new JsonArray();
        for (Course c : coursesById.values()) {
            if (c.subject == subject) {
                list.add(brief(c));
            }
        }
        JsonObject d = new JsonObject();
        d.add("course", list);
        return ok(d);
    }

    private synchronized JsonObject subjectModules(Map<String, String> p) {
        int subject = parseInt(p.get("subject"), Integer.MIN_VALUE);
        JsonArray modules = new JsonArray();
        List<String> names = catalogue.modules == null ? null : catalogue.modules.get(String.valueOf(subject));
        if (names != null) {
            for (String name : names) {
                JsonArray chapters = new JsonArray();
                for (Course c : coursesById.values()) {
                    if (c.subject == subject && name.equals(c.module)) {
                        chapters.add(brief(c));
                    }
                }
                JsonObject m = new JsonObject();
                m.addProperty("title", name);
                m.add("chapters", chapters);
                modules.add(m);
            }
        }
        JsonArray free = new JsonArray();
        for (Course c : coursesById.values()) {
            if (c.subject == subject && c.free) {
                free.add(brief(c));
            }
        }
        JsonObject d = new JsonObject();
        d.add("modules", modules);
        d.add("free", free);
        return ok(d);
    }

    // ---- helpers ----

    private synchronized int finishTask(Account a, String task, int credits) {
        rollDay(a);
        if (!a.tasksToday.add(task)) {
            return 0;
        }
        a.creditsToday += credits;
        return credits;
    }

    private static void rollDay(Account a) {
        LocalDate today = LocalDate.now();
        if (!today.equals(a.day)) {
            a.day = today;
            a.tasksToday.clear();
            a.creditsToday = 0;
        }
    }

    private static JsonObject brief(Course c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        return o;
    }

    private static int parseInt(String s, int fallback) {
        if (s == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String newRandomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
