// Stand-in for the school backend's leave-request endpoints (holiday/*) as the app's
// app.api.school.AbsenceApi and app.network.api.HolidayApi call them: the signed-in student's
// requests (newest first, paged by startId/pageSize, filtered by status and a word of the reason),
// one request's detail with the student's counts, a new request, and the return-to-school report
// of an approved one. Works on ApiServer's table "holidays": studentId, type (1 personal, 2 sick,
// 3 other), status (0 pending, 1 approved, 2 rejected, 3 returned), startTime/endTime
// "yyyy-MM-dd HH:mm:ss", reason, imageUrl (evidence, comma-separated), auditReasonList,
// holidayImageUrl and returnSchoolTime (the report). Seed pictures are given as colours and drawn.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class AbsenceEndpoints {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final ApiServer s;

    AbsenceEndpoints(ApiServer server) { this.s = server; }

    void register() {
        for (JsonObject h : s.table("holidays")) for (String f : new String[] {"imageUrl", "holidayImageUrl"}) {
            if (str(h, f) == null) continue;
            List<String> urls = new ArrayList<>();
            for (String colour : str(h, f).split(",")) urls.add(s.storeDrawing(colour, 320, 240, "holiday-" + str(h, "id") + ".png"));
            h.addProperty(f, String.join(",", urls));
        }
        s.route("holiday/listHoliday", this::list);
        s.route("holiday/detailHoliday", this::detail);
        s.route("holiday/addHoliday", this::add);
        s.route("holiday/returnSchool", this::returnSchool);
    }

    /** ?status &keyword (a word of the reason) &startId (the last row shown) &pageSize → AbsenceList rows, newest first. */
    private Object list(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String status = r.param("status"), keyword = r.param("keyword"), startId = r.param("startId");
        int pageSize = r.param("pageSize") == null ? 18 : Integer.parseInt(r.param("pageSize"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : s.table("holidays")) {
            if (!str(user, "id").equals(str(h, "studentId"))) continue;
            if (status != null && !status.equals(str(h, "status"))) continue;
            if (keyword != null && !keyword.isEmpty() && !str(h, "reason").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            if (startId != null && !startId.isEmpty() && Long.parseLong(str(h, "id")) >= Long.parseLong(startId)) continue;
            rows.add(h);
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id"))));
        JsonArray out = new JsonArray();
        for (JsonObject h : rows.subList(0, Math.min(pageSize, rows.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", str(h, "id"));
            row.addProperty("type", num(h, "type", 1));
            row.addProperty("status", num(h, "status", 0));
            row.addProperty("studentName", str(user, "name"));
            row.addProperty("studentHeadLogo", str(user, "headLogo"));
            row.addProperty("startTime", shown(str(h, "startTime")));
            row.addProperty("endTime", shown(str(h, "endTime")));
            out.add(row);
        }
        return out;
    }

    /** ?id → AbsenceDetail: the request, its student and class, and the student's requests in all, this month and this week. */
    private Object detail(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), h = own(user, r.need("id"));
        LocalDate today = LocalDate.now(), monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        int total = 0, month = 0, week = 0;
        for (JsonObject other : s.table("holidays")) {
            if (!str(user, "id").equals(str(other, "studentId"))) continue;
            LocalDate start = LocalDateTime.parse(str(other, "startTime"), STAMP).toLocalDate();
            total++;
            if (start.getYear() == today.getYear() && start.getMonth() == today.getMonth()) month++;
            if (!start.isBefore(monday) && start.isBefore(monday.plusWeeks(1))) week++;
        }
        List<String> classIds = ApiServer.strings(user, "classIds");
        JsonObject out = h.deepCopy();
        out.remove("id");
        out.remove("studentId");
        out.addProperty("totalCount", total);
        out.addProperty("thisMonthCount", month);
        out.addProperty("thisWeekCount", week);
        out.addProperty("studentNumber", str(user, "studentNumber"));
        out.addProperty("studentName", str(user, "name"));
        out.addProperty("studentHeadLogo", str(user, "headLogo"));
        out.addProperty("studentClassName", classIds.isEmpty() ? "" : str(s.find("classes", "id", classIds.get(0)), "name"));
        out.addProperty("startTime", shown(str(h, "startTime")));
        out.addProperty("endTime", shown(str(h, "endTime")));
        if (str(h, "returnSchoolTime") != null) out.addProperty("returnSchoolTime", shown(str(h, "returnSchoolTime")));
        out.addProperty("hours", Duration.between(time(str(h, "startTime")), time(str(h, "endTime"))).toHours());
        return out;
    }

    /** {type 1..3, startTime, endTime ("yyyy-MM-dd HH:mm:ss"), reason, imageUrl (comma-separated, optional)} → a pending request of the student's. */
    private Object add(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        if (ApiServer.strings(user, "classIds").isEmpty()) throw new ApiError("4020", "请先加入班级");
        int type = num(r.body(), "type", 0);
        if (type < 1 || type > 3) throw new ApiError("4000", "请选择请假类型");
        LocalDateTime start = time(r.need("startTime")), end = time(r.need("endTime"));
        if (!end.isAfter(start)) throw new ApiError("4021", "结束时间需晚于开始时间");
        String reason = r.need("reason");
        long id = 5001;
        for (JsonObject h : s.table("holidays")) id = Math.max(id, Long.parseLong(str(h, "id")) + 1);
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(id));
        h.addProperty("studentId", str(user, "id"));
        h.addProperty("type", type);
        h.addProperty("status", 0);
        h.addProperty("startTime", STAMP.format(start));
        h.addProperty("endTime", STAMP.format(end));
        h.addProperty("reason", reason);
        if (r.param("imageUrl") != null && !r.param("imageUrl").isEmpty()) h.addProperty("imageUrl", r.param("imageUrl"));
        h.add("auditReasonList", new JsonArray());
        s.table("holidays").add(h);
        return true;
    }

    /** {id, picUrl (the photo taken at school), wifiBssid, latitude, longitude} → the approved request becomes returned (3). */
    private Object returnSchool(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), h = own(user, r.need("id"));
        if (num(h, "status", 0) != 1) throw new ApiError("4022", "只有已通过的请假才能销假");
        h.addProperty("holidayImageUrl", r.need("picUrl"));
        h.addProperty("returnSchoolTime", STAMP.format(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)));
        h.addProperty("wifiBssid", r.param("wifiBssid"));
        h.addProperty("latitude", r.need("latitude"));
        h.addProperty("longitude", r.need("longitude"));
        h.addProperty("status", 3);
        return true;
    }

    /** The signed-in student's request by id, else 4004. */
    private JsonObject own(JsonObject user, String id) throws ApiError {
        JsonObject h = s.find("holidays", "id", id);
        if (h == null || !str(user, "id").equals(str(h, "studentId"))) throw new ApiError("4004", "请假记录不存在");
        return h;
    }

    private static LocalDateTime time(String stamp) throws ApiError {
        try {
            return LocalDateTime.parse(stamp, STAMP);
        } catch (DateTimeParseException e) {
            throw new ApiError("4000", "时间格式不正确");
        }
    }

    private static String shown(String stamp) {
        return LocalDateTime.parse(stamp, STAMP).format(SHOWN);
    }
}
