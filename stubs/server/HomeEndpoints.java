// Stand-in for the school backend's home page and resource library endpoints (home/*, news/*,
// resource/*, weike/*, excellent/list) as the app's app.api.ContentService, service.ContentService,
// api.RankingService and the resource members of app.api.ApiService call them. Works on ApiServer's
// tables "banners", "categories" (a tree by parentId), "resources", "newsCategories", "news" and
// "excellentWorks"; reading history is the books a student opened (buriedPoints node 17).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class HomeEndpoints {
    /** The tracking node the app posts when a student opens a book. */
    static final int NODE_OPEN_BOOK = 17;
    /** Library sections: books, videos, news, cloud. */
    static final int BOOKS = 1, VIDEOS = 3, CLOUD = 9;

    private final ApiServer s;

    HomeEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("home/banners", r -> sorted(s.table("banners"), "sort", false));
        s.route("home/bannerClick", r -> count("banners", r, "clicks"));
        s.route("home/categoryList", r -> children(r.param("parentId")));
        s.route("home/latestBooks", r -> page(r, sorted(inSection(BOOKS, null), "createTime", true)));
        s.route("home/hotBooks", r -> page(r, sorted(inSection(BOOKS, null), "browseCount", true)));
        s.route("home/videos", r -> page(r, sorted(inSection(VIDEOS, null), "createTime", true)));
        s.route("home/news", r -> page(r, sorted(s.table("news"), "createTime", true)));
        s.route("news/read", r -> { count("news", r, "reads"); return s.find("news", "id", r.need("id")); });
        s.route("news/categoryList", r -> sorted(s.table("newsCategories"), "sort", false));
        s.route("news/list", r -> page(r, sorted(where(s.table("news"),
                n -> empty(r.param("categoryId")) || r.param("categoryId").equals(str(n, "categoryId"))), "createTime", true)));
        s.route("resource/classifyTree", r -> tree(r.need("topClassifyId")));
        s.route("resource/subClassify", r -> children(r.need("parentId")));
        s.route("resource/list", r -> page(r, inSection(Integer.parseInt(r.need("topClassifyId")), r.param("classifyId"))));
        s.route("resource/search", this::search);
        s.route("resource/searchSelf", this::searchSelf);
        s.route("resource/readHistory", this::readHistory);
        s.route("weike/topParent", r -> children(r.need("topParentId")));
        s.route("weike/classifyPage", r -> page(r, inSection(0, r.need("classifyId"))));
        s.route("weike/topClassifyPage", r -> page(r, inSection(Integer.parseInt(r.need("topClassifyId")), null)));
        s.route("excellent/list", r -> {
            String type = r.need("type");
            return where(s.table("excellentWorks"), w -> type.equals(str(w, "type")));
        });
    }

    /** ?keyword&topClassifyId&pageNo&pageSize → the section's resources whose title holds the keyword. */
    private Object search(Req r) throws ApiError {
        String keyword = r.need("keyword").toLowerCase();
        return page(r, where(inSection(Integer.parseInt(r.need("topClassifyId")), null),
                x -> String.valueOf(str(x, "title")).toLowerCase().contains(keyword)));
    }

    /** ?keyword → the cloud section's matches, split into books (imageType 2) and images. */
    private Object searchSelf(Req r) throws ApiError {
        String keyword = r.need("keyword").toLowerCase();
        JsonObject out = new JsonObject();
        JsonArray books = new JsonArray(), images = new JsonArray();
        for (JsonObject x : inSection(CLOUD, null))
            if (String.valueOf(str(x, "title")).toLowerCase().contains(keyword)) (num(x, "imageType", 0) == 2 ? books : images).add(x);
        out.add("bookList", books);
        out.add("imageList", images);
        return out;
    }

    /**
     * ?date (yyyy-MM-dd, optional) &updateTime (exclusive upper bound, optional) &pageSize → the
     * signed-in student's opened books, newest first, one entry per book, grouped by day.
     */
    private Object readHistory(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id"), date = r.param("date"), before = r.param("updateTime");
        int size = parse(r.param("pageSize"), 18);
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject p : s.table("buriedPoints")) {
            if (!userId.equals(str(p, "userId")) || num(p, "nodeId", 0) != NODE_OPEN_BOOK) continue;
            JsonObject res = s.find("resources", "id", str(p, "relationId"));
            if (res == null) continue;
            String time = str(p, "time").replace('T', ' ').substring(0, 19);
            latest.remove(str(res, "id"));
            JsonObject bean = new JsonObject();
            bean.addProperty("id", str(res, "id"));
            bean.addProperty("resourceId", str(res, "id"));
            bean.addProperty("title", str(res, "title"));
            bean.addProperty("cover", str(res, "cover"));
            bean.addProperty("platformFlag", num(p, "thirdChannel", 0));
            bean.addProperty("topClassifyId", num(res, "topClassifyId", BOOKS));
            bean.addProperty("updateDate", time.substring(0, 10));
            bean.addProperty("updateTime", time);
            bean.addProperty("userId", userId);
            latest.put(str(res, "id"), bean);
        }
        List<JsonObject> beans = new ArrayList<>(latest.values());
        beans.sort(Comparator.comparing((JsonObject b) -> str(b, "updateTime")).reversed());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        int n = 0;
        for (JsonObject b : beans) {
            if (!empty(date) && !date.equals(str(b, "updateDate")) || !empty(before) && str(b, "updateTime").compareTo(before) >= 0) continue;
            if (n++ == size) break;
            days.computeIfAbsent(str(b, "updateDate"), d -> new JsonArray()).add(b);
        }
        JsonArray out = new JsonArray();
        days.forEach((day, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("date", day);
            group.add("list", list);
            out.add(group);
        });
        return out;
    }

    /** The categories directly under a parent, in their sort order. */
    private List<JsonObject> children(String parentId) {
        return sorted(where(s.table("categories"), c -> String.valueOf(parentId).equals(str(c, "parentId"))), "sort", false);
    }

    /** The categories under a parent, each with its own children in subList. */
    private JsonArray tree(String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : children(parentId)) {
            JsonObject node = c.deepCopy();
            node.add("subList", tree(str(c, "id")));
            out.add(node);
        }
        return out;
    }

    /** Resources of a section (0: any), narrowed to a category and all below it when one is given. */
    private List<JsonObject> inSection(int top, String classifyId) {
        return where(s.table("resources"), x -> (top == 0 || num(x, "topClassifyId", 0) == top)
                && (empty(classifyId) || under(str(x, "classifyId"), classifyId)));
    }

    /** Whether a category is the given one or lies below it. */
    private boolean under(String category, String ancestor) {
        for (int depth = 0; category != null && depth < 10; depth++) {
            if (category.equals(ancestor)) return true;
            category = str(s.find("categories", "id", category), "parentId");
        }
        return false;
    }

    /** ?id → adds one to the row's counter. */
    private Object count(String table, Req r, String field) throws ApiError {
        JsonObject row = s.find(table, "id", r.need("id"));
        if (row == null) throw new ApiError("4004", "内容不存在");
        row.addProperty(field, num(row, field, 0) + 1);
        return null;
    }

    /** ?pageNo (from 1) &pageSize → that slice of the rows. */
    private static List<JsonObject> page(Req r, List<JsonObject> rows) {
        int size = parse(r.param("pageSize"), 18), no = Math.max(1, parse(r.param("pageNo"), 1));
        int from = Math.min(rows.size(), (no - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    /** A copy of the rows ordered by a field (numbers as numbers), descending when asked. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> by = Comparator.comparing((JsonObject x) -> String.format("%20s", String.valueOf(str(x, field))));
        out.sort(descending ? by.reversed() : by);
        return out;
    }

    private static int parse(String value, int fallback) {
        try { return value == null ? fallback : Integer.parseInt(value.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    private static boolean empty(String value) { return value == null || value.trim().isEmpty(); }
}
