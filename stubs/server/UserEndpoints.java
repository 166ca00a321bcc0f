// Stand-in for the school backend's account endpoints (user/*, file/uploadImage,
// version/queryNewVersion, buriedPoint/add) as the app's app.api.ApiService and
// app.api.school.TrajectoryApi call them. Works on ApiServer's in-memory tables
// "users", "schools", "classes", "versions"; keeps issued SMS codes in "smsCodes" and tracking
// events in "buriedPoints".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solrivan.utils.AppInfoUtil;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import server.ApiServer.ApiError;
import server.ApiServer.Raw;
import server.ApiServer.Req;

import static server.ApiServer.num;
import static server.ApiServer.str;

final class UserEndpoints {
    /** How long an issued SMS code stays valid. */
    static final long SMS_CODE_TTL_MILLIS = 5 * 60 * 1000;
    /** Rows in one page of a list, as the app asks (it stops paging at fewer). */
    static final int PAGE_SIZE = 18;
    /** Fields of a user that user/updateUserInfo may change. */
    static final List<String> EDITABLE = Arrays.asList("headLogo", "gender", "name", "phone", "organizationName",
            "birthday", "culturalResults", "admissionDate", "fatherName", "fatherPhone", "motherName", "motherPhone",
            "censusRegister", "address", "recruitSource", "dormitory", "studentNumber", "faceImage");

    private final ApiServer s;
    private final SecureRandom random = new SecureRandom();

    UserEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("user/login", this::login);
        s.route("user/sendSmsCode", this::sendSmsCode);
        s.route("user/loginByCode", this::loginByCode);
        s.route("user/realNameAuth", this::realNameAuth);
        s.route("user/changePassword", this::changePassword);
        s.route("user/getUserInfo", r -> userInfo(s.currentUser(r)));
        s.route("user/updateUserInfo", this::updateUserInfo);
        s.route("user/queryStudentInfo", this::queryStudentInfo);
        s.route("user/logout", this::logout);
        s.route("file/uploadImage", this::upload);
        s.route("version/queryNewVersion", this::newestVersion);
        s.route("buriedPoint/add", this::buriedPoint);
        s.route("user/bindPhone", this::bindPhone);
        s.route("user/bindMember", this::bindMember);
        s.route("user/feedback", this::feedback);
        s.route("apk/*", this::apk);
    }

    /** {loginAccount (account or phone), password (MD5 hex), versionModel} → LoginInfo. */
    private Object login(Req r) throws ApiError {
        String account = r.need("loginAccount"), md5 = r.need("password");
        JsonObject user = s.find("users", "account", account);
        if (user == null) user = s.find("users", "phone", account);
        if (user == null || !md5.equalsIgnoreCase(str(user, "passwordMd5"))) throw new ApiError("4001", "账号或密码错误");
        if (r.param("versionModel") != null) user.addProperty("lastDevice", r.param("versionModel"));
        return signIn(user);
    }

    /** {mobile, type} → issues a 6-digit code for the phone and prints it (standing in for the SMS); signing in checks the phone is registered. */
    private Object sendSmsCode(Req r) throws ApiError {
        String phone = r.need("mobile");
        if (!phone.matches("1\\d{10}")) throw new ApiError("4000", "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.table("smsCodes").removeIf(c -> phone.equals(str(c, "phone")));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        row.addProperty("type", r.param("type"));
        row.addProperty("expires", System.currentTimeMillis() + SMS_CODE_TTL_MILLIS);
        s.table("smsCodes").add(row);
        System.out.println("SMS code for " + phone + ": " + code);
        System.out.flush();
        return null;
    }

    /** {tel, verificationCode, schoolId} → checks the issued code (used once) and signs that phone in. */
    private Object loginByCode(Req r) throws ApiError {
        String phone = r.need("tel"), schoolId = r.param("schoolId");
        JsonObject issued = checkCode(phone, r.need("verificationCode"));
        JsonObject user = s.find("users", "phone", phone);
        if (user == null) throw new ApiError("4004", "该手机号未注册");
        // The app sends a coded channel id when it knows no school yet: only a known other school is refused.
        if (s.find("schools", "id", schoolId) != null && !schoolId.equals(str(user, "schoolId")))
            throw new ApiError("4005", "该账号不属于此学校");
        s.table("smsCodes").remove(issued);
        return signIn(user);
    }

    /** The code issued to the phone, if it matches and is still valid; else refused. */
    private JsonObject checkCode(String phone, String code) throws ApiError {
        JsonObject issued = s.find("smsCodes", "phone", phone);
        if (issued == null || !code.equals(str(issued, "code"))) throw new ApiError("4002", "验证码错误");
        if (issued.get("expires").getAsLong() < System.currentTimeMillis()) {
            s.table("smsCodes").remove(issued);
            throw new ApiError("4003", "验证码已过期，请重新获取");
        }
        return issued;
    }

    /** {phone, verificationCode} → the phone that got the code becomes the signed-in user's. */
    private Object bindPhone(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String phone = r.need("phone");
        JsonObject issued = checkCode(phone, r.need("verificationCode"));
        JsonObject owner = s.find("users", "phone", phone);
        if (owner != null && owner != user) throw new ApiError("4008", "该手机号已被其他账号使用");
        s.table("smsCodes").remove(issued);
        user.addProperty("phone", phone);
        return null;
    }

    /** {loginAccount, password (MD5 hex)} of a member card → the signed-in user becomes a member of the card's level until its date. */
    private Object bindMember(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        JsonObject card = s.find("memberCards", "account", r.need("loginAccount"));
        if (card == null || !r.need("password").equalsIgnoreCase(str(card, "passwordMd5")))
            throw new ApiError("4009", "会员账号或密码错误");
        String holder = str(card, "userId");
        if (holder != null && !holder.equals(str(user, "id"))) throw new ApiError("4010", "该会员账号已被绑定");
        card.addProperty("userId", str(user, "id"));
        user.addProperty("isMember", 1);
        user.addProperty("memberAccount", str(card, "account"));
        user.addProperty("status", num(card, "level", 1)); // the VIP page's level
        user.addProperty("expiredTime", str(card, "expiredTime"));
        return null;
    }

    /** {message, versionModel} → kept with the signed-in user and the time. */
    private Object feedback(Req r) throws ApiError {
        JsonObject row = new JsonObject();
        row.addProperty("userId", str(s.currentUser(r), "id"));
        row.addProperty("message", r.need("message"));
        row.addProperty("versionModel", r.param("versionModel"));
        row.addProperty("time", LocalDateTime.now().toString());
        s.table("feedback").add(row);
        return null;
    }

    /** apk/<file>: the package of the version whose appStoreUrl names it. */
    private Object apk(Req r) throws ApiError {
        JsonObject version = s.find("versions", "appStoreUrl", r.path);
        if (version == null) throw new ApiError("4004", "文件不存在");
        byte[] bytes = ("student app " + str(version, "version")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new Raw(bytes, "application/vnd.android.package-archive", r.path.substring("apk/".length()));
    }

    /** {realName, idCode} → checks against the ID on record (if any), then records it and sets identityValidateFlag=1. */
    private Object realNameAuth(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String name = r.need("realName"), id = r.need("idCode").toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) throw new ApiError("4000", "身份证号格式不正确");
        String onRecord = str(user, "idCard");
        if (onRecord != null && !onRecord.isEmpty()
                && (!onRecord.equalsIgnoreCase(id) || !name.equals(str(user, "name"))))
            throw new ApiError("4006", "姓名与身份证号不匹配");
        user.addProperty("idCard", id);
        user.addProperty("name", name);
        user.addProperty("identityValidateFlag", 1);
        return null;
    }

    /** {oldPassword, password} (MD5 hex) → checks the old one, stores the new one, clears isFirst. */
    private Object changePassword(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String old = r.need("oldPassword"), md5 = r.need("password");
        if (!old.equalsIgnoreCase(str(user, "passwordMd5"))) throw new ApiError("4001", "原密码错误");
        if (!md5.matches("[0-9a-fA-F]{32}")) throw new ApiError("4000", "密码格式不正确");
        if (md5.equalsIgnoreCase(old)) throw new ApiError("4007", "新密码不能与原密码相同");
        user.addProperty("passwordMd5", md5.toLowerCase());
        user.addProperty("isFirst", 0);
        return null;
    }

    /** The editable fields present in the body → stored on the signed-in user. */
    private Object updateUserInfo(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String phone = r.param("phone");
        JsonObject owner = s.find("users", "phone", phone);
        if (owner != null && owner != user) throw new ApiError("4008", "该手机号已被其他账号使用");
        if (r.param("name") != null && r.param("name").trim().isEmpty()) throw new ApiError("4000", "姓名不能为空");
        JsonObject upload = s.find("uploads", "name", r.param("headLogo"));
        if (upload != null) r.body().addProperty("headLogo", str(upload, "url"));
        for (String field : EDITABLE) {
            JsonElement v = r.body().get(field);
            // The app writes absent text fields as the string "null": those are left as they were.
            if (v != null && !v.isJsonNull() && !"null".equals(v.isJsonPrimitive() ? v.getAsString() : ""))
                user.add(field, v.deepCopy());
        }
        return null;
    }

    /** ?studentId (account, user id or student number) &startId → a page of that student's credit records after startId. */
    private Object queryStudentInfo(Req r) throws ApiError {
        s.currentUser(r);
        String id = r.need("studentId");
        JsonObject user = s.find("users", "account", id);
        if (user == null) user = s.find("users", "id", id);
        if (user == null) user = s.find("users", "studentNumber", id);
        if (user == null) throw new ApiError("4004", "学员不存在");
        String after = r.param("startId");
        int startId = after == null ? 0 : Integer.parseInt(after);
        JsonArray page = new JsonArray();
        for (JsonObject row : s.table("credits"))
            if (str(user, "id").equals(str(row, "studentId")) && num(row, "id", 0) > startId && page.size() < PAGE_SIZE) page.add(row);
        return page;
    }

    /** Invalidates the request's token (or the last sign-in's). */
    private Object logout(Req r) throws ApiError {
        JsonObject user = s.currentUser(r);
        String token = r.header("token");
        if (token != null) s.tokens.remove(token);
        else s.tokens.values().removeIf(id -> id.equals(str(user, "id")));
        if (str(user, "id").equals(s.lastUserId)) s.lastUserId = null;
        return null;
    }

    /**
     * Multipart part "file" → stored under a name of its own; data is the absolute URL that serves
     * it back. The profile screen sends back only that name, which updateUserInfo turns into the URL.
     */
    private Object upload(Req r) throws ApiError {
        Raw file = r.part("file");
        if (file == null || file.bytes.length == 0) throw new ApiError("4000", "上传文件为空");
        String name = UUID.randomUUID().toString().replace("-", "") + "_" + (file.name == null ? "file" : file.name);
        String url = s.storeFile(new Raw(file.bytes, file.contentType, name));
        JsonObject row = new JsonObject();
        row.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
        row.addProperty("url", url);
        s.table("uploads").add(row);
        return url;
    }

    /** ?schoolId → the highest version released for that school (or for all schools). */
    private Object newestVersion(Req r) {
        String schoolId = r.param("schoolId");
        JsonObject best = null;
        for (JsonObject v : s.table("versions")) {
            String vs = str(v, "schoolId");
            boolean applies = vs == null || vs.isEmpty() || vs.equals(schoolId);
            if (applies && (best == null || AppInfoUtil.compareVersion(str(v, "version"), str(best, "version")) > 0)) best = v;
        }
        if (best == null) return null;
        JsonObject out = best.deepCopy();
        String url = str(out, "appStoreUrl");  // a relative download path is served by this server
        if (url != null && !url.isEmpty() && !url.contains("://")) out.addProperty("appStoreUrl", s.baseUrl() + url);
        return out;
    }

    /** Records a tracking event with the time and the signed-in user, if any. */
    private Object buriedPoint(Req r) {
        JsonObject event = r.body().deepCopy();
        event.addProperty("time", LocalDateTime.now().toString());
        try { event.addProperty("userId", str(s.currentUser(r), "id")); } catch (ApiError none) { /* not signed in */ }
        s.table("buriedPoints").add(event);
        return null;
    }

    /** Issues a token for the user and makes them the current one → LoginInfo. */
    private JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, str(user, "id"));
        s.lastUserId = str(user, "id");
        JsonObject school = s.find("schools", "id", str(user, "schoolId"));
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("userId", str(user, "id"));
        info.addProperty("userName", str(user, "name"));
        info.addProperty("headLogo", str(user, "headLogo"));
        info.addProperty("gender", num(user, "gender", 0));
        info.addProperty("isFirst", num(user, "isFirst", 0));
        info.addProperty("isMember", num(user, "isMember", 0));
        info.addProperty("identityValidateFlag", num(user, "identityValidateFlag", 0));
        info.addProperty("idCard", str(user, "idCard"));
        info.addProperty("schoolId", str(user, "schoolId"));
        addSchool(info, school);
        return info;
    }

    /** UserInfo: the user's stored fields (no password), the school's, and classList. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("passwordMd5");
        info.remove("lastDevice");
        info.remove("classIds");
        info.add("userAccount", info.remove("account"));
        addSchool(info, s.find("schools", "id", str(user, "schoolId")));
        JsonArray classes = new JsonArray();
        for (String classId : ApiServer.strings(user, "classIds")) {
            JsonObject c = s.find("classes", "id", classId);
            if (c == null) continue;
            JsonObject out = c.deepCopy();
            int students = 0;
            for (JsonObject u : s.table("users")) if (ApiServer.strings(u, "classIds").contains(classId)) students++;
            out.addProperty("studentCount", students);
            classes.add(out);
        }
        info.add("classList", classes);
        return info;
    }

    /** The school's name, logo and organization, where the user's own record has none. */
    private static void addSchool(JsonObject info, JsonObject school) {
        String[][] fields = {{"schoolName", "name"}, {"schoolLogo", "logo"}, {"organizationId", "organizationId"},
                {"organizationName", "organizationName"}, {"organizationLogo", "organizationLogo"}};
        for (String[] f : fields) if (str(info, f[0]) == null) info.addProperty(f[0], str(school, f[1]));
    }
}
