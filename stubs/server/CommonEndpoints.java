// Stand-in for the school backend's notice, class photo, message, own course, live watching and
// browse record endpoints as app.api.school.PlacardApi, ClassPictureApi, MessageApi, CourseApi,
// CollectApi and BrowseRecordApi call them. Works on ApiServer's tables "notices" (readUserIds),
// "classPictures" (placed dayOffset days from today), "messages" (per user, status 0 unread),
// "selfCourses" (per student), "liveWatches" and "browseRecords" (what basic/reportBrowseRecord stored).
// Lists page by startId (the last row the app holds) and pageSize, newest first.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class CommonEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private final ApiServer s;

    CommonEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("notice/queryClassNotice", this::notices);
        s.route("notice/queryClassNoticeById", this::notice);
        s.route("class/picture/queryClassPictureList", this::pictures);
        s.route("class/picture/queryPictureCalendarView", this::pictureDays);
        s.route("mess/list", this::messages);
        s.route("mess/update", this::readMessages);
        s.route("mess/delete", this::deleteMessages);
        s.route("course/selectCourseByStudentId", this::selfCourses);
        s.route("live/publicLiveWatchCount", r -> need(s.find("liveWatches", "id", r.need("liveId")), "直播不存在"));
        s.route("basic/reportBrowseRecord", this::report);
        s.route("basic/listBrowseRecord", this::browseRecords);
    }

    private static JsonObject need(JsonObject row, String missing) throws ApiError {
        if (row == null) throw new ApiError("4004", missing);
        return row;
    }

    /** Rows below the startId cursor, newest (highest id) first, at most pageSize. */
    private static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int start = qnum(r.query, "startId", Integer.MAX_VALUE), size = qnum(r.query, "pageSize", 18);
        return rows.stream().filter(row -> num(row, "id", 0) < start)
                .sorted(Comparator.comparingInt((JsonObject row) -> num(row, "id", 0)).reversed())
                .limit(size).collect(Collectors.toList());
    }

    private static int qnum(Map<String, String> query, String name, int fallback) {
        String v = query.get(name);
        try { return v == null || v.isEmpty() ? fallback : Integer.parseInt(v); } catch (NumberFormatException e) { return fallback; }
    }

    /** A class's notices → PlacardList list. */
    private Object notices(Req r) throws ApiError {
        s.currentUser(r);
        String classId = r.need("classId");
        return page(s.table("notices").stream().filter(n -> classId.equals(str(n, "classId"))).collect(Collectors.toList()), r);
    }

    /** One notice; the reader is recorded in its readUserIds. */
    private Object notice(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), n = need(s.find("notices", "id", r.need("noticeId")), "公告不存在");
        if (!ApiServer.strings(n, "readUserIds").contains(str(user, "id"))) {
            if (!n.has("readUserIds")) n.add("readUserIds", new JsonArray());
            n.getAsJsonArray("readUserIds").add(str(user, "id"));
        }
        return n;
    }

    private static LocalDate day(JsonObject picture) {
        return LocalDate.now().plusDays(num(picture, "dayOffset", 0));
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A class's photos (optionally of the days startDate..endDate) in pictures below startId, grouped by upload → ImageLibraryList. */
    private Object pictures(Req r) throws ApiError {
        s.currentUser(r);
        String classId = r.need("classId"), from = r.param("startDate"), to = r.param("endDate");
        List<JsonObject> rows = s.table("classPictures").stream().filter(p -> classId.equals(str(p, "classId"))
                && (from == null || from.isEmpty() || !day(p).isBefore(LocalDate.parse(from, DAY)))
                && (to == null || to.isEmpty() || !day(p).isAfter(LocalDate.parse(to, DAY)))).collect(Collectors.toList());
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject p : page(rows, r)) {
            JsonObject g = groups.computeIfAbsent(str(p, "submitId"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", String.valueOf(millis(day(p)) + 10 * 3600_000L));
                o.addProperty("submitId", id);
                o.add("pictureList", new JsonArray());
                return o;
            });
            JsonObject image = new JsonObject();
            image.addProperty("id", str(p, "id"));
            image.addProperty("url", s.baseUrl() + str(p, "url"));
            g.getAsJsonArray("pictureList").add(image);
        }
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        out.add("dataList", list);
        return out;
    }

    /** The days from startDate up to (not including) endDate on which the class has photos, as midnight timestamps. */
    private Object pictureDays(Req r) throws ApiError {
        s.currentUser(r);
        String classId = r.need("classId");
        LocalDate from = LocalDate.parse(r.need("startDate"), DAY), to = LocalDate.parse(r.need("endDate"), DAY);
        return s.table("classPictures").stream().filter(p -> classId.equals(str(p, "classId")))
                .map(CommonEndpoints::day).filter(d -> !d.isBefore(from) && d.isBefore(to))
                .distinct().sorted().map(CommonEndpoints::millis).collect(Collectors.toList());
    }

    private List<JsonObject> mine(Req r, String bigScene) throws ApiError {
        String userId = str(s.currentUser(r), "id");
        return s.table("messages").stream().filter(m -> userId.equals(str(m, "userId"))
                && (bigScene == null || bigScene.equals(str(m, "bigScene")))).collect(Collectors.toList());
    }

    /** The signed-in user's messages of one category → MessageList list. */
    private Object messages(Req r) throws ApiError {
        return page(mine(r, r.need("bigScene")), r);
    }

    /** {bigScene, allFlag, id} → marks one message read, or every message of the category when no id is sent. */
    private Object readMessages(Req r) throws ApiError {
        String id = r.param("id");
        for (JsonObject m : mine(r, r.param("bigScene")))
            if (id == null || id.equals(str(m, "id"))) m.addProperty("status", 1);
        return null;
    }

    /** {ids} → deletes those of the user's messages. */
    private Object deleteMessages(Req r) throws ApiError {
        List<String> ids = ApiServer.strings(r.body(), "ids");
        List<JsonObject> gone = mine(r, null).stream().filter(m -> ids.contains(str(m, "id"))).collect(Collectors.toList());
        s.table("messages").removeAll(gone);
        return null;
    }

    /** The signed-in student's courses, of one sign status if given, ordered by start (order 2: latest first), paged after the startDate/startTime cursor → CourseStatusList. */
    private Object selfCourses(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id"), sign = r.param("signStatus");
        boolean latestFirst = qnum(r.query, "order", 2) == 2;
        Comparator<JsonObject> byStart = Comparator.comparing(c -> str(c, "startDate") + " " + str(c, "startTime"));
        if (latestFirst) byStart = byStart.reversed();
        List<JsonObject> rows = s.table("selfCourses").stream().filter(c -> userId.equals(str(c, "studentId"))
                && (sign == null || sign.equals(str(c, "signStatus")))).sorted(byStart).collect(Collectors.toList());
        String cursor = r.param("startDate") == null ? null : r.param("startDate") + " " + r.param("startTime");
        List<JsonObject> after = rows.stream().filter(c -> cursor == null
                || (str(c, "startDate") + " " + str(c, "startTime")).compareTo(cursor) * (latestFirst ? -1 : 1) > 0)
                .limit(qnum(r.query, "pageSize", 18)).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        JsonArray list = new JsonArray();
        after.forEach(list::add);
        out.add("list", list);
        return out;
    }

    /** {recordRequests: [{type, url, hdurl, cover}]} → stores each as the user's latest view of that url. */
    private Object report(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id");
        JsonElement requests = r.body().get("recordRequests");
        if (requests == null || !requests.isJsonArray()) throw new ApiError("4000", "recordRequests 不能为空");
        List<JsonObject> table = s.table("browseRecords");
        for (JsonElement e : requests.getAsJsonArray()) {
            JsonObject req = e.getAsJsonObject(), row = new JsonObject();
            table.removeIf(old -> userId.equals(str(old, "userId")) && str(req, "url") != null && str(req, "url").equals(str(old, "url")));
            row.addProperty("id", table.stream().mapToInt(o -> num(o, "id", 0)).max().orElse(0) + 1);
            row.addProperty("userId", userId);
            for (String f : new String[] {"type", "url", "hdurl", "cover"}) if (req.has(f)) row.add(f, req.get(f));
            row.addProperty("updateTime", System.currentTimeMillis());
            table.add(row);
        }
        return null;
    }

    /** The user's views of one type, latest first, older than the startId time cursor, grouped by day → ListBrowseRecordBean list. */
    private Object browseRecords(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id"), type = r.param("type"), start = r.param("startId");
        long before = start == null ? Long.MAX_VALUE : Long.parseLong(start);
        List<JsonObject> rows = s.table("browseRecords").stream().filter(b -> userId.equals(str(b, "userId"))
                && (type == null || type.equals(str(b, "type"))) && b.get("updateTime").getAsLong() < before)
                .sorted(Comparator.comparingLong((JsonObject b) -> b.get("updateTime").getAsLong()).reversed())
                .limit(qnum(r.query, "pageSize", 18)).collect(Collectors.toList());
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject b : rows) {
            String date = java.time.Instant.ofEpochMilli(b.get("updateTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("createDate", d);
                o.add("browseRecordResponseList", new JsonArray());
                return o;
            }).getAsJsonArray("browseRecordResponseList").add(b);
        }
        return new ArrayList<>(days.values());
    }
}
