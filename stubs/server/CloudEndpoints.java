// Stand-in for the school backend's cloud drive endpoints (cloud/*, the class lists a file is given
// to, file/getOssStsToken) as the app's app.api.ContentService, app.api.school.CloudApi,
// CloudSearchApi and OssApi call them, and for the OSS bucket the app uploads to (its objects under
// "example-bucket/", where the app's oss.endpoint and oss.url settings point). Works on ApiServer's
// tables "cloudFolders" (a school's tree by parentId, "0" the top), "cloudFiles" (a name, a
// description, a cover and the URLs of one file, in a folder, given to classIds) and "cloudObjects"
// (the bucket's seeded pictures, drawn as one colour). A relative URL is one of this server's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class CloudEndpoints {
    /** The bucket the app names (FileUploadViewModel). */
    static final String BUCKET = "example-bucket";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer s;
    /** Objects put into the bucket, by key. */
    private final Map<String, Raw> objects = new HashMap<>();

    CloudEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("cloud/folderList", this::folders);
        s.route("cloud/fileList", r -> {
            String folder = r.need("folderId");
            return s.table("cloudFiles").stream().filter(f -> folder.equals(str(f, "folderId")))
                    .sorted(Comparator.comparing((JsonObject f) -> str(f, "createTime")).reversed()).map(this::item).collect(Collectors.toList());
        });
        s.route("cloud/cloudFileByFileId", r -> detail(file(r.need("fileId"))));
        s.route("cloud/search", this::search);
        s.route("cloud/addFile", this::add);
        s.route("cloud/updateFile", this::update);
        s.route("cloud/deleteFile", r -> s.table("cloudFiles").remove(file(r.need("id"))));
        s.route("class/selectClassInfoList", r -> classes(r, true));
        s.route("class/selectSchoolClassList", r -> classes(r, false));
        s.route("file/getOssStsToken", this::stsToken);
        s.route(BUCKET + "/*", this::object);
    }

    /** ?parentId ("0" the top) &organizationId (default the student's school) → the folders in it. */
    private Object folders(Req r) throws ApiError {
        String parent = r.need("parentId"), school = r.param("organizationId");
        String org = school == null || school.isEmpty() ? str(s.currentUser(r), "schoolId") : school;
        return s.table("cloudFolders").stream().filter(f -> parent.equals(str(f, "parentId")) && org.equals(str(f, "organizationId")))
                .map(this::item).collect(Collectors.toList());
    }

    /** ?keyword &startId &pageSize → the school's files whose name holds the keyword, newest first, ids below startId. */
    private Object search(Req r) throws ApiError {
        String keyword = r.need("keyword").toLowerCase(), school = str(s.currentUser(r), "schoolId"), after = r.param("startId");
        int size = r.param("pageSize") == null ? 18 : Integer.parseInt(r.param("pageSize"));
        return s.table("cloudFiles").stream()
                .filter(f -> str(f, "name").toLowerCase().contains(keyword) && school.equals(str(s.find("cloudFolders", "id", str(f, "folderId")), "organizationId")))
                .filter(f -> after == null || after.isEmpty() || num(f, "id", 0) < Integer.parseInt(after.trim()))
                .sorted(Comparator.comparingInt((JsonObject f) -> num(f, "id", 0)).reversed()).limit(size)
                .map(this::item).collect(Collectors.toList());
    }

    /** {folderId, fileName, describe, cover, resourcesList [{name, url}], classIdList} → the new file's id. */
    private Object add(Req r) throws ApiError {
        JsonObject user = s.currentUser(r), body = r.body();
        String folderId = r.need("folderId");
        if (s.find("cloudFolders", "id", folderId) == null) throw new ApiError("4004", "文件夹不存在");
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(s.table("cloudFiles").stream().mapToInt(f -> num(f, "id", 0)).max().orElse(0) + 1));
        row.addProperty("folderId", folderId);
        row.addProperty("name", r.need("fileName"));
        row.addProperty("createBy", str(user, "id"));
        row.addProperty("createTime", LocalDateTime.now().format(STAMP));
        fill(row, body);
        s.table("cloudFiles").add(row);
        return str(row, "id");
    }

    /** {id, name, describe, cover, resourcesList, classIdList} → changes the file. */
    private Object update(Req r) throws ApiError {
        s.currentUser(r);
        JsonObject row = file(r.need("id"));
        if (r.param("name") != null) row.addProperty("name", r.param("name"));
        fill(row, r.body());
        return true;
    }

    private static void fill(JsonObject row, JsonObject body) {
        row.addProperty("describe", str(body, "describe"));
        row.addProperty("cover", str(body, "cover"));
        JsonArray urls = new JsonArray(), classes = new JsonArray();
        if (body.get("resourcesList") instanceof JsonArray) for (JsonElement e : body.getAsJsonArray("resourcesList")) urls.add(str(e.getAsJsonObject(), "url"));
        if (body.get("classIdList") instanceof JsonArray) for (JsonElement e : body.getAsJsonArray("classIdList")) classes.add(e.getAsString());
        row.add("url", urls);
        row.add("classIds", classes);
    }

    private JsonObject file(String id) throws ApiError {
        JsonObject row = s.find("cloudFiles", "id", id.trim());
        if (row == null) throw new ApiError("4004", "文件不存在");
        return row;
    }

    /** A folder or file as a list row (CloudFolder). */
    private JsonObject item(JsonObject row) {
        JsonObject out = new JsonObject();
        for (String field : new String[] {"id", "name", "createBy", "createTime"}) out.addProperty(field, str(row, field));
        out.addProperty("cover", url(str(row, "cover")));
        return out;
    }

    /** A file with its URLs and classes (CloudFileDetail). */
    private JsonObject detail(JsonObject row) {
        JsonObject out = item(row);
        out.addProperty("describe", str(row, "describe"));
        JsonArray urls = new JsonArray(), classes = new JsonArray();
        for (String u : ApiServer.strings(row, "url")) urls.add(url(u));
        for (String id : ApiServer.strings(row, "classIds")) {
            JsonObject c = new JsonObject();
            c.addProperty("classId", id);
            c.addProperty("className", str(s.find("classes", "id", id), "name"));
            classes.add(c);
        }
        out.add("url", urls);
        out.add("classInfoResponses", classes);
        return out;
    }

    private String url(String u) { return u == null || u.isEmpty() || u.contains("://") ? u : s.baseUrl() + u; }

    /** The student's classes (mine) or the school's other classes → GradeInfoList rows. */
    private List<JsonObject> classes(Req r, boolean mine) throws ApiError {
        JsonObject user = s.currentUser(r);
        List<String> own = ApiServer.strings(user, "classIds");
        return s.table("classes").stream().filter(c -> str(user, "schoolId").equals(str(c, "schoolId")) && own.contains(str(c, "id")) == mine)
                .map(c -> {
                    JsonObject out = new JsonObject();
                    for (String field : new String[] {"id", "name", "annual"}) out.addProperty(field, str(c, field));
                    out.addProperty("headmasterName", str(c, "headMaster"));
                    return out;
                }).collect(Collectors.toList());
    }

    /** Temporary credentials for one upload to the bucket (OSSInfo). */
    private Object stsToken(Req r) throws ApiError {
        s.currentUser(r);
        JsonObject out = new JsonObject();
        out.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        out.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("securityToken", UUID.randomUUID().toString());
        out.addProperty("expiration", LocalDateTime.now().plusHours(1).format(STAMP));
        return out;
    }

    /** PUT example-bucket/<key> stores the body; GET serves it back (or a seeded picture). */
    private Object object(Req r) throws ApiError, IOException {
        String key = r.path.substring(BUCKET.length() + 1);
        if ("PUT".equals(r.method)) {
            String type = r.contentType != null ? r.contentType : java.net.URLConnection.guessContentTypeFromName(key);
            objects.put(key, new Raw(r.raw, type == null ? "application/octet-stream" : type, key));
            return new Raw(new byte[0], "text/plain", key);
        }
        Raw stored = objects.get(key);
        if (stored != null) return stored;
        JsonObject seeded = s.find("cloudObjects", "key", key);
        if (seeded == null) throw new ApiError("4004", "文件不存在");
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(java.awt.Color.decode(str(seeded, "color")));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return new Raw(png.toByteArray(), "image/png", key);
    }
}
