// Stand-in for the school backend's class group endpoints as the app's app.network.api.ClassApi and
// app.api.group.GroupApi call them: a class's group with the student's IM account, and a group's
// members. Works on ApiServer's tables "groups" (one per class: IM group id, flags, announcement,
// teachers), "imAccounts" (each user's IM account), "users" (a class's students by classIds) and
// "groupMessages" (the groups' history). As the school's backend keeps the groups in the IM service,
// this stand-in hands the IM stand-in (com.hyphenate.chat, whose data lives for the process) each
// group's announcement and history when the server starts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class ChatEndpoints {
    private final ApiServer s;

    ChatEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("group/selectByClassId", this::groupOfClass);
        s.route("group/selectByGroupId", this::members);
        seedIm();
    }

    /** ?classId → the class's group (HxGroupInfo) with the signed-in student's IM account. */
    private Object groupOfClass(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String classId = r.need("classId");
        if (!ApiServer.strings(user, "classIds").contains(classId)) throw new ApiError("4013", "你不在该班级中");
        JsonObject group = s.find("groups", "classId", classId);
        if (group == null) throw new ApiError("4014", "该班级还没有班级群");
        JsonObject account = s.find("imAccounts", "userId", str(user, "id"));
        if (account == null) throw new ApiError("4015", "你还没有聊天账号");
        JsonObject out = group.deepCopy();
        out.remove("announcement");
        out.remove("teachers");
        out.addProperty("imMemberId", str(account, "imMemberId"));
        return out;
    }

    /** ?groupId (the group's id) → {studentList, teacherList} of {userId, name, headLogo}. */
    private Object members(Req r) throws ApiError {
        s.currentUser(r);
        JsonObject group = s.find("groups", "id", r.need("groupId"));
        if (group == null) throw new ApiError("4016", "群不存在");
        JsonArray students = new JsonArray();
        for (JsonObject u : s.table("users")) {
            if (!ApiServer.strings(u, "classIds").contains(str(group, "classId"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("userId", str(u, "id"));
            m.addProperty("name", str(u, "name"));
            m.addProperty("headLogo", str(u, "headLogo"));
            students.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("studentList", students);
        out.add("teacherList", group.getAsJsonArray("teachers"));
        return out;
    }

    /** Each group's announcement and its history (rows oldest first, placed minutesAgo before the start). */
    private void seedIm() {
        EMClient im = EMClient.getInstance();
        for (JsonObject g : s.table("groups")) im.groupManager().updateGroupAnnouncement(str(g, "imGroupId"), str(g, "announcement"));
        long now = System.currentTimeMillis();
        List<EMMessage> history = new ArrayList<>();
        for (JsonObject row : s.table("groupMessages")) {
            EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            m.setChatType(EMMessage.ChatType.GroupChat);
            m.setFrom(str(row, "from"));
            m.setTo(str(row, "imGroupId"));
            m.setMsgTime(now - num(row, "minutesAgo", 0) * 60_000L);
            m.setBody(new EMTextMessageBody(str(row, "text")));
            history.add(m);
        }
        im.chatManager().importMessages(history);
    }
}
