// Stand-in for the school backend's homework and works endpoints (class/work/*, opus/list) and the
// class address book (class/selectPhoneList, class/teacherList) as the app's
// app.network.api.WorkApi and ClassApi call them. Works on ApiServer's tables "homework" (a class's
// tasks), "workSubmissions" (a student's images and remark for a task; status 1 submitted,
// 2 commented), "workComments" (a teacher's comments on a submission or a work, by recordId),
// "opus" (a student's or teacher's works, each in a category: a dictionary row of type opus_type),
// "teachers" and "users". Seeded pictures are colours (#RRGGBB), drawn once and served as images.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class WorkEndpoints {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer s;

    WorkEndpoints(ApiServer server) { this.s = server; }

    void register() {
        draw("homework", "urls");
        draw("workSubmissions", "pics");
        draw("opus", "pics");
        s.route("class/work/workListByStudentId", r -> {
            List<String> classes = ApiServer.strings(s.currentUser(r), "classIds");
            return tasks(r, t -> classes.contains(str(t, "classId")));
        });
        s.route("class/work/workListByClassId", r -> {
            String classId = r.need("classId");
            if (!ApiServer.strings(s.currentUser(r), "classIds").contains(classId)) throw new ApiError("4013", "你不在该班级中");
            return tasks(r, t -> classId.equals(str(t, "classId")));
        });
        s.route("class/work/selectWorkDetail", r -> task(task(r), s.currentUser(r)));
        s.route("class/work/selectDetail", this::ownSubmission);
        s.route("class/work/submit", this::submit);
        s.route("class/work/selectWorkDetails", this::classSubmissions);
        s.route("class/work/selectCommentList", this::comments);
        s.route("class/work/selectOpusTypeList", this::categories);
        s.route("class/work/selectOpusList", r -> {
            String owner = str(s.currentUser(r), "id"), type = r.need("secondType");
            return page(r, opus(o -> owner.equals(str(o, "ownerId")) && type.equals(str(o, "secondType"))), this::opusItem);
        });
        s.route("class/work/opusUpdSecondType", this::move);
        s.route("class/work/submitOpus", this::addOpus);
        s.route("class/work/selectWorks", r -> {
            s.currentUser(r);
            String owner = r.need("studentId");
            return page(r, opus(o -> owner.equals(str(o, "ownerId"))), this::studentWork);
        });
        s.route("opus/list", r -> {
            s.currentUser(r);
            String owner = r.need("accountId");
            return page(r, opus(o -> owner.equals(str(o, "ownerId"))), o -> {
                JsonObject out = new JsonObject();
                out.addProperty("id", str(o, "id"));
                out.addProperty("url", pics(o).isEmpty() ? null : pics(o).get(0));
                return out;
            });
        });
        s.route("class/selectPhoneList", r -> {
            String classId = member(r);
            return s.table("users").stream().filter(u -> ApiServer.strings(u, "classIds").contains(classId)).map(u -> {
                JsonObject out = new JsonObject();
                out.addProperty("id", str(u, "id"));
                out.addProperty("studentId", str(u, "id"));
                out.addProperty("studentName", str(u, "name"));
                out.addProperty("studentAccount", str(u, "account"));
                out.addProperty("phone", str(u, "phone"));
                out.addProperty("headLogo", str(u, "headLogo"));
                out.addProperty("classId", classId);
                return out;
            }).collect(Collectors.toList());
        });
        s.route("class/teacherList", r -> {
            String classId = member(r);
            return s.table("teachers").stream().filter(t -> ApiServer.strings(t, "classIds").contains(classId)).map(t -> {
                JsonObject out = t.deepCopy();
                out.remove("classIds");
                out.addProperty("teacherId", str(t, "id"));
                return out;
            }).collect(Collectors.toList());
        });
    }

    /** Replaces each seeded colour of a picture list with the URL of the picture this server draws of it. */
    private void draw(String table, String field) {
        for (JsonObject row : s.table(table)) {
            JsonArray urls = new JsonArray();
            for (String pic : ApiServer.strings(row, field))
                urls.add(pic.startsWith("#") ? s.storeDrawing(pic, 160, 90, table + "-" + str(row, "id") + "-" + urls.size() + ".png") : pic);
            row.add(field, urls);
        }
    }

    /** ?classId of one of the signed-in student's classes. */
    private String member(Req r) throws ApiError {
        String classId = r.need("classId");
        if (!ApiServer.strings(s.currentUser(r), "classIds").contains(classId)) throw new ApiError("4013", "你不在该班级中");
        return classId;
    }

    private interface Shape { JsonObject of(JsonObject row) throws ApiError; }

    /** Newest first (highest id), pageSize rows after startId (the id of the last row the app has). */
    private static List<JsonObject> page(Req r, List<JsonObject> rows, Shape shape) throws ApiError {
        String after = r.param("startId"), size = r.param("pageSize");
        long before = after == null || after.trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(after.trim());
        List<JsonObject> out = new ArrayList<>();
        rows.sort(Comparator.comparingLong((JsonObject x) -> Long.parseLong(str(x, "id"))).reversed());
        for (JsonObject row : rows)
            if (Long.parseLong(str(row, "id")) < before && out.size() < (size == null ? 18 : Integer.parseInt(size.trim()))) out.add(shape.of(row));
        return out;
    }

    private Object tasks(Req r, Predicate<JsonObject> filter) throws ApiError {
        JsonObject user = s.currentUser(r);
        return page(r, s.table("homework").stream().filter(filter).collect(Collectors.toList()), t -> task(t, user));
    }

    private JsonObject task(Req r) throws ApiError {
        JsonObject task = s.find("homework", "id", r.need("workId"));
        if (task == null || !ApiServer.strings(s.currentUser(r), "classIds").contains(str(task, "classId"))) throw new ApiError("4004", "作业不存在");
        return task;
    }

    /** A task as WorkList: its class and, for this student, status 0 (open), 1 (submitted) or 2 (commented). */
    private JsonObject task(JsonObject task, JsonObject user) {
        JsonObject out = task.deepCopy(), mine = submission(str(task, "id"), str(user, "id"));
        JsonObject c = s.find("classes", "id", str(task, "classId")), info = new JsonObject();
        info.addProperty("id", str(task, "classId"));
        info.addProperty("name", str(c, "name"));
        JsonArray classList = new JsonArray();
        classList.add(info);
        out.add("classList", classList);
        out.addProperty("className", str(c, "name"));
        out.addProperty("status", mine == null ? 0 : num(mine, "status", 1));
        return out;
    }

    private JsonObject submission(String workId, String studentId) {
        for (JsonObject sub : s.table("workSubmissions"))
            if (workId.equals(str(sub, "workId")) && studentId.equals(str(sub, "studentId"))) return sub;
        return null;
    }

    /** ?workId → the signed-in student's submission (WorkDetail; its id is the task's, which its callers open the task and its comments by). */
    private Object ownSubmission(Req r) throws ApiError {
        JsonObject mine = submission(str(task(r), "id"), str(s.currentUser(r), "id"));
        if (mine == null) throw new ApiError("4004", "尚未提交作业");
        JsonObject out = new JsonObject();
        out.addProperty("id", str(mine, "workId"));
        out.addProperty("workId", str(mine, "workId"));
        out.addProperty("picUrl", String.join(",", pics(mine)));
        out.addProperty("remark", str(mine, "remark"));
        out.addProperty("status", num(mine, "status", 1));
        return out;
    }

    /** {workId, picUrl [urls], remark} → stores the student's submission (a new one, or in place of the last). */
    private Object submit(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), task = task(r);
        JsonElement urls = r.body().get("picUrl");
        JsonArray pics = urls instanceof JsonArray ? (JsonArray) urls : new JsonArray();
        String remark = r.param("remark");
        if (pics.size() == 0 && (remark == null || remark.trim().isEmpty())) throw new ApiError("4000", "请上传作业图片或填写备注");
        JsonObject sub = submission(str(task, "id"), str(user, "id"));
        if (sub == null) {
            sub = new JsonObject();
            sub.addProperty("id", nextId("workSubmissions"));
            sub.addProperty("workId", num(task, "id", 0));
            sub.addProperty("studentId", str(user, "id"));
            s.table("workSubmissions").add(sub);
        }
        sub.add("pics", pics);
        sub.addProperty("remark", remark == null ? "" : remark);
        sub.addProperty("status", 1);
        sub.addProperty("createTime", LocalDateTime.now().format(STAMP));
        return true;
    }

    /** ?workId &startId &pageSize → the class's submissions of the task (WorkGradeList; workId carries the submission's id, the app's paging cursor). */
    private Object classSubmissions(Req r) throws ApiError {
        JsonObject task = task(r);
        List<JsonObject> subs = s.table("workSubmissions").stream().filter(x -> str(task, "id").equals(str(x, "workId"))).collect(Collectors.toList());
        return page(r, subs, sub -> {
            JsonObject student = s.find("users", "id", str(sub, "studentId")), out = new JsonObject();
            out.addProperty("workId", str(sub, "id"));
            out.addProperty("classId", str(task, "classId"));
            out.addProperty("title", str(task, "title"));
            out.addProperty("teacherId", str(task, "teacherId"));
            out.addProperty("studentName", str(student, "name"));
            out.addProperty("headLogo", str(student, "headLogo"));
            out.addProperty("picUrl", String.join(",", pics(sub)));
            out.addProperty("remark", str(sub, "remark"));
            out.addProperty("createTime", str(sub, "createTime"));
            out.addProperty("status", num(sub, "status", 1));
            return out;
        });
    }

    /** ?recordId (a task's, for the signed-in student's submission of it, or a work's id) &startId &pageSize → its comments, each deletable only by its author. */
    private Object comments(Req r) throws ApiError {
        String user = str(s.currentUser(r), "id"), task = r.need("recordId");
        JsonObject mine = submission(task, user);
        String record = mine != null ? str(mine, "id") : task;
        List<JsonObject> rows = s.table("workComments").stream().filter(c -> record.equals(str(c, "recordId"))).collect(Collectors.toList());
        return page(r, rows, c -> {
            JsonObject out = c.deepCopy(), teacher = s.find("teachers", "id", str(c, "teacherId"));
            out.addProperty("teacherName", str(teacher, "name"));
            out.addProperty("headLogo", str(teacher, "headLogo"));
            out.addProperty("delete", user.equals(str(c, "teacherId")));
            return out;
        });
    }

    private List<JsonObject> opus(Predicate<JsonObject> filter) {
        return s.table("opus").stream().filter(filter).collect(Collectors.toList());
    }

    private static List<String> pics(JsonObject row) { return ApiServer.strings(row, "pics"); }

    /** The work categories (dictionary opus_type) with the count of the student's works in each and the newest one's picture. */
    private Object categories(Req r) throws ApiError {
        String owner = str(s.currentUser(r), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject type : s.table("dictionaries")) {
            if (!"opus_type".equals(str(type, "type"))) continue;
            List<JsonObject> works = opus(o -> owner.equals(str(o, "ownerId")) && str(type, "id").equals(str(o, "secondType")));
            works.sort(Comparator.comparingInt((JsonObject o) -> num(o, "id", 0)).reversed());
            JsonObject c = new JsonObject();
            c.addProperty("secondType", num(type, "id", 0));
            c.addProperty("secondTypeName", str(type, "value"));
            c.addProperty("count", String.valueOf(works.size()));
            c.addProperty("picUrl", works.isEmpty() || pics(works.get(0)).isEmpty() ? "" : pics(works.get(0)).get(0));
            out.add(c);
        }
        return out;
    }

    /** A work as SelectOpusListBean. */
    private JsonObject opusItem(JsonObject o) {
        JsonObject owner = s.find("users", "id", str(o, "ownerId")), out = new JsonObject();
        out.addProperty("id", num(o, "id", 0));
        out.addProperty("picUrl", String.join(",", pics(o)));
        out.addProperty("remark", str(o, "remark"));
        out.addProperty("studentName", str(owner, "name"));
        out.addProperty("headLogo", str(owner, "headLogo"));
        out.addProperty("createTime", str(o, "createTime"));
        return out;
    }

    /** A work as the WorkList the address book's works page shows. */
    private JsonObject studentWork(JsonObject o) {
        JsonObject out = opusItem(o);
        out.addProperty("id", str(o, "id"));
        out.add("studentPicUrl", out.remove("picUrl"));
        return out;
    }

    /** {secondType, idList} → moves the signed-in student's own works to that category. */
    private Object move(Req r) throws ApiError {
        String owner = str(s.currentUser(r), "id");
        int type = category(r);
        JsonElement ids = r.body().get("idList");
        List<JsonObject> works = new ArrayList<>();
        for (JsonElement id : ids instanceof JsonArray ? (JsonArray) ids : new JsonArray()) {
            JsonObject work = s.find("opus", "id", id.getAsString());
            if (work == null) throw new ApiError("4004", "作品不存在");
            if (!owner.equals(str(work, "ownerId"))) throw new ApiError("4003", "只能移动自己的作品");
            works.add(work);
        }
        if (works.isEmpty()) throw new ApiError("4000", "缺少参数 idList");
        for (JsonObject work : works) work.addProperty("secondType", type);
        return true;
    }

    /** {picUrl "a,b", remark, secondType, finishDate} → adds a work of the signed-in student. */
    private Object addOpus(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        int type = category(r);
        JsonArray pics = new JsonArray();
        for (String url : r.need("picUrl").split(",")) if (!url.trim().isEmpty()) pics.add(url.trim());
        JsonObject work = new JsonObject();
        work.addProperty("id", nextId("opus"));
        work.addProperty("ownerId", str(user, "id"));
        work.addProperty("secondType", type);
        work.add("pics", pics);
        work.addProperty("remark", r.param("remark"));
        work.addProperty("finishDate", r.param("finishDate"));
        work.addProperty("createTime", LocalDateTime.now().format(STAMP));
        s.table("opus").add(work);
        return true;
    }

    /** ?secondType naming a work category. */
    private int category(Req r) throws ApiError {
        JsonObject type = s.find("dictionaries", "id", r.need("secondType"));
        if (type == null || !"opus_type".equals(str(type, "type"))) throw new ApiError("4004", "作品分类不存在");
        return num(type, "id", 0);
    }

    private int nextId(String table) {
        return s.table(table).stream().mapToInt(x -> num(x, "id", 0)).max().orElse(0) + 1;
    }
}
