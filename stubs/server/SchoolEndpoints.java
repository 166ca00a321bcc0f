// Stand-in for the school backend's class and timetable endpoints as the app's
// app.network.api.ClassApi, app.api.school.CourseApi and app.network.api.CloudCourseApi call them:
// class membership and joining by invite code, the school's class times, a class's courses by
// week, and one course's detail. Works on ApiServer's tables "users" (classIds), "classes"
// (inviteCode, inviteOpen), "classJoins" (pending requests), "courseTimes", "courses" and
// "selfCourses" (a student's own courses, whose rows open their detail too).
// A course row is placed in a week relative to the current one (weekOffset 0 = this week) on a
// weekday (1 = Monday) and a period (1 = the school's first class time).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class SchoolEndpoints {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer s;

    SchoolEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("class/join/listRecordForStudent", this::joinRecords);
        s.route("class/join/apply", this::applyJoin);
        s.route("class/listByStudent", this::classes);
        s.route("organization/queryCourseTimeList", this::courseTimes);
        s.route("course/selectCourse", this::weekCourses);
        s.route("course/detail", this::courseDetail);
    }

    /** The signed-in student's classes (status 1) and pending join requests (status 0) → ApplyStatus list. */
    private Object joinRecords(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        JsonArray out = new JsonArray();
        for (String classId : ApiServer.strings(user, "classIds")) out.add(record(classId, 1));
        for (JsonObject join : s.table("classJoins"))
            if (str(user, "id").equals(str(join, "userId"))) out.add(record(str(join, "classId"), num(join, "status", 0)));
        return out;
    }

    private JsonObject record(String classId, int status) {
        JsonObject c = s.find("classes", "id", classId), out = new JsonObject();
        out.addProperty("className", str(c, "name"));
        out.addProperty("headMaster", str(c, "headMaster"));
        out.addProperty("status", status);
        return out;
    }

    /** {inviteCode} → joins the class whose open invite code it is. */
    private Object applyJoin(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String code = r.need("inviteCode");
        JsonObject c = s.table("classes").stream().filter(row -> code.equalsIgnoreCase(str(row, "inviteCode"))).findFirst().orElse(null);
        if (c == null) throw new ApiError("4010", "邀请码不存在");
        if (num(c, "inviteOpen", 0) != 1) throw new ApiError("4011", "邀请码已失效");
        List<String> classIds = ApiServer.strings(user, "classIds");
        if (classIds.contains(str(c, "id"))) throw new ApiError("4012", "你已在该班级中");
        JsonArray ids = new JsonArray();
        for (String id : classIds) ids.add(id);
        ids.add(str(c, "id"));
        user.add("classIds", ids);
        s.table("classJoins").removeIf(j -> str(user, "id").equals(str(j, "userId")) && str(c, "id").equals(str(j, "classId")));
        return str(c, "name");
    }

    /** The signed-in student's classes → ClassInfo list {id, name}. */
    private Object classes(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (String classId : ApiServer.strings(s.currentUser(r), "classIds")) {
            JsonObject c = s.find("classes", "id", classId);
            if (c == null) continue;
            JsonObject info = new JsonObject();
            info.addProperty("id", classId);
            info.addProperty("name", str(c, "name"));
            out.add(info);
        }
        return out;
    }

    /** ?orgId (the school) → {status "1", classTime [{startTime, endTime}]}, status "0" when it has none. */
    private Object courseTimes(Req r) throws ApiError {
        s.currentUser(r);
        JsonArray times = new JsonArray();
        for (JsonObject t : periods(r.param("orgId"))) {
            JsonObject out = new JsonObject();
            out.addProperty("startTime", str(t, "startTime"));
            out.addProperty("endTime", str(t, "endTime"));
            times.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", times.size() > 0 ? "1" : "0");
        out.add("classTime", times);
        return out;
    }

    private List<JsonObject> periods(String schoolId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table("courseTimes")) if (str(t, "schoolId").equals(schoolId)) out.add(t);
        return out;
    }

    /**
     * ?schoolId &classId &startDate &endDate (yyyy-MM-dd) → one row per class time of the school,
     * each with that period's courses of the class on the days in the range.
     */
    private Object weekCourses(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String classId = r.need("classId");
        if (!ApiServer.strings(user, "classIds").contains(classId)) throw new ApiError("4013", "你不在该班级中");
        LocalDate from = LocalDate.parse(r.need("startDate")), to = LocalDate.parse(r.need("endDate"));
        List<JsonObject> periods = periods(r.need("schoolId"));
        JsonArray rows = new JsonArray();
        for (int p = 0; p < periods.size(); p++) {
            JsonArray infos = new JsonArray();
            for (JsonObject course : s.table("courses")) {
                LocalDate day = day(course);
                if (classId.equals(str(course, "classId")) && num(course, "period", 0) == p + 1 && !day.isBefore(from) && !day.isAfter(to))
                    infos.add(info(course, periods));
            }
            JsonObject row = new JsonObject();
            row.addProperty("startTime", str(periods.get(p), "startTime"));
            row.addProperty("endTime", str(periods.get(p), "endTime"));
            row.add("courseInfos", infos);
            rows.add(row);
        }
        return rows;
    }

    /** ?classId &id → the course's detail (TeacherCourseList): a timetable course, else one of the student's own. */
    private Object courseDetail(Req r) throws ApiError {
        s.currentUser(r);
        JsonObject course = s.find("courses", "id", r.need("id"));
        if (course == null) return ownCourse(r);
        if (!str(course, "classId").equals(r.need("classId"))) throw new ApiError("4004", "课程不存在");
        List<JsonObject> periods = periods(str(s.find("classes", "id", str(course, "classId")), "schoolId"));
        JsonObject out = info(course, periods), period = periods.get(num(course, "period", 1) - 1);
        addDay(out, course);
        // The detail shows "startDate  startTime-endTime", so its times are the period's HH:mm.
        out.addProperty("startTime", str(period, "startTime"));
        out.addProperty("endTime", str(period, "endTime"));
        for (String list : new String[] {"coachTeacherNames", "picResources", "videoResources", "courseResources"}) {
            JsonElement e = course.get(list);
            out.add(list, e == null ? new JsonArray() : e.deepCopy());
        }
        return out;
    }

    /** One of the student's own courses (selfCourses) as the detail shows it: its name as the title, its times as HH:mm. */
    private Object ownCourse(Req r) throws ApiError {
        JsonObject own = s.find("selfCourses", "id", r.need("id"));
        if (own == null || !str(own, "classId").equals(r.need("classId"))) throw new ApiError("4004", "课程不存在");
        LocalDateTime start = LocalDateTime.parse(str(own, "startTime"), STAMP), end = LocalDateTime.parse(str(own, "endTime"), STAMP);
        JsonObject out = own.deepCopy();
        out.addProperty("title", str(own, "courseName"));
        out.addProperty("startTime", start.toLocalTime().toString());
        out.addProperty("endTime", end.toLocalTime().toString());
        out.addProperty("status", status(start, end));
        return out;
    }

    private static int status(LocalDateTime start, LocalDateTime end) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(start) ? 1 : now.isAfter(end) ? 3 : 2;
    }

    /** A course with its day, times (yyyy-MM-dd HH:mm:ss), class and status as the schedule shows it. */
    private JsonObject info(JsonObject course, List<JsonObject> periods) {
        JsonObject out = course.deepCopy();
        for (String placing : new String[] {"weekOffset", "weekDay", "period", "coachTeacherNames", "picResources", "videoResources", "courseResources"})
            out.remove(placing);
        LocalDate day = day(course);
        JsonObject period = periods.get(num(course, "period", 1) - 1);
        LocalDateTime start = day.atTime(LocalTime.parse(str(period, "startTime")));
        LocalDateTime end = day.atTime(LocalTime.parse(str(period, "endTime")));
        out.addProperty("startDate", day.toString());
        out.addProperty("startTime", start.format(STAMP));
        out.addProperty("endTime", end.format(STAMP));
        out.addProperty("className", str(s.find("classes", "id", str(course, "classId")), "name"));
        out.addProperty("status", status(start, end));
        return out;
    }

    private static LocalDate day(JsonObject course) {
        return LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(num(course, "weekOffset", 0)).plusDays(num(course, "weekDay", 1) - 1);
    }

    /** Adds the day a course placed by weekOffset and weekDay falls on (yyyy-MM-dd) and that weekday's name (星期三), as the course screens show them. */
    static void addDay(JsonObject out, JsonObject course) {
        LocalDate day = day(course);
        out.addProperty("day", day.toString());
        out.addProperty("weekDay", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
    }
}
