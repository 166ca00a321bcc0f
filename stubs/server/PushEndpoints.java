// Stand-in for the school backend's endpoint that a notification's opening calls
// (mess/updateByRelationId, app.api.school.MessageApi): marks read the signed-in user's messages
// ("messages" table, status 1 read) about the item the notification named.
package server;

import com.google.gson.JsonObject;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

import static server.ApiServer.str;

final class PushEndpoints {
    private final ApiServer s;

    PushEndpoints(ApiServer server) { this.s = server; }

    void register() {
        s.route("mess/updateByRelationId", this::readByRelation);
    }

    /** {id} → marks read the user's messages whose relationId is that id. */
    private Object readByRelation(Req r) throws ApiError {
        String userId = str(s.currentUser(r), "id"), relationId = r.need("id");
        for (JsonObject m : s.table("messages"))
            if (userId.equals(str(m, "userId")) && relationId.equals(str(m, "relationId"))) m.addProperty("status", 1);
        return null;
    }
}
