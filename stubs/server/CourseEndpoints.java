// Stand-in for the school backend's course endpoints of the older course screens and the
// two-teacher course: the works of a live course (live/opus/*) and the websocket (imserver/s_<userId>)
// through which the backend tells a class's students that a work was handed in. Works on
// ApiServer's tables "classCourses" (CourseList rows), "opusTypes" (the steps a work is handed in
// at) and "liveOpus" (the works: userType 1 a student's, 2 the teachers' course material).
package server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class CourseEndpoints {
    private final ApiServer s;

    CourseEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("course/classCourses", this::classCourses);
        s.route("live/opus/types", r -> s.table("opusTypes"));
        s.route("live/opus/list", this::works);
        s.route("live/opus/add", this::addWork);
        s.route("live/opus/delete", this::deleteWork);
        sockets.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        s.websocketUrl = "ws://127.0.0.1:" + sockets.getPort() + "/imserver/s_";
    }

    /** ?classId &startDate &endDate (yyyy-MM-dd, both included) [&type] → the class's courses of those days (placed as the timetable's), by day and start. */
    private Object classCourses(Req r) throws ApiError {
        s.currentUser(r);
        String classId = r.need("classId"), start = r.need("startDate"), end = r.need("endDate"), type = r.param("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table("classCourses")) {
            JsonObject c = row.deepCopy();
            SchoolEndpoints.addDay(c, row);
            String day = str(c, "day");
            if (classId.equals(str(c, "classId")) && day != null && day.compareTo(start) >= 0 && day.compareTo(end) <= 0
                    && (type == null || type.isEmpty() || type.equals(str(c, "type")))) out.add(c);
        }
        out.sort(java.util.Comparator.comparing((JsonObject c) -> str(c, "day")).thenComparing(c -> String.valueOf(str(c, "startTime"))));
        return out;
    }

    /** ?liveId &userType [&classId &type (the step)] &pageSize [&startId] → the works after startId. */
    private Object works(Req r) throws ApiError {
        s.currentUser(r);
        String liveId = r.need("liveId"), classId = r.param("classId"), type = r.param("type"), startId = r.param("startId");
        int userType = Integer.parseInt(r.need("userType")), size = Integer.parseInt(r.need("pageSize"));
        List<JsonObject> out = new ArrayList<>();
        boolean after = startId == null || startId.isEmpty();
        for (JsonObject w : s.table("liveOpus")) {
            if (!after) {
                after = str(w, "id").equals(startId);
                continue;
            }
            if (out.size() < size && liveId.equals(str(w, "liveId")) && num(w, "userType", 1) == userType
                    && (classId == null || classId.isEmpty() || classId.equals(str(w, "classId")))
                    && (type == null || type.isEmpty() || type.equals(str(w, "type")))) out.add(w);
        }
        return out;
    }

    /** {liveId, type, url[, classId]} → stores the signed-in student's work and tells the class's open sockets. */
    private Object addWork(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String type = r.need("type");
        if (s.find("opusTypes", "id", type) == null) throw new ApiError("4000", "作品提交节点不存在");
        List<String> classes = ApiServer.strings(user, "classIds");
        String classId = r.param("classId") != null ? r.param("classId") : classes.isEmpty() ? null : classes.get(0);
        if (classId == null || !classes.contains(classId)) throw new ApiError("4013", "你不在该班级中");
        List<JsonObject> all = s.table("liveOpus");
        JsonObject w = new JsonObject();
        w.addProperty("id", String.valueOf(all.stream().mapToInt(o -> num(o, "id", 0)).max().orElse(0) + 1));
        w.addProperty("liveId", r.need("liveId"));
        w.addProperty("classId", classId);
        w.addProperty("accountId", str(user, "id"));
        w.addProperty("name", str(user, "name"));
        w.addProperty("headLogo", str(user, "headLogo"));
        w.addProperty("type", type);
        w.addProperty("url", r.need("url"));
        w.addProperty("userType", 1);
        w.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        all.add(w);
        JsonObject message = new JsonObject();
        message.addProperty("type", "opus");
        JsonObject data = w.deepCopy();
        data.addProperty("createTime", System.currentTimeMillis());
        message.add("data", data);
        for (WebSocket socket : sockets.getConnections()) {
            JsonObject listener = s.find("users", "id", socket.<String>getAttachment());
            if (listener != null && ApiServer.strings(listener, "classIds").contains(classId)) socket.send(message.toString());
        }
        return true;
    }

    /** {id} → deletes the signed-in student's own work. */
    private Object deleteWork(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), w = s.find("liveOpus", "id", r.need("id"));
        if (w == null) throw new ApiError("4004", "作品不存在");
        if (!str(user, "id").equals(str(w, "accountId"))) throw new ApiError("4003", "只能删除自己的作品");
        s.table("liveOpus").remove(w);
        return true;
    }

    private final CountDownLatch started = new CountDownLatch(1);

    /** The websocket endpoint: each connection is the user its path ends with. */
    private final WebSocketServer sockets = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String path = handshake.getResourceDescriptor();
            conn.setAttachment(path.substring(path.lastIndexOf("/s_") + 3));
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    };
}
