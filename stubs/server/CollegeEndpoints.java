// Stand-in for the school backend's college endpoints as the app's api.SchoolService (college
// list, detail, enrolment plans, international colleges) and app.network.api.ClassApi (the
// student's target colleges, "wish/*") call them. Works on ApiServer's tables "provinces",
// "colleges" (ranked by "rank"), "collegePlans" (one plan row each, "type" 3 or 5),
// "internationalColleges" (logo a colour) and "wishes" (one per student).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class CollegeEndpoints {
    private static final int PAGE_SIZE = 18;

    private final ApiServer s;

    CollegeEndpoints(ApiServer server) { this.s = server; }

    void register() {
        // Seed logos name a colour: each becomes a picture this server serves.
        for (JsonObject c : s.table("internationalColleges")) c.addProperty("logo", s.storeDrawing(str(c, "logo"), 160, 90, "college-" + str(c, "id") + ".png"));
        s.route("college/provinceList", r -> s.table("provinces"));
        s.route("college/list", this::colleges);
        s.route("college/info", r -> row("colleges", "collegeId", r.need("collegeId")));
        s.route("college/plan", this::plans);
        s.route("college/internationalList", this::internationals);
        s.route("college/internationalInfo", r -> row("internationalColleges", "id", r.need("id")));
        s.route("wish/provinceList", this::wishProvinces);
        s.route("wish/schoolList", this::wishSchools);
        s.route("wish/queryWish", r -> wish(s.currentUser(r)));
        s.route("wish/saveWish", this::saveWish);
    }

    private JsonObject row(String table, String field, String id) throws ApiError {
        JsonObject row = s.find(table, field, id);
        if (row == null) throw new ApiError("4004", "院校不存在");
        return row;
    }

    /** Colleges in a province (all when none is given) whose name holds the keyword, by rank. */
    private List<JsonObject> ranked(String provinceId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("colleges")) {
            if (provinceId != null && !provinceId.isEmpty() && !provinceId.equals(str(c, "provinceId"))) continue;
            if (keyword != null && !keyword.isEmpty() && !str(c, "collegeName").contains(keyword)) continue;
            out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> num(c, "rank", Integer.MAX_VALUE)));
        return out;
    }

    /** One page (1-based, PAGE_SIZE rows) of a list. */
    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** {provinceId, keyword, page} → CollegeList rows. */
    private Object colleges(Req r) {
        return page(ranked(r.param("provinceId"), r.param("keyword")), parse(r.param("page"), 1), PAGE_SIZE);
    }

    private static int parse(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s); } catch (NumberFormatException e) { return fallback; }
    }

    /** {provinceId, collegeId, type} → the college's plans in that province, grouped by year, newest first. */
    private Object plans(Req r) throws ApiError {
        String provinceId = r.need("provinceId"), collegeId = r.need("collegeId"), type = r.need("type");
        Map<String, JsonArray> byYear = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>(s.table("collegePlans"));
        rows.sort(Comparator.comparing((JsonObject p) -> str(p, "year")).reversed());
        for (JsonObject p : rows)
            if (collegeId.equals(str(p, "collegeId")) && provinceId.equals(str(p, "provinceId")) && type.equals(str(p, "type")))
                byYear.computeIfAbsent(str(p, "year"), y -> new JsonArray()).add(p);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byYear.entrySet()) {
            JsonObject year = new JsonObject();
            year.addProperty("year", e.getKey());
            year.add("collegePlanList", e.getValue());
            out.add(year);
        }
        return out;
    }

    /** {startId} → the next PAGE_SIZE international colleges after the one with that id. */
    private Object internationals(Req r) {
        List<JsonObject> all = s.table("internationalColleges");
        String startId = r.param("startId");
        int from = 0;
        for (int i = 0; startId != null && i < all.size(); i++) if (startId.equals(str(all.get(i), "id"))) from = i + 1;
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** {type} → ProvinceListBean rows: type 1 the provinces that have colleges, else every province. */
    private Object wishProvinces(Req r) {
        boolean withColleges = "1".equals(r.param("type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table("provinces"))
            if (!withColleges || !ranked(str(p, "provinceId"), null).isEmpty()) out.add(p);
        return out;
    }

    /** {provinceId, type, page, pageSize}: type 2 the signed-in student's target colleges, else a page of a province's colleges. */
    private Object wishSchools(Req r) throws ApiError {
        if ("2".equals(r.param("type"))) {
            List<JsonObject> out = new ArrayList<>();
            JsonElement schools = wish(s.currentUser(r)).get("schoolResponses");
            if (schools != null && schools.isJsonArray())
                for (JsonElement school : schools.getAsJsonArray()) {
                    JsonObject c = s.find("colleges", "collegeId", str(school.getAsJsonObject(), "schoolId"));
                    if (c != null) out.add(c);
                }
            return out;
        }
        return page(ranked(r.need("provinceId"), null), parse(r.param("page"), 1), parse(r.param("pageSize"), PAGE_SIZE));
    }

    /** The student's saved targets ({} before the first save). */
    private JsonObject wish(JsonObject user) {
        JsonObject w = s.find("wishes", "userId", str(user, "id"));
        return w != null ? w : new JsonObject();
    }

    /** {annual, cultureScore, province, provinceName, specialtyScore, schoolRequests:[{schoolId, schoolName}]} → stored as the student's targets. */
    private Object saveWish(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), body = r.body();
        String province = r.need("province");
        JsonArray schools = new JsonArray();
        JsonElement requests = body.get("schoolRequests");
        if (requests != null && requests.isJsonArray())
            for (JsonElement e : requests.getAsJsonArray()) {
                JsonObject c = s.find("colleges", "collegeId", str(e.getAsJsonObject(), "schoolId"));
                if (c == null) throw new ApiError("4004", "院校不存在");
                JsonObject school = new JsonObject();
                school.addProperty("schoolId", str(c, "collegeId"));
                school.addProperty("schoolName", str(c, "collegeName"));
                schools.add(school);
            }
        JsonObject w = new JsonObject();
        w.addProperty("userId", str(user, "id"));
        w.addProperty("province", province);
        for (String field : new String[]{"provinceName", "annual", "cultureScore", "specialtyScore"}) w.addProperty(field, r.param(field));
        w.add("schoolResponses", schools);
        s.table("wishes").removeIf(old -> str(user, "id").equals(str(old, "userId")));
        s.table("wishes").add(w);
        return "保存成功";
    }
}
