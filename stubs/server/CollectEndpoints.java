// Stand-in for the school backend's favourites list endpoints (collect/classifyList,
// collect/collectionListByUserId, collect/collectionDelete) as the app's api.ApiService and
// app.api.school.CollectApi call them. Works on ApiServer's tables "collectClassifies" (the
// favourites tab's categories; 0 is the collected pictures) and "collects", the per-student rows
// that the detail screens' collect toggle (collect/collectionAdd, DetailEndpoints) writes: id,
// userId, time, classifyId, relatedId, type, url, weikeFlag, title, cover.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class CollectEndpoints {
    private final ApiServer s;

    CollectEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("collect/classifyList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("collectClassifies")) if (r.need("parentId").equals(str(c, "parentId"))) out.add(c);
            out.sort(Comparator.comparingInt(c -> num(c, "sort", 0)));
            return out;
        });
        s.route("collect/collectionListByUserId", this::list);
        s.route("collect/collectionDelete", r -> {
            String id = r.need("id"), userId = str(s.currentUser(r), "id");
            if (!s.table("collects").removeIf(c -> id.equals(str(c, "id")) && userId.equals(str(c, "userId"))))
                throw new ApiError("4004", "收藏不存在");
            return null;
        });
    }

    /**
     * ?classifyId &pageSize &startId → the student's favourites in that category, newest first,
     * each with its resource's (or news item's) author and image type and the time it was collected (CollectList).
     */
    private Object list(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id"), classifyId = r.need("classifyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.table("collects")) {
            if (!userId.equals(str(c, "userId")) || !classifyId.equals(str(c, "classifyId"))) continue;
            JsonObject row = c.deepCopy(), res = s.find("resources", "id", str(c, "relatedId"));
            if (res == null) res = s.find("news", "id", str(c, "relatedId")); // the information category's items
            if (res != null) for (String f : new String[] {"title", "cover", "authorName", "imageType"})
                if (!row.has(f) || row.get(f).isJsonNull()) row.add(f, res.get(f));
            row.addProperty("createTime", str(c, "time").replace('T', ' ').substring(0, 19));
            for (String f : new String[] {"url", "cover"}) {
                String v = str(row, f);
                if (v != null && v.startsWith("pictures/")) row.addProperty(f, s.baseUrl() + v);
            }
            rows.add(0, row);
        }
        return ExamEndpoints.page(r, rows);
    }
}
