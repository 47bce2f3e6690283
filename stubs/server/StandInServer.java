package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Stand-in for the Three Heroes community server, which is not rebuilt here: a small HTTP server on localhost
 * that answers every path of api.ApiService (the path is the method name), the picture uploader
 * (/tmp/uniformuploader, pictures then served under /uploads/), the agreement pages (/app/api/xieyi1..3), the
 * WeGame login page and the self-update config (/data/config.xml). Everything lives in memory, seeded with a
 * few games, guides, news, posts, users, game accounts (zilong / 123456), roles with their xubao records and system
 * messages (each also an article under its id), so that what one call sends (a post, a reply, a like, a nickname, a
 * bound role, an uploaded picture) is what later calls return.
 * A request that carries `sign` (and every request of the paths the app signs) must carry the MD5 the app
 * computes: over all other parameters sorted by name, or over "apptoken=..&time=.." or "apptoken=..", followed
 * by one of the app's salts (YOUR_SIGN_SALT, YOUR_SIGN_SECRET, YOUR_SIGN_KEY, SIGN_SALT_PLACEHOLDER); otherwise it answers 1002.
 * The self-update config announces {@link #appVersion} with the update package (uploads/threeheros.apk), which
 * is served, like every upload, whole or by Range.
 * Start it with StandInServer.start() (a free port; points the system property threeheros.server at it),
 * stop it with stop(); or run main([port]) and start the app with -Dthreeheros.server=http://127.0.0.1:port/.
 */
public final class StandInServer {

    public static final String SERVER_PROPERTY = "threeheros.server";
    static final String[] SALTS = {"YOUR_SIGN_SALT", "YOUR_SIGN_SECRET", "YOUR_SIGN_KEY", "SIGN_SALT_PLACEHOLDER"};
    static final int PAGE = 10;
    static final byte[] BLANK_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Req {
        final String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String authorization;

        Req(String path) {
            this.path = path;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class User {
        String uid, tel, token, nickname, signature = "", img = "";
        Set<String> shown;
        final List<Map<String, Object>> roles = new ArrayList<>();
        final Set<String> collects = new HashSet<>(), blocked = new HashSet<>();
    }

    static final class Item {
        String kind, id, gid, uid, title = "", pic = "", content = "", intro = "", tzlx = "1", draft = "0", draftType = "";
        List<String> pics = new ArrayList<>();
        long addtime;
        final Set<String> likes = new HashSet<>(), collectors = new HashSet<>();
    }

    static final class Reply {
        String id, djid, thread, hid, uid, ouid, content;
        long addtime;
        final Set<String> likes = new HashSet<>();
    }

    static final class Event {
        String to, kind, from, plid, djid, typeid, con, said;
        long time;
        boolean read;
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> signed = new HashSet<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Map<String, Object>> games = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> servers = new HashMap<>();
    final Map<String, List<List<Map<String, Object>>>> xubao = new HashMap<>(); // 角色 id -> 它的续宝记录
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Reply> replies = new LinkedHashMap<>();
    final List<Event> events = new ArrayList<>();
    final List<Map<String, Object>> system = new ArrayList<>();
    final Map<String, Set<String>> systemRead = new HashMap<>();
    final List<Map<String, Object>> banners = new ArrayList<>(), news = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String[]> gameTokens = new HashMap<>();
    final Map<String, String> gamePasswords = new HashMap<>();
    final Set<String> picTokens = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>(), reports = new ArrayList<>();
    /** The version /data/config.xml announces; a newer one than the app's makes it offer the update. */
    public volatile String appVersion = "1.0.15";

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed();
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port and points threeheros.server at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0);
        System.setProperty(SERVER_PROPERTY, server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Three Heroes stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last "sent" to a phone number (login, game-account login). */
    public synchronized String codeFor(String tel) {
        return codes.get(tel);
    }

    // region seed data
    private void seed() {
        String[][] gameRows = {
                {"1", "三国群英传", "群英传", "1", "1"}, {"2", "三国群英传·霸王之业", "霸王之业", "2", "0"},
                {"3", "群英传说", "群英传说", "0", "0"}};
        String[] prizes = {"金币", "元宝", "将魂", "战马", "兵书", "宝石"};
        int n = 0;
        for (String[] g : gameRows) {
            games.add(m("id", g[0], "name", g[1], "sname", g[2], "logo", pic("game" + g[0]),
                    "bg", pic("bg" + g[0]), "isfixed", "1".equals(g[0]) ? "1" : "0", "isshow", 1,
                    "isband", Integer.parseInt(g[3]), "status", 1, "hasjy", Integer.parseInt(g[4])));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int s = 1; s <= 2; s++) {
                list.add(m("sid", g[0] + "0" + s, "servername", g[2] + s + "服"));
                for (int k = 1; k <= 2; k++) { // 游戏账号 zilong 在这个服的第 k 个角色续宝过 k 次，每次得两样
                    List<List<Map<String, Object>>> records = new ArrayList<>();
                    for (int j = 0; j < k; j++, n++) {
                        records.add(Arrays.asList(m("title", prizes[n % 6], "item", prizes[n % 6], "num", String.valueOf(100 * (n + 1))),
                                m("title", prizes[(n + 1) % 6], "item", prizes[(n + 1) % 6], "num", String.valueOf(n + 1))));
                    }
                    xubao.put(roleId(g[0] + "0" + s, "zilong", k), records);
                }
            }
            servers.put(g[0], list);
        }
        User a = user("13800000001", "赵云", "常山赵子龙");
        gamePasswords.put("zilong", "123456");
        User b = user("13800000002", "貂蝉", "闭月");
        String[][] guideRows = {{"1", "新手入门攻略", "从建国到统一的第一步"}, {"1", "武将培养指南", "技能与装备的搭配"},
                {"2", "霸王之业阵法详解", "八阵图的用法"}, {"3", "群英传说活动速览", "本周活动一览"}};
        for (String[] g : guideRows) {
            Item it = item("guide", g[0], b.uid, g[2]);
            it.title = g[1];
            it.intro = g[2];
            it.pic = pic("guide" + it.id);
            news.add(m("id", it.id, "gid", g[0], "gamename", gameName(g[0]), "gamenameclo", gameName(g[0]), "title", g[1],
                    "pic", it.pic, "jumptype", "news", "jump", it.id, "addtime", it.addtime));
            if (filter(banners, x -> g[0].equals(x.get("gid"))).isEmpty()) {
                banners.add(m("id", banners.size() + 1, "gid", g[0], "gamename", gameName(g[0]), "title", g[1], "pic", pic("banner" + g[0]),
                        "jumptype", "news", "jump", it.id, "content", g[2]));
            }
        }
        byte[] apk = new byte[300 * 1024];
        new Random(15).nextBytes(apk);
        uploads.put("threeheros.apk", apk);
        item("post", "1", a.uid, "求组队，周末一起打群雄逐鹿").pics.add(pic("post1"));
        item("post", "1", b.uid, "出售橙色武将卡，价格可议").tzlx = "2";
        addReply(items.keySet().iterator().next(), "", a.uid, "写得很详细，收藏了", null);
        for (String[] s : new String[][]{{"1", "版本更新公告", "新版本已上线，欢迎体验", "notice"}, {"2", "活动通知", "周末双倍经验", "event"}}) {
            Item it = item("system", s[0], null, s[2]); // 系统消息是它 id 下的一篇文章：标题、正文、评论
            it.title = s[1];
            it.pic = pic(s[3]);
            system.add(m("id", it.id, "gid", s[0], "classid", s[0], "title", it.title, "content", it.content,
                    "pic", it.pic, "img", it.pic, "addtime", String.valueOf(it.addtime)));
        }
        for (int i = 1; i <= 8; i++) { // 攻略多于一页：首页和游戏页的攻略可以加载更多
            Item it = item("guide", "1", b.uid, "第" + i + "关的打法");
            it.title = "群英传关卡心得" + i;
            it.intro = it.content;
            it.pic = pic("guide" + it.id);
            it.addtime -= 86400L * i; // 旧攻略：排在前几篇之后
        }
    }

    /** Seed pictures are blank 1x1 PNGs served by the stand-in itself. */
    private String pic(String name) {
        uploads.put(name + ".png", BLANK_PNG);
        return base() + "uploads/" + name + ".png";
    }
    // endregion

    // region routes: one entry per ApiService path
    private void routes() {
        // 登录与账号
        on("sendPhoneCode", true, r -> {
            codes.put(r.s("tel"), String.format("%06d", random.nextInt(1000000)));
            return ok();
        });
        on("login", true, r -> {
            String code = codes.get(r.s("tel"));
            if (code == null || !code.equals(r.s("code"))) {
                return fail(1001, "验证码错误");
            }
            codes.remove(r.s("tel"));
            return auth(userByTel(r.s("tel")));
        });
        on("loginByToken", true, r -> r.s("logintoken").isEmpty() ? fail(1001, "一键登录失败") : auth(userByTel(r.s("logintoken"))));
        on("cancelLogin", true, r -> {
            User u = me(r);
            if (u == null) {
                return fail(1001, "登录已失效");
            }
            users.remove(u.uid);
            return ok();
        });
        on("getAppToken", true, r -> me(r) == null ? fail(1001, "登录已失效") : ok());
        on("getUserInfo", true, r -> {
            User u = me(r);
            return u == null ? m("code", "1001", "msg", "登录已失效")
                    : m("code", "1000", "msg", "", "data", m("img", u.img, "nickname", u.nickname, "signature", u.signature));
        });
        on("updateUserInfo", true, r -> {
            User u = me(r);
            if (u == null) {
                return fail(1001, "登录已失效");
            }
            if (r.p.containsKey("nickname")) {
                u.nickname = r.s("nickname");
            }
            if (r.p.containsKey("signature")) {
                u.signature = r.s("signature");
            }
            return ok();
        });
        on("getImageToken", false, r -> picToken(1));
        on("getPicToken", false, r -> picToken(9)); // 帖子的每个图片位一个
        on("uploadUserHead", true, r -> {
            User u = me(r);
            if (u == null) {
                return fail(1001, "登录已失效");
            }
            u.img = r.s("pic");
            return ok();
        });
        on("fetchUserState", false, r -> users.containsKey(r.s("uid")) ? ok() : fail(1041, "用户不存在"));
        on("submitParams", true, r -> {
            feedback.add(new HashMap<>(r.p));
            return ok();
        });
        on("uploadFile", true, r -> {
            if (r.files.isEmpty()) {
                return fail(1001, "没有文件");
            }
            String key = r.files.keySet().iterator().next();
            String url = store(r.files.get(key), r.fileNames.get(key));
            return m("code", 1000, "msg", url, "img", url);
        });
        // 首页与游戏
        on("getSupportGames", false, r -> supportGames(r.s("uid")));
        on("fetchSupportGames", false, r -> supportGames(r.s("uid")));
        on("updateSupportGames", false, r -> {
            User u = users.get(r.s("uid"));
            if (u == null) {
                return fail(1041, "用户不存在");
            }
            u.shown = new HashSet<>(Arrays.asList(r.s("gids").split(",")));
            return ok();
        });
        on("getHomeIndex", false, r -> {
            List<Map<String, Object>> strip = new ArrayList<>();
            for (Map<String, Object> g : games) {
                strip.add(m("gid", g.get("id"), "gamename", g.get("name"), "buttonpic", g.get("logo"), "gameindexpic", g.get("bg"), "slogan", g.get("sname")));
            }
            // 活动：每个游戏一个进行中、一个已结束，点开是该游戏的一篇攻略
            List<Map<String, Object>> open = new ArrayList<>(), over = new ArrayList<>();
            long t = now();
            for (Map<String, Object> g : games) {
                String gid = (String) g.get("id");
                List<Item> guide = select(it -> "guide".equals(it.kind) && it.gid.equals(gid));
                String jump = guide.isEmpty() ? "" : guide.get(0).id;
                open.add(m("gid", gid, "gamename", g.get("name"), "gameicon", g.get("logo"), "pic", pic("activity" + gid), "title", g.get("sname") + "周末双倍",
                        "starttime", String.valueOf(t - 86400), "endtime", String.valueOf(t + 7 * 86400), "status", 1, "jumptype", "news", "jump", jump));
                over.add(m("gid", gid, "gamename", g.get("name"), "gameicon", g.get("logo"), "pic", pic("activity" + gid), "title", g.get("sname") + "开服庆典",
                        "starttime", String.valueOf(t - 30 * 86400), "endtime", String.valueOf(t - 86400), "status", 2, "jumptype", "news", "jump", jump));
            }
            return m("lbt", banners, "game", strip, "hd", m("open", open, "over", over, "px", new ArrayList<>()), "news", guides(null, 1, null));
        });
        on("getHomeGuides", false, r -> guides(null, r.i("page", 1), null));
        on("getHomeNews", false, r -> page(filter(news, n -> r.s("gid").equals(n.get("gid"))), r.i("page", 1)));
        on("getGamePage", false, r -> {
            String gid = r.s("gid");
            List<Map<String, Object>> gameBanners = filter(banners, b -> gid.equals(b.get("gid")));
            List<Map<String, Object>> gameNews = filter(news, n -> gid.equals(n.get("gid")));
            return m("xw", m("tw", gameBanners, "news", gameNews), "tj", m("lbt", gameBanners, "news", guides(gid, 1, null), "xw", gameNews),
                    "tools", tools(gid), "gl", guides(gid, 1, null));
        });
        on("getGameGuides", false, r -> guides(r.s("gid"), r.i("page", 1), r.s("uid")));
        on("getNewsList", false, r -> guides(r.s("id"), r.i("page", 1), null));
        on("getNewsContent", false, r -> {
            Item it = items.get(r.s("id"));
            return it == null ? m() : m("title", it.title, "content", it.content, "uname", name(it.uid),
                    "uhead", head(it.uid), "addtime", String.valueOf(it.addtime));
        });
        on("getTools", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : games) {
                // 第一个游戏有轮播和特色功能（打开能力页），其余只有工具列表
                boolean first = "1".equals(g.get("id"));
                list.add(m("name", g.get("name"), "logo", g.get("logo"), "tools", tools((String) g.get("id")),
                        "lbt", first ? Collections.singletonList(m("title", "续宝查询", "pic", pic("lbt1"), "jumptype", "tools", "jump", "3")) : new ArrayList<>(),
                        "feature", first ? tools("1").subList(0, 1) : new ArrayList<>()));
            }
            return list;
        });
        // 帖子、评论与点赞
        on("getDynamicList", false, r -> posts(r.s("gid"), "1", r.s("uid"), r.i("page", 1)));
        on("getDealList", false, r -> posts(r.s("gid"), "2", r.s("uid"), r.i("page", 1)));
        on("getDynamicDetail", false, r -> dynamicDetail(r.s("id"), r.s("uid"), r.i("sort", 1)));
        on("getDynamicDiscussList", false, r -> {
            // id 是一条评论或回复时：它所在的帖子，hf 为这条评论和它的回复（hid 都是评论 id）
            Reply c = replies.get(r.s("id"));
            if (c == null) {
                return dynamicDetail(r.s("id"), r.s("uid"), 1);
            }
            Reply top = c.thread == null ? c : replies.get(c.thread);
            List<Map<String, Object>> hf = new ArrayList<>();
            List<Reply> thread = thread(top);
            thread.add(0, top);
            for (Reply x : thread) {
                hf.add(m("id", x.id, "uid", x.uid, "ouid", x == top ? null : userDto(x.ouid), "hid", top.id, "addtime", String.valueOf(x.addtime),
                        "content", x.content, "isdz", liked(x.likes, r.s("uid")), "zannum", String.valueOf(x.likes.size()), "user", userDto(x.uid)));
            }
            Map<String, Object> detail = (Map<String, Object>) dynamicDetail(top.djid, r.s("uid"), 1);
            if (detail.get("data") != null) {
                ((Map<String, Object>) detail.get("data")).put("hf", hf);
            }
            return detail;
        });
        on("getDraftDetail", false, r -> {
            Item it = items.get(r.s("tid"));
            return it == null ? fail(1001, "草稿不存在") : ok("data", m("id", it.id, "gid", it.gid, "content", it.content,
                    "pics", it.pics, "tzlx", it.tzlx, "iscaogao", "1".equals(it.draft) ? "0" : "1", "addtime", String.valueOf(it.addtime)));
        });
        on("getReplyList", false, r -> {
            Reply c = replies.get(r.s("id"));
            if (c == null) {
                return new ArrayList<>();
            }
            List<Map<String, Object>> thread = new ArrayList<>();
            for (Reply x : thread(c)) {
                thread.add(m("id", x.id, "hid", x.hid, "djid", x.djid, "uid", x.uid, "uname", name(x.uid), "uhead", head(x.uid),
                        "bhfuname", name(x.ouid), "content", x.content, "addtime", String.valueOf(x.addtime), "isdz", liked(x.likes, r.s("uid")), "zan", x.likes.size()));
            }
            return Collections.singletonList(m("id", c.id, "hid", c.hid, "djid", c.djid, "uid", c.uid, "uname", name(c.uid), "uhead", head(c.uid),
                    "content", c.content, "addtime", String.valueOf(c.addtime), "isdz", liked(c.likes, r.s("uid")), "zan", String.valueOf(c.likes.size()), "hfarr", thread));
        });
        on("getMainBodyDetail", false, r -> {
            Item it = items.get(r.s("id"));
            if (it == null) {
                return m();
            }
            List<Map<String, Object>> tl = new ArrayList<>();
            for (Reply c : comments(it.id)) {
                List<Map<String, Object>> hf = new ArrayList<>();
                for (Reply x : thread(c)) {
                    hf.add(m("id", x.id, "hid", x.hid, "djid", x.djid, "gid", it.gid, "uid", x.uid, "uname", name(x.uid), "uhead", head(x.uid),
                            "bhfuid", x.ouid, "bhfuname", name(x.ouid), "content", x.content, "addtime", String.valueOf(x.addtime),
                            "isdz", liked(x.likes, r.s("uid")), "zan", x.likes.size(), "tzlx", "3"));
                }
                tl.add(m("id", c.id, "hid", c.hid, "djid", c.djid, "gid", it.gid, "uid", c.uid, "uname", name(c.uid), "uhead", head(c.uid),
                        "content", c.content, "addtime", String.valueOf(c.addtime), "isdz", liked(c.likes, r.s("uid")), "zan", String.valueOf(c.likes.size()),
                        "tzlx", "3", "hfarr", hf));
            }
            return m("title", it.title, "content", it.content, "gid", it.gid, "uname", name(it.uid), "uhead", head(it.uid),
                    "addtime", String.valueOf(it.addtime), "isdz", liked(it.likes, r.s("uid")), "zan", String.valueOf(it.likes.size()),
                    "pinlun", String.valueOf(comments(it.id).size()), "tl", tl);
        });
        on("post", false, r -> {
            if (!users.containsKey(r.s("uid"))) {
                return fail(1041, "用户不存在");
            }
            Item it = items.get(r.s("tid"));
            if (it == null || !"post".equals(it.kind)) {
                it = item("post", r.s("gid"), r.s("uid"), r.s("content"));
            }
            it.gid = r.s("gid");
            it.content = r.s("content");
            it.tzlx = r.p.containsKey("tzxlx") ? r.s("tzxlx") : "1";
            it.draft = "2".equals(r.s("caogaotype")) ? "1" : "0"; // 发布时 caogaotype=1，存草稿时 2
            it.draftType = r.s("caogaotype");
            it.pics = r.s("fmt").isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(r.s("fmt").split(",")));
            return ok("id", it.id);
        });
        on("like", true, this::like);
        on("postLike", true, this::like);
        on("likeMainBody", true, this::like);
        on("collectDynamic", false, r -> collect(r.s("uid"), r.s("id")));
        on("replyDiscussNew", false, r -> replyTo(r.s("pid"), r.s("hid"), r.s("uid"), r.s("content"), r.s("ouid")));
        on("postReply", false, r -> replyTo(r.s("pid"), r.s("hid"), r.s("uid"), r.s("content"), r.s("ouid")));
        on("replyDiscuss", true, r -> {
            User u = me(r);
            return u == null ? fail(1001, "登录已失效") : replyTo(r.s("id"), r.s("plid"), u.uid, r.s("content"), "");
        });
        on("replyMainBody", true, r -> {
            User u = me(r);
            return u == null ? fail(1001, "登录已失效") : replyTo(r.s("id"), "", u.uid, r.s("content"), "");
        });
        on("getReportOptions", false, r -> ok("data", Arrays.asList(m("id", 1, "title", "垃圾广告"), m("id", 2, "title", "色情低俗"),
                m("id", 3, "title", "人身攻击"), m("id", 4, "title", "其他"))));
        on("submitReport", false, r -> {
            reports.add(new HashMap<>(r.p));
            return ok();
        });
        // 个人主页
        on("getPersonalInfo", false, r -> {
            User u = users.get(r.s("uid"));
            return u == null ? fail(1041, "该用户已注销") : ok("data", m("img", u.img, "name", u.nickname, "signature", u.signature));
        });
        on("getPosts", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item it : select(it -> "post".equals(it.kind) && it.uid.equals(r.s("uid")) && "0".equals(it.draft))) {
                User u = users.get(it.uid);
                list.add(m("id", it.id, "uid", it.uid, "gid", it.gid, "typeid", it.tzlx, "bigtype", it.tzlx, "content", it.content, "pics", it.pics,
                        "fmt", it.pics.isEmpty() ? "" : it.pics.get(0), "addtime", String.valueOf(it.addtime), "iscaogao", it.draft, "isshow", "1",
                        "isdz", liked(it.likes, r.s("myuid")), "issoucang", it.collectors.contains(r.s("myuid")) ? 1 : 0, "zannum", String.valueOf(it.likes.size()),
                        "pinlun", comments(it.id).size(), "hid", "", "pid", "", "ouid", "",
                        "user", m("id", u.uid, "img", u.img, "name", u.nickname, "signature", u.signature, "indexgames", "")));
            }
            return ok("data", page(list, r.i("page", 1)));
        });
        on("collect", false, r -> collect(r.s("myuid"), r.s("id")));
        on("delete", false, r -> {
            Item it = items.get(r.s("id"));
            if (it == null || !it.uid.equals(r.s("uid"))) {
                return fail(1001, "无法删除");
            }
            items.remove(it.id);
            return ok();
        });
        on("getDraftsList", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item it : select(it -> "post".equals(it.kind) && it.uid.equals(r.s("uid")) && "1".equals(it.draft))) {
                list.add(m("id", it.id, "uid", it.uid, "tzlx", it.tzlx, "content", it.content, "addtime", String.valueOf(it.addtime), "gid", it.gid,
                        "pics", it.pics, "zan", it.likes.size(), "pinlun", comments(it.id).size(), "issoucang", it.collectors.contains(it.uid) ? 1 : 0,
                        "isdz", liked(it.likes, it.uid), "uname", name(it.uid), "uhead", head(it.uid)));
            }
            return ok("data", list);
        });
        on("getCollectList", false, r -> {
            User me = users.get(r.s("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item it : select(it -> me != null && me.collects.contains(it.id))) {
                list.add(m("id", it.id, "uid", it.uid, "gid", it.gid, "uname", name(it.uid), "uhead", head(it.uid), "addtime", String.valueOf(it.addtime),
                        "scon", it.content, "fmt", it.pics, "pltype", it.tzlx, "pltype2", it.tzlx, "issoucang", 1, "isdz", liked(it.likes, me.uid),
                        "dznum", String.valueOf(it.likes.size()), "pinlun", comments(it.id).size()));
            }
            return m("code", 1000, "msg", list);
        });
        on("getBlackList", false, r -> {
            User me = users.get(r.s("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uid : me == null ? Collections.<String>emptySet() : me.blocked) {
                User u = users.get(uid);
                list.add(m("id", uid, "img", u == null ? "" : u.img, "name", name(uid), "signature", u == null ? "" : u.signature));
            }
            return ok("data", list);
        });
        on("removeBlacklist", false, r -> {
            User me = users.get(r.s("myuid"));
            if (me == null) {
                return fail(1041, "用户不存在");
            }
            if (!me.blocked.remove(r.s("uid"))) {
                me.blocked.add(r.s("uid"));
            }
            return ok();
        });
        // 消息
        on("getTotalMessage", false, r -> {
            User u = me(r);
            return u != null && unread(u.uid, null) + unreadSystem(u.uid) > 0 ? ok() : fail(1001, "暂无新消息");
        });
        on("getMainMessage", false, r -> {
            User u = me(r);
            String uid = u == null ? "" : u.uid;
            Map<String, Object> last = system.get(system.size() - 1);
            return m("code", 1000, "msg", m("pl", String.valueOf(unread(uid, "pl")), "zan", String.valueOf(unread(uid, "zan")),
                    "xitong", m("id", last.get("id"), "title", last.get("title"), "isread", unreadSystem(uid) == 0 ? 1 : 0)));
        });
        on("getSystemAllMessage", false, r -> ok("data", m("pl", unread(r.s("uid"), "pl"), "zan", unread(r.s("uid"), "zan"),
                "xitong", unreadSystem(r.s("uid")))));
        on("getSystemMessage", false, r -> m("code", 1000, "msg", system));
        on("systemList", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : system) {
                boolean read = systemRead.getOrDefault(r.s("uid"), Collections.emptySet()).contains(s.get("id"));
                list.add(m("pic", s.get("pic"), "title", s.get("title"), "content", s.get("content"), "addtime", s.get("addtime"), "newnum", read ? 0 : 1));
            }
            return ok("data", list);
        });
        on("getSystemDetail", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : system) {
                systemRead.computeIfAbsent(r.s("uid"), k -> new HashSet<>()).add((String) s.get("id"));
                list.add(m("pic", s.get("pic"), "content", s.get("content"), "addtime", s.get("addtime")));
            }
            return ok("data", list);
        });
        on("getMessageLikeList", false, r -> ok("data", page(messages(r.s("uid"), "zan"), r.i("page", 1))));
        on("getMessageBeReply", false, r -> ok("data", page(messages(r.s("uid"), "pl"), r.i("page", 1))));
        // 游戏角色与工具
        on("getRolesNum", true, r -> {
            User u = me(r);
            if (u == null) {
                return fail(1001, "登录已失效");
            }
            int num = 0;
            for (Map<String, Object> g : games) {
                if ((Integer) g.get("isband") > 0 && rolesOf(u, (String) g.get("id")).isEmpty()) {
                    num++;
                }
            }
            return ok("num", num);
        });
        on("fetchRoles", true, this::roleList);
        on("getRoleList", true, this::roleList);
        on("loginGame", true, r -> !r.s("pass").equals(gamePasswords.get(r.s("account"))) ? fail(1001, "账号或密码错误")
                : ok("gametoken", gameToken(r.s("account"), r.s("gid"))));
        on("getPhoneCode", true, r -> {
            codes.put(r.s("iphone"), String.format("%06d", random.nextInt(1000000)));
            return ok();
        });
        on("loginGameByPhone", true, r -> {
            String code = codes.get(r.s("iphone"));
            return code == null || !code.equals(r.s("code")) ? fail(1001, "验证码错误") : ok("gametoken", gameToken(r.s("iphone"), r.s("gid")));
        });
        on("getGameToken", true, r -> {
            User u = me(r);
            Map<String, Object> role = u == null ? null : role(u, r.s("roleid"));
            return role == null ? fail(1001, "角色不存在") : ok("gametoken", gameToken((String) role.get("gameuser"), (String) role.get("gid")));
        });
        on("getGameServer", true, r -> ok("serverinfo", servers.getOrDefault(r.s("gid"), new ArrayList<>())));
        on("getBindableRole", true, r -> {
            String[] account = gameTokens.get(r.s("gametoken"));
            if (account == null) {
                return fail(1001, "游戏账号登录已失效");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = 1; k <= 2; k++) {
                list.add(m("roleid", roleId(r.s("sid"), account[0], k), "rolename", account[0] + "的角色" + k, "level", String.valueOf(10 * k)));
            }
            return ok("roleinfo", list);
        });
        on("bindRole", true, r -> {
            User u = me(r);
            String[] account = gameTokens.get(r.s("gametoken"));
            if (u == null || account == null) {
                return fail(1001, "登录已失效");
            }
            String serverName = "";
            for (Map<String, Object> s : servers.getOrDefault(r.s("gid"), new ArrayList<>())) {
                if (r.s("sid").equals(s.get("sid"))) {
                    serverName = (String) s.get("servername");
                }
            }
            u.roles.removeIf(x -> r.s("roleid").equals(x.get("roleid")));
            u.roles.add(m("gid", r.s("gid"), "gameuser", account[0], "roleid", r.s("roleid"), "sid", r.s("sid"), "servername", serverName,
                    "rolelevel", r.s("rolelevel"), "rolename", r.s("rolename"), "roleimg", pic("role"), "open", "0", "class", "1"));
            return ok();
        });
        on("unbindRole", true, r -> {
            User u = me(r);
            return u != null && u.roles.removeIf(x -> r.s("roleid").equals(x.get("roleid"))) ? ok() : fail(1001, "角色不存在");
        });
        on("switchOfflineNotify", true, r -> {
            User u = me(r);
            Map<String, Object> role = u == null ? null : role(u, r.s("roleid"));
            if (role == null) {
                return fail(1001, "角色不存在");
            }
            role.put("open", r.s("open"));
            return ok();
        });
        on("queryXubaoRecords", true, r -> {
            User u = me(r);
            Map<String, Object> role = u == null ? null : role(u, r.s("roleid"));
            if (role == null) {
                return fail(1001, "角色不存在");
            }
            return ok("data", xubao.getOrDefault(r.s("roleid"), new ArrayList<>()));
        });
        // 应用代码里的其它地址
        on("tmp/uniformuploader", false, r -> {
            if (!picTokens.contains(r.authorization) || !r.files.containsKey("file")) {
                return m("status", false, "data", "", "msg", "上传失败");
            }
            return m("status", true, "data", store(r.files.get("file"), r.fileNames.get("file")), "msg", "");
        });
        for (int k = 1; k <= 3; k++) {
            String title = k == 2 ? "注销须知" : k == 3 ? "用户协议" : "隐私政策";
            on("app/api/xieyi" + k, false, r -> "<html><body><h1>" + title + "</h1></body></html>");
        }
        on("app/wegame/login", false, r -> "<html><body>WeGame 登录 " + r.s("apptoken") + "</body></html>");
        on("data/config.xml", false, r -> "<?xml version=\"1.0\" encoding=\"utf-8\"?><update><version>" + appVersion + "</version>"
                + "<name>threeheros.apk</name><message>修复已知问题</message><url>" + base() + "uploads/</url><utype>0</utype></update>");
    }
    // endregion

    // region handlers' helpers
    private Object auth(User u) {
        return ok("appuid", u.uid, "apptoken", u.token, "img", u.img, "nickname", u.nickname, "signature", u.signature);
    }

    private Object picToken(int count) {
        List<String> tokens = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            tokens.add(UUID.randomUUID().toString());
        }
        picTokens.addAll(tokens);
        return ok("data", tokens);
    }

    private Object like(Req r) {
        User u = me(r);
        if (u == null) {
            return fail(1001, "登录已失效");
        }
        Set<String> likes;
        String owner, djid, con;
        if ("2".equals(r.s("type"))) {
            Reply x = replies.get(r.s("id"));
            if (x == null) {
                return fail(1001, "评论不存在");
            }
            likes = x.likes;
            owner = x.uid;
            djid = x.djid;
            con = x.content;
        } else {
            Item it = items.get(r.s("id"));
            if (it == null) {
                return fail(1001, "内容不存在");
            }
            likes = it.likes;
            owner = it.uid;
            djid = it.id;
            con = it.content;
        }
        if (likes.remove(u.uid)) {
            return fail(1003, "已取消点赞");
        }
        likes.add(u.uid);
        event(owner, "zan", u.uid, r.s("id"), djid, r.s("type"), con, "");
        return ok();
    }

    private Object collect(String uid, String id) {
        User u = users.get(uid);
        Item it = items.get(id);
        if (u == null || it == null) {
            return fail(1001, "内容不存在");
        }
        if (it.collectors.remove(uid)) {
            u.collects.remove(id);
            return ok("msg", "已取消收藏");
        }
        it.collectors.add(uid);
        u.collects.add(id);
        return ok("msg", "收藏成功");
    }

    private Object replyTo(String target, String parent, String uid, String content, String ouid) {
        if (!users.containsKey(uid)) {
            return fail(1041, "用户不存在");
        }
        if (content.trim().isEmpty()) {
            return fail(1001, "内容不能为空");
        }
        String djid = items.containsKey(target) ? target : replies.containsKey(parent) ? replies.get(parent).djid : null;
        if (djid == null) {
            return fail(1001, "内容不存在");
        }
        Reply x = addReply(djid, parent, uid, content, ouid.isEmpty() ? null : ouid);
        return ok("id", x.id);
    }

    private Reply addReply(String djid, String parent, String uid, String content, String ouid) {
        Reply x = new Reply();
        x.id = String.valueOf(ids.incrementAndGet());
        x.djid = djid;
        x.uid = uid;
        x.content = content;
        x.addtime = now();
        Reply p = replies.get(parent);
        if (p != null) {
            x.hid = p.id;
            x.thread = p.thread == null ? p.id : p.thread;
            x.ouid = ouid != null && users.containsKey(ouid) ? ouid : p.uid;
        } else {
            x.hid = "";
        }
        replies.put(x.id, x);
        Item it = items.get(djid);
        // 评论的是动态本身时 plid 即动态 id，回复评论时是那条评论的 id；con 是被评论的内容
        event(x.ouid != null ? x.ouid : it.uid, "pl", uid, p != null ? p.id : djid, djid, it.tzlx, p != null ? p.content : it.content, content);
        return x;
    }

    private void event(String to, String kind, String from, String plid, String djid, String typeid, String con, String said) {
        if (to == null || to.equals(from)) {
            return;
        }
        Event e = new Event();
        e.to = to;
        e.kind = kind;
        e.from = from;
        e.plid = plid;
        e.djid = djid;
        e.typeid = typeid;
        e.con = con;
        e.said = said;
        e.time = now();
        events.add(e);
    }

    private List<Map<String, Object>> messages(String uid, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = events.size() - 1; k >= 0; k--) {
            Event e = events.get(k);
            if (e.to.equals(uid) && e.kind.equals(kind)) {
                e.read = true;
                User u = users.get(e.from);
                Item it = items.get(e.djid);
                list.add(m("plinfo", m("plid", e.plid, "typeid", it == null || "post".equals(it.kind) ? "1" : "3", "con", e.con, "djid", e.djid, "pics", it == null ? new ArrayList<>() : it.pics),
                        "con", e.said, "time", String.valueOf(e.time),
                        "user", m("id", e.from, "img", u == null ? "" : u.img, "name", u == null ? "" : u.nickname, "indexgames", "", "signature", u == null ? "" : u.signature)));
            }
        }
        return list;
    }

    private int unread(String uid, String kind) {
        int n = 0;
        for (Event e : events) {
            if (e.to.equals(uid) && !e.read && (kind == null || kind.equals(e.kind))) {
                n++;
            }
        }
        return n;
    }

    private int unreadSystem(String uid) {
        return system.size() - systemRead.getOrDefault(uid, Collections.emptySet()).size();
    }

    /** A post with its comments; given a comment's id instead, the post with that comment and its replies. */
    private Object dynamicDetail(String id, String uid, int sort) {
        Reply head = items.containsKey(id) ? null : replies.get(id);
        if (head != null && head.thread != null) {
            head = replies.get(head.thread);
        }
        Item it = items.get(head != null ? head.djid : id);
        if (it == null) {
            return fail(1001, "动态不存在");
        }
        List<Map<String, Object>> hf = new ArrayList<>();
        for (Reply c : head != null ? Collections.singletonList(head) : comments(id)) {
            List<Map<String, Object>> sub = new ArrayList<>();
            for (Reply x : thread(c)) {
                sub.add(m("id", x.id, "ouid", userDto(x.ouid), "content", x.content, "user", userDto(x.uid)));
            }
            hf.add(replyDto(c, uid, sub));
            if (head != null) {
                for (Reply x : thread(c)) {
                    hf.add(replyDto(x, uid, new ArrayList<>()));
                }
            }
        }
        if (sort == 2) {
            Collections.reverse(hf);
        }
        return ok("data", m("tzinfo", m("id", it.id, "addtime", String.valueOf(it.addtime), "content", it.content, "gid", it.gid, "pics", it.pics,
                "isdz", liked(it.likes, uid), "isshoucang", it.collectors.contains(uid) ? 1 : 0, "pinlun", String.valueOf(comments(it.id).size()),
                "typeid", it.tzlx, "zannum", String.valueOf(it.likes.size()), "user", userDto(it.uid)), "hf", hf));
    }

    private Map<String, Object> replyDto(Reply c, String uid, List<Map<String, Object>> sub) {
        return m("id", c.id, "uid", c.uid, "ouid", userDto(c.ouid), "hid", c.hid, "addtime", String.valueOf(c.addtime), "content", c.content,
                "isdz", liked(c.likes, uid), "zannum", String.valueOf(c.likes.size()), "user", userDto(c.uid), "hf", sub);
    }

    private List<Map<String, Object>> posts(String gid, String tzlx, String uid, int page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item it : select(it -> "post".equals(it.kind) && it.gid.equals(gid) && it.tzlx.equals(tzlx) && "0".equals(it.draft))) {
            list.add(m("id", it.id, "uid", it.uid, "uname", name(it.uid), "uhead", head(it.uid), "content", it.content, "pics", it.pics,
                    "addtime", String.valueOf(it.addtime), "tzlx", it.tzlx, "isdz", liked(it.likes, uid), "zan", it.likes.size(), "pinlun", comments(it.id).size()));
        }
        return page(list, page);
    }

    private List<Map<String, Object>> guides(String gid, int page, String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item it : select(it -> "guide".equals(it.kind) && (gid == null || it.gid.equals(gid)))) {
            list.add(m("id", it.id, "gid", it.gid, "gamename", gameName(it.gid), "gamenameclo", gameName(it.gid), "title", it.title, "pic", it.pic,
                    "scontent", it.intro, "content", it.content, "addtime", it.addtime, "uhead", head(it.uid), "uname", name(it.uid),
                    "url", base() + "getNewsContent?id=" + it.id, "zan", it.likes.size(), "pinlun", comments(it.id).size(), "isdz", liked(it.likes, uid)));
        }
        return page(list, page);
    }

    private List<Map<String, Object>> tools(String gid) {
        return Arrays.asList(m("gid", gid, "gamename", gameName(gid), "title", "续宝查询", "pic", pic("tool3"), "jumptype", "tools", "jump", "3"),
                m("gid", gid, "gamename", gameName(gid), "title", "离线通知", "pic", pic("tool4"), "jumptype", "tools", "jump", "4"));
    }

    private List<Map<String, Object>> supportGames(String uid) {
        User u = users.get(uid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : games) {
            Map<String, Object> row = new LinkedHashMap<>(g);
            if (u != null && u.shown != null) {
                row.put("isshow", "1".equals(g.get("isfixed")) || u.shown.contains(g.get("id")) ? 1 : 0);
            }
            list.add(row);
        }
        return list;
    }

    private Object roleList(Req r) {
        User u = me(r);
        if (u == null) {
            return fail(1001, "登录已失效");
        }
        Map<String, Object> byGame = new LinkedHashMap<>();
        for (Map<String, Object> g : games) {
            List<Map<String, Object>> roles = rolesOf(u, (String) g.get("id"));
            if (!roles.isEmpty()) {
                byGame.put((String) g.get("id"), roles);
            }
        }
        return ok("rolelist", byGame);
    }

    private List<Map<String, Object>> rolesOf(User u, String gid) {
        return filter(u.roles, x -> gid.equals(x.get("gid")));
    }

    private Map<String, Object> role(User u, String roleid) {
        List<Map<String, Object>> found = filter(u.roles, x -> roleid.equals(x.get("roleid")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The id of an account's k-th role on a server of the game's data. */
    private static String roleId(String sid, String account, int k) {
        return sid + account.hashCode() % 1000 + k;
    }

    private String gameToken(String account, String gid) {
        String token = UUID.randomUUID().toString();
        gameTokens.put(token, new String[]{account, gid});
        return token;
    }

    private String store(byte[] data, String fileName) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = ids.incrementAndGet() + ext;
        uploads.put(name, data);
        return base() + "uploads/" + name;
    }

    private User user(String tel, String nickname, String signature) {
        User u = new User();
        u.uid = String.valueOf(ids.incrementAndGet());
        u.tel = tel;
        u.token = UUID.randomUUID().toString();
        u.nickname = nickname;
        u.signature = signature;
        users.put(u.uid, u);
        return u;
    }

    private User userByTel(String tel) {
        for (User u : users.values()) {
            if (tel.equals(u.tel)) {
                return u;
            }
        }
        return user(tel, "玩家" + tel.substring(Math.max(0, tel.length() - 4)), "");
    }

    private User me(Req r) {
        if (r.p.containsKey("apptoken")) {
            for (User u : users.values()) {
                if (r.s("apptoken").equals(u.token)) {
                    return u;
                }
            }
            return null;
        }
        return users.get(r.s("uid"));
    }

    private Item item(String kind, String gid, String uid, String content) {
        Item it = new Item();
        it.kind = kind;
        it.id = String.valueOf(ids.incrementAndGet());
        it.gid = gid;
        it.uid = uid;
        it.content = content;
        it.addtime = now();
        items.put(it.id, it);
        return it;
    }

    private List<Item> select(Predicate<Item> test) {
        List<Item> list = new ArrayList<>();
        for (Item it : items.values()) {
            if (test.test(it)) {
                list.add(0, it);
            }
        }
        list.sort((a, b) -> Long.compare(b.addtime, a.addtime)); // 新的在前
        return list;
    }

    private List<Reply> comments(String djid) {
        List<Reply> list = new ArrayList<>();
        for (Reply x : replies.values()) {
            if (x.djid.equals(djid) && x.thread == null) {
                list.add(x);
            }
        }
        return list;
    }

    private List<Reply> thread(Reply c) {
        List<Reply> list = new ArrayList<>();
        for (Reply x : replies.values()) {
            if (c.id.equals(x.thread)) {
                list.add(x);
            }
        }
        return list;
    }

    private Map<String, Object> userDto(String uid) {
        return uid == null ? null : m("id", uid, "img", head(uid), "name", name(uid));
    }

    private String name(String uid) {
        User u = uid == null ? null : users.get(uid);
        return u == null ? "" : u.nickname;
    }

    private String head(String uid) {
        User u = uid == null ? null : users.get(uid);
        return u == null ? "" : u.img;
    }

    private String gameName(String gid) {
        for (Map<String, Object> g : games) {
            if (g.get("id").equals(gid)) {
                return (String) g.get("name");
            }
        }
        return "";
    }

    private static int liked(Set<String> likes, String uid) {
        return likes.contains(uid) ? 1 : 0;
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : list) {
            if (test.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String base() {
        return url();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            map.put((String) kv[k], kv[k + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> map = m("code", 1000, "msg", "成功");
        map.putAll(m(kv));
        return map;
    }

    static Map<String, Object> fail(int code, String msg) {
        return m("code", code, "msg", msg);
    }
    // endregion

    // region HTTP
    private void on(String path, boolean mustSign, Handler handler) {
        handlers.put(path, handler);
        if (mustSign) {
            signed.add(path);
        }
    }

    static boolean signOk(Map<String, String> p) {
        String sign = p.get("sign");
        if (sign == null) {
            return false;
        }
        List<String> all = new ArrayList<>(new TreeMap<>(p).keySet());
        all.remove("sign");
        for (List<String> keys : Arrays.asList(all, Arrays.asList("apptoken", "time"), Collections.singletonList("apptoken"))) {
            StringBuilder b = new StringBuilder();
            for (String k : keys) {
                b.append(b.length() == 0 ? "" : "&").append(k).append('=').append(p.get(k));
            }
            for (String salt : SALTS) {
                if (sign.equals(md5(b + salt))) {
                    return true;
                }
            }
        }
        return false;
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("uploads/")) {
                synchronized (this) {
                    out = uploads.get(path.substring("uploads/".length()));
                }
                status = out == null ? 404 : 200;
                type = "application/octet-stream";
                out = out == null ? new byte[0] : out;
                String range = ex.getRequestHeaders().getFirst("Range");
                if (status == 200 && range != null && range.startsWith("bytes=")) {
                    String[] span = range.substring(6).split("-", -1);
                    int from = Integer.parseInt(span[0]);
                    int to = span[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(span[1]), out.length - 1);
                    if (from >= out.length) {
                        status = 416;
                        out = new byte[0];
                    } else {
                        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                        status = 206;
                        out = Arrays.copyOfRange(out, from, to + 1);
                    }
                }
            } else {
                Req r = new Req(path);
                r.authorization = ex.getRequestHeaders().getFirst("Authorization");
                parseForm(ex.getRequestURI().getRawQuery(), r.p);
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/")) {
                    parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), r);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), r.p);
                }
                Handler handler = handlers.get(path);
                Object result;
                if (handler == null) {
                    status = 404;
                    result = fail(404, "not found: " + path);
                } else if ((signed.contains(path) || r.p.containsKey("sign")) && !signOk(r.p)) {
                    result = fail(1002, "签名错误");
                } else {
                    synchronized (this) {
                        result = handler.handle(r);
                    }
                }
                if (result instanceof String) {
                    type = path.endsWith(".xml") ? "text/xml; charset=utf-8" : "text/html; charset=utf-8";
                    out = ((String) result).getBytes(StandardCharsets.UTF_8);
                } else {
                    out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headerStart);
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                r.files.put(name, content);
                r.fileNames.put(name, fileName);
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int k = from; k <= data.length - part.length; k++) {
            for (int j = 0; j < part.length; j++) {
                if (data[k + j] != part[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
    // endregion
}
