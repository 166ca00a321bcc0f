// Stand-in for the school backend's class dynamics and exam endpoints as the app's
// app.api.school.ClassApi, ExamApi and CourseApi call them: a class's posts, the student's exams,
// their topics and hand-ins, subjects, a student's scores by subject and an exam's score table.
// Works on ApiServer's tables "dynamics", "exams" (status 1 open, 2 ended), "examTopics",
// "userTopics" (a student's answer to a topic), "examScores" (one student's score in one subject
// of an exam) and "examSubjects". Picture names in the seed ("pictures/<file>") are served from
// stubs/server/pictures.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class ExamEndpoints {
    private final ApiServer s;

    ExamEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("dynamic/queryClassDynamicForStudent", this::dynamics);
        s.route("exam/examTestPaperListForClass", this::exams);
        s.route("exam/queryUserTopicList", this::topics);
        s.route("exam/updateUserTopic", this::handIn);
        s.route("basic/examSubjectList", this::subjects);
        s.route("exam/studentStatistics", this::statistics);
        s.route("exam/examStudentById", this::scoreTable);
        s.route("pictures/*", r -> new Raw(Files.readAllBytes(Paths.get("stubs/server", r.path.replaceAll("[^A-Za-z0-9./-]|\\.\\.", ""))), "image/png", r.path));
    }

    /** ?classId &startId &pageSize → the class's posts, newest first (QueryClassDynamicBean). */
    private Object dynamics(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String classId = r.need("classId");
        if (!ApiServer.strings(user, "classIds").contains(classId)) throw new ApiError("4013", "你不在该班级中");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.table("dynamics")) if (classId.equals(str(d, "classId"))) rows.add(d);
        rows.sort(Comparator.comparing((JsonObject d) -> str(d, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject d : page(r, rows)) {
            JsonObject post = d.deepCopy();
            JsonArray pictures = new JsonArray();
            for (String p : ApiServer.strings(d, "picture")) pictures.add(url(p));
            post.add("picture", pictures);
            post.addProperty("deleteFlag", str(user, "id").equals(str(d, "createBy")) ? "1" : "0");
            out.add(post);
        }
        return out;
    }

    /** ?classId (none: all the student's classes) &type (the exam type) &startId &pageSize → ExamList rows, newest first. */
    private Object exams(Req r) throws ApiError {
        List<String> classIds = ApiServer.strings(s.currentUser(r), "classIds");
        String classId = r.param("classId"), type = r.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : s.table("exams"))
            if (classIds.contains(str(e, "classId")) && (classId == null || classId.equals(str(e, "classId")))
                    && (type == null || type.equals(str(e, "examType")))) rows.add(e);
        rows.sort(Comparator.comparing((JsonObject e) -> str(e, "examDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : page(r, rows)) {
            JsonObject item = e.deepCopy();
            item.addProperty("className", str(s.find("classes", "id", str(e, "classId")), "name"));
            out.add(item);
        }
        return out;
    }

    /** The exam with that id, if the student is in its class. */
    private JsonObject exam(JsonObject user, String examId) throws ApiError {
        JsonObject exam = s.find("exams", "id", examId);
        if (exam == null || !ApiServer.strings(user, "classIds").contains(str(exam, "classId"))) throw new ApiError("4004", "考试不存在");
        return exam;
    }

    /** ?examId → {sumScore, topics}: the exam's topics with the student's answers, and the sum of the scores given. */
    private Object topics(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String examId = str(exam(user, r.need("examId")), "id");
        JsonArray topics = new JsonArray();
        Integer sum = null;
        for (JsonObject t : s.table("examTopics")) {
            if (!examId.equals(str(t, "examId"))) continue;
            JsonObject topic = t.deepCopy(), answer = answer(user, str(t, "id"));
            topic.addProperty("subjectName", str(s.find("examSubjects", "subjectId", str(t, "subjectId")), "subjectName"));
            List<String> img = new ArrayList<>();
            for (String p : str(t, "img") == null ? new String[0] : str(t, "img").split(",")) img.add(url(p));
            topic.addProperty("img", String.join(",", img));
            if (answer != null) {
                for (String f : new String[] {"score", "teacherComment"}) topic.addProperty(f, str(answer, f));
                topic.addProperty("userImg", url(str(answer, "userImg")));
                topic.addProperty("userTopicId", str(answer, "id"));
                if (str(answer, "score") != null) sum = (sum == null ? 0 : sum) + num(answer, "score", 0);
            }
            topics.add(topic);
        }
        JsonObject out = new JsonObject();
        out.addProperty("sumScore", sum == null ? null : String.valueOf(sum));
        out.add("topics", topics);
        return out;
    }

    private JsonObject answer(JsonObject user, String topicId) {
        for (JsonObject a : s.table("userTopics"))
            if (topicId.equals(str(a, "topicId")) && str(user, "id").equals(str(a, "userId"))) return a;
        return null;
    }

    /**
     * {topicId, userTopicId, img?, score?} → stores the student's answer to the topic, then their
     * score in that subject of the exam: the sum of their scores on its topics.
     */
    private Object handIn(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        JsonObject topic = s.find("examTopics", "id", r.need("topicId"));
        if (topic == null) throw new ApiError("4004", "题目不存在");
        JsonObject exam = exam(user, str(topic, "examId"));
        if (num(exam, "status", 1) != 1) throw new ApiError("4020", "考试已结束");
        JsonObject answer = answer(user, str(topic, "id"));
        String img = r.param("img"), score = r.param("score");
        if (img == null || img.isEmpty()) img = str(answer, "userImg");
        if (num(topic, "uploadResultsImg", 0) == 1 && (img == null || img.isEmpty())) throw new ApiError("4000", "请上传答题图片");
        if (score != null && score.isEmpty()) score = null;
        if (num(topic, "uploadScore", 0) == 1) {
            if (score == null) throw new ApiError("4000", "请输入分数");
            if (!score.matches("\\d+") || Integer.parseInt(score) > num(topic, "fullScore", 0)) throw new ApiError("4000", "分数须为 0 到满分之间的整数");
        } else score = null;
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("id", "ut" + (s.table("userTopics").size() + 1));
            answer.addProperty("topicId", str(topic, "id"));
            answer.addProperty("userId", str(user, "id"));
            s.table("userTopics").add(answer);
        }
        answer.addProperty("userImg", img);
        answer.addProperty("score", score);
        Integer sum = null;
        for (JsonObject t : s.table("examTopics")) {
            JsonObject a = answer(user, str(t, "id"));
            if (str(exam, "id").equals(str(t, "examId")) && str(topic, "subjectId").equals(str(t, "subjectId")) && a != null && str(a, "score") != null)
                sum = (sum == null ? 0 : sum) + num(a, "score", 0);
        }
        if (sum != null) {
            JsonObject row = null;
            for (JsonObject x : s.table("examScores"))
                if (str(exam, "id").equals(str(x, "examId")) && str(user, "id").equals(str(x, "studentId")) && str(topic, "subjectId").equals(str(x, "subjectId"))) row = x;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("examId", str(exam, "id"));
                row.addProperty("studentId", str(user, "id"));
                row.addProperty("studentName", str(user, "name"));
                row.addProperty("subjectId", str(topic, "subjectId"));
                s.table("examScores").add(row);
            }
            row.addProperty("score", sum);
        }
        return true;
    }

    /** ?type → the exam subjects of that type (ExamSubject). */
    private Object subjects(Req r) throws ApiError {
        s.currentUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.table("examSubjects")) if (r.param("type") == null || r.param("type").equals(str(x, "type"))) out.add(x);
        return out;
    }

    /** ?subjectId &studentId (none: the signed-in student) &startId &pageSize → the student's score in that subject of each exam, newest first. */
    private Object statistics(Req r) throws ApiError {
        String studentId = r.param("studentId"), subjectId = r.need("subjectId");
        if (studentId == null) studentId = str(s.currentUser(r), "id");
        String subjectName = str(s.find("examSubjects", "subjectId", subjectId), "subjectName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.table("examScores")) {
            JsonObject exam = s.find("exams", "id", str(x, "examId"));
            if (exam == null || !studentId.equals(str(x, "studentId")) || !subjectId.equals(str(x, "subjectId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(exam, "id"));
            row.addProperty("score", num(x, "score", 0));
            row.addProperty("examName", str(exam, "name"));
            row.addProperty("examDate", str(exam, "examDate"));
            row.addProperty("subjectName", subjectName);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "examDate")).reversed());
        return page(r, rows);
    }

    /** ?examId → one row per student with a score: the subjects' scores and their total (ExamStudentByIdBean). */
    private Object scoreTable(Req r) throws ApiError {
        s.currentUser(r);
        String examId = r.need("examId");
        List<JsonObject> scores = new ArrayList<>();
        for (JsonObject x : s.table("examScores")) if (examId.equals(str(x, "examId"))) scores.add(x);
        scores.sort(Comparator.comparing((JsonObject x) -> str(x, "studentId")).thenComparing(x -> str(x, "subjectId")));
        JsonArray out = new JsonArray();
        JsonObject student = null;
        for (JsonObject x : scores) {
            if (student == null || !str(x, "studentId").equals(str(student, "studentId"))) {
                student = new JsonObject();
                student.addProperty("studentId", str(x, "studentId"));
                student.addProperty("studentName", str(x, "studentName"));
                student.addProperty("totalScore", "0");
                student.add("examStudentScoreResponses", new JsonArray());
                out.add(student);
            }
            JsonObject cell = new JsonObject();
            cell.addProperty("score", str(x, "score"));
            cell.addProperty("subjectName", str(s.find("examSubjects", "subjectId", str(x, "subjectId")), "subjectName"));
            student.getAsJsonArray("examStudentScoreResponses").add(cell);
            student.addProperty("totalScore", String.valueOf(num(student, "totalScore", 0) + num(x, "score", 0)));
        }
        return out;
    }

    /** A seeded picture's name as the URL this server serves it at; uploads are URLs already. */
    private String url(String picture) {
        return picture == null || picture.startsWith("http") ? picture : s.baseUrl() + picture;
    }

    /** The pageSize rows (default 18) after the one whose id is startId (from the first when absent). */
    static List<JsonObject> page(Req r, List<JsonObject> rows) {
        int from = 0, size;
        try { size = Integer.parseInt(r.param("pageSize")); } catch (RuntimeException e) { size = 18; }
        String after = r.param("startId");
        for (int i = 0; after != null && i < rows.size(); i++) if (after.equals(str(rows.get(i), "id"))) from = i + 1;
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
