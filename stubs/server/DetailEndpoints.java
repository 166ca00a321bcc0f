// Stand-in for the school backend's resource detail endpoints (resource/detail, resource/videoList,
// resource/readProgress), favourites (collect/*), sharing to a class (teachingTrajectory/
// addTeachingTrajectory, basic/uploadImImage; the class list is CloudEndpoints', the class group
// ChatEndpoints', the browse report CommonEndpoints') and the media files they name (media/*), as the app's
// app.api.ApiService, CollectApi, TeachingTrajectoryApi and ImApi call them. Works
// on ApiServer's tables "resources", "resourceParts" (a resource's chapters or pages with their
// images), and the per-student "collects", "readProgress",
// "teachingTrajectories" and "imImages".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class DetailEndpoints {
    private final ApiServer s;
    private int collectIds;

    DetailEndpoints(ApiServer server) { this.s = server; }

    void register() {
        // Seed rows name their media by a path on this server; make them absolute once.
        for (String table : new String[] {"resources", "resourceParts"}) for (JsonObject row : s.table(table)) absolute(row);
        s.route("media/*", this::media);
        s.route("resource/detail", this::detail);
        s.route("resource/videoList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.table("resources")) if (num(x, "topClassifyId", 0) == HomeEndpoints.VIDEOS) out.add(0, x);
            return out;
        });
        s.route("resource/readProgress", r -> {
            JsonObject row = mine("readProgress", "resourceId", r.need("resourceId"), r);
            if (row == null) s.table("readProgress").add(row = stamped(r, new JsonObject()));
            row.addProperty("resourceId", r.need("resourceId"));
            row.addProperty("pageNo", Integer.parseInt(r.need("pageNo")));
            return null;
        });
        s.route("collect/collectionAdd", this::toggleCollect);
        s.route("collect/collectionByUrl", r -> mine("collects", "url", r.need("url"), r) != null);
        s.route("teachingTrajectory/addTeachingTrajectory", r -> record("teachingTrajectories", r));
        s.route("basic/uploadImImage", r -> record("imImages", r));
    }

    /** ?id → the resource with its parts and images, and the student's collect flag and page. */
    private Object detail(Req r) throws ApiError {
        JsonObject res = s.find("resources", "id", r.need("id"));
        if (res == null) res = s.find("news", "id", r.need("id")); // the information category's items
        if (res == null) throw new ApiError("4004", "资源不存在");
        JsonObject out = res.deepCopy();
        String userId = str(s.currentUser(r), "id");
        out.addProperty("collectFlag", mine("collects", "relatedId", str(res, "id"), r) != null ? 1 : 0);
        JsonObject progress = mine("readProgress", "resourceId", str(res, "id"), r);
        if (progress != null) out.addProperty("pageNo", num(progress, "pageNo", 1));
        JsonArray parts = new JsonArray();
        for (JsonObject p : s.table("resourceParts")) {
            if (!str(res, "id").equals(str(p, "resourceId"))) continue;
            JsonObject part = p.deepCopy();
            JsonElement images = part.remove("images");
            JsonArray list = new JsonArray();
            if (images instanceof JsonArray) for (JsonElement e : (JsonArray) images) {
                JsonObject image = e.getAsJsonObject();
                boolean collected = false;
                for (JsonObject c : s.table("collects"))
                    collected |= userId.equals(str(c, "userId")) && str(image, "url").equals(str(c, "url"));
                image.addProperty("collectFlag", collected ? 1 : 0);
                list.add(image);
            }
            part.add("resourcesImageClassifyResponses", list);
            parts.add(part);
        }
        out.add("resourcesListResponses", parts);
        return out;
    }

    /**
     * {classifyId, relatedId, type, url, weikeFlag}: collects the resource (or the image at url when
     * relatedId is empty) for the student, or removes it when it is collected already. Kept with the
     * resource's id, type and category for the favourites tab. → the collect row's id, or null.
     */
    private Object toggleCollect(Req r) throws ApiError {
        String related = r.param("relatedId"), url = r.param("url"), type = r.need("type");
        boolean byUrl = related == null || related.isEmpty();
        JsonObject have = null;
        for (JsonObject c : s.table("collects"))
            if (str(c, "userId").equals(str(s.currentUser(r), "id")) && type.equals(str(c, "type"))
                    && (byUrl ? String.valueOf(url).equals(str(c, "url")) : related.equals(str(c, "relatedId")))) have = c;
        if (have != null) {
            s.table("collects").remove(have);
            return null;
        }
        JsonObject row = stamped(r, r.body().deepCopy());
        row.addProperty("id", String.valueOf(++collectIds));
        JsonObject res = byUrl ? null : s.find("resources", "id", related);
        if (res != null) {
            row.addProperty("title", str(res, "title"));
            row.addProperty("cover", str(res, "cover"));
            row.addProperty("topClassifyId", num(res, "topClassifyId", 0));
        }
        s.table("collects").add(row);
        return str(row, "id");
    }

    /** Keeps the request body with the student and the time. */
    private Object record(String table, Req r) throws ApiError {
        s.table(table).add(stamped(r, r.body().deepCopy()));
        return null;
    }

    /** media/NAME.png → a small picture in a colour of its own name; any other media/NAME → its name's bytes. */
    private Object media(Req r) throws Exception {
        String name = r.path.substring("media/".length());
        if (!name.endsWith(".png")) return new Raw(name.getBytes(), "application/octet-stream", name);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 64, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Raw(out.toByteArray(), "image/png", name);
    }

    /** The signed-in student's row of a table whose field equals the value, or null. */
    private JsonObject mine(String table, String field, String value, Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id");
        for (JsonObject row : s.table(table)) if (userId.equals(str(row, "userId")) && value.equals(str(row, field))) return row;
        return null;
    }

    private JsonObject stamped(Req r, JsonObject row) throws ApiError {
        row.addProperty("userId", str(s.currentUser(r), "id"));
        row.addProperty("time", LocalDateTime.now().toString());
        return row;
    }

    /** Fields (and image lists) naming media/... become absolute URLs on this server. */
    private void absolute(JsonObject row) {
        for (String f : new String[] {"cover", "url", "hdurl"}) {
            String v = str(row, f);
            if (v != null && v.startsWith("media/")) row.addProperty(f, s.baseUrl() + v);
        }
        if (row.get("images") instanceof JsonArray) for (JsonElement e : row.getAsJsonArray("images")) absolute(e.getAsJsonObject());
    }
}
