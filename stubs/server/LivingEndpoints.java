// Stand-in for the school backend's live-lesson endpoints (live/*, basic/dictionariesByType) as the
// app's app.module.living.LivingApi calls them. Works on ApiServer's in-memory tables "lives" (the
// lessons, each with its classList), "playbacks" (their recordings), "classes", "users" and
// "dictionaries" (rows of a type: live_cover, live_course_type, ...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class LivingEndpoints {
    /** Lesson fields the form sends under its own names, stored under the app's LivingInfoModel names. */
    private static final String[][] FORM_FIELDS = {{"title", "title"}, {"type", "type"}, {"cover", "cover"},
            {"describe", "describe"}, {"courseType", "courseType"}, {"source", "source"}, {"thirdChannel", "thirdChannel"},
            {"pictureList", "pictureList"}, {"courseWareList", "courseWareList"}, {"videoList", "videoList"}};

    private final ApiServer s;

    LivingEndpoints(ApiServer server) { this.s = server; }

    void register() {
        drawCovers();
        // Seed lessons give their times as clock times on their startDate: as stored, they are instants.
        for (JsonObject l : s.table("lives")) for (String f : new String[] {"startTime", "endTime"}) {
            if (str(l, f).contains(":")) l.addProperty(f, epoch(str(l, "startDate"), str(l, f)));
        }
        s.route("live/list", r -> lessons(r, watchable(s.currentUser(r))));
        s.route("live/myList", r -> lessons(r, given(s.currentUser(r))));
        s.route("live/playbackList", r -> playbacks(r, watchable(s.currentUser(r))));
        s.route("live/myPlaybackList", r -> playbacks(r, given(s.currentUser(r))));
        s.route("live/detail", r -> lesson(r.need("id")));
        s.route("live/classListByLiveId", this::classesOfLesson);
        s.route("live/classList", this::classList);
        s.route("live/add", this::add);
        s.route("live/update", this::update);
        s.route("basic/dictionariesByType", r -> {
            String type = r.need("type");
            return rows("dictionaries", d -> type.equals(str(d, "type")));
        });
    }

    /** The covers (dictionary type live_cover) are images this server serves: each seed value, a colour, is drawn once. */
    private void drawCovers() {
        for (JsonObject d : s.table("dictionaries")) {
            if (!"live_cover".equals(str(d, "type")) || !str(d, "value").startsWith("#")) continue;
            d.addProperty("value", s.storeDrawing(str(d, "value"), 160, 90, "cover-" + str(d, "code") + ".png"));
        }
    }

    /** Public lessons (type 2), those of the user's classes, and the user's own. */
    private static Predicate<JsonObject> watchable(JsonObject user) {
        List<String> classes = ApiServer.strings(user, "classIds");
        return row -> "2".equals(str(row, "type")) || given(user).test(row)
                || ApiServer.strings(row, "classList").stream().anyMatch(classes::contains) || classes.contains(str(row, "classId"));
    }

    private static Predicate<JsonObject> given(JsonObject user) {
        return row -> str(user, "id").equals(str(row, "teacherId"));
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return s.table(table).stream().filter(filter).collect(Collectors.toList());
    }

    /** Newest first, pageSize rows with ids below startId (the last row the app has). */
    private Object lessons(Req r, Predicate<JsonObject> filter) {
        String after = r.param("startId");
        int before = after == null || after.trim().isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(after.trim());
        return rows("lives", filter).stream().filter(l -> num(l, "id", 0) < before)
                .sorted(Comparator.comparingInt((JsonObject l) -> num(l, "id", 0)).reversed()).limit(pageSize(r)).collect(Collectors.toList());
    }

    /** Newest first, page pageNum (from 1) of pageSize rows, with the paging fields of PlaybackListModel. */
    private Object playbacks(Req r, Predicate<JsonObject> filter) {
        List<JsonObject> all = rows("playbacks", filter);
        all.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "createTime"))).reversed());
        String p = r.param("pageNum");
        int size = pageSize(r), pageNum = p == null ? 1 : Math.max(1, Integer.parseInt(p.trim()));
        int pages = (all.size() + size - 1) / size, from = Math.min(all.size(), (pageNum - 1) * size);
        List<JsonObject> list = all.subList(from, Math.min(all.size(), from + size));
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", size);
        page.addProperty("size", list.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        page.add("list", s.gson.toJsonTree(list));
        return page;
    }

    private static int pageSize(Req r) {
        String v = r.param("pageSize");
        return v == null ? 18 : Math.max(1, Integer.parseInt(v.trim()));
    }

    private JsonObject lesson(String id) throws ApiError {
        JsonObject lesson = s.find("lives", "id", id);
        if (lesson == null) throw new ApiError("4004", "直播不存在");
        return lesson;
    }

    /** [{classId, className}] of a lesson's classList. */
    private Object classesOfLesson(Req r) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ApiServer.strings(lesson(r.need("liveId")), "classList")) {
            JsonObject c = new JsonObject();
            c.addProperty("classId", id);
            c.addProperty("className", str(s.find("classes", "id", id), "name"));
            out.add(c);
        }
        return out;
    }

    /** The classes of the signed-in user, as {id, name}. */
    private Object classList(Req r) throws ApiError {
        List<String> ids = ApiServer.strings(s.currentUser(r), "classIds");
        return rows("classes", c -> ids.contains(str(c, "id")));
    }

    /** {title, start_date, start_time, end_time, type, classList, ...} → stores a lesson given by the user, returns its id. */
    private Object add(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), lesson = new JsonObject();
        int id = s.table("lives").stream().mapToInt(l -> num(l, "id", 0)).max().orElse(0) + 1;
        lesson.addProperty("id", String.valueOf(id));
        lesson.addProperty("roomId", String.valueOf(1000 + id));
        lesson.addProperty("teacherId", str(user, "id"));
        lesson.addProperty("teacherName", str(user, "name"));
        lesson.addProperty("teacherHeadLogo", str(user, "headLogo"));
        lesson.addProperty("status", 1);
        fill(lesson, r.body(), user);
        s.table("lives").add(lesson);
        return lesson.get("id").getAsString();
    }

    /** {id, ...the add fields} → changes a lesson the user gave. */
    private Object update(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), lesson = lesson(r.need("id"));
        if (!given(user).test(lesson)) throw new ApiError("4003", "只能编辑自己的直播");
        JsonObject body = r.body();
        if (!body.has("classList")) body.add("classList", lesson.get("classList"));
        fill(lesson, body, user);
        return str(lesson, "id");
    }

    /** A "yyyy-MM-dd" date and an "HH:mm" time as epoch milliseconds, here. */
    private static long epoch(String date, String clock) {
        return LocalDate.parse(date).atTime(LocalTime.parse(clock)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private void fill(JsonObject lesson, JsonObject body, JsonObject user) throws ApiError {
        String title = str(body, "title"), date = str(body, "start_date"), start = str(body, "start_time"), end = str(body, "end_time");
        if (title == null || title.trim().isEmpty()) throw new ApiError("4000", "直播主题不能为空");
        if (date == null || start == null || end == null) throw new ApiError("4000", "请选择上课日期和时间");
        long from, to;
        try {
            from = epoch(date, start);
            to = epoch(date, end);
        } catch (DateTimeParseException e) {
            throw new ApiError("4000", "时间格式不正确");
        }
        if (from > to) throw new ApiError("4000", "开始时间不能晚于结束时间");
        List<String> classes = ApiServer.strings(body, "classList");
        List<String> own = ApiServer.strings(user, "classIds");
        if ("1".equals(str(body, "type")) && classes.isEmpty()) throw new ApiError("4000", "请选择班级");
        for (String c : classes) if (!own.contains(c)) throw new ApiError("4003", "不能给其他班级创建直播");
        for (String[] f : FORM_FIELDS) if (body.has(f[0])) lesson.add(f[1], body.get(f[0]));
        lesson.addProperty("title", title.trim());
        lesson.addProperty("startDate", date);
        lesson.addProperty("startTime", from);
        lesson.addProperty("endTime", to);
        JsonArray list = new JsonArray();
        for (String c : classes) list.add(c);
        lesson.add("classList", list);
    }
}
