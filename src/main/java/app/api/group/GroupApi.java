/*
 * Declares two group endpoints as Kotlin suspend functions through Retrofit. Each takes a
 * Continuation and returns either its result or a suspension marker.
 */
package app.api.group;

import kotlin.coroutines.Continuation;

import com.solrivan.hxim.bean.GroupMemberInfo;
import com.solrivan.request.api.model.BaseResp;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroupApi {
    @GET("group/selectByGroupId")
    Object selectGroupMember(@Query("groupId") String groupId, Continuation<? super BaseResp<GroupMemberInfo>> continuation);

    /**
     * The body is sent exactly as the caller built it.
     */
    @POST("group/updateFlag")
    Object updateGroupFlag(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);
}
