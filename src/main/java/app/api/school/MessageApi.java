/*
 * Retrofit suspend endpoints for messages: a top-level list, a paged list per scene, deletes and
 * updates by id or by relation id, and checking and examining class join requests. DefaultImpls
 * supplies the default page size for the paged call.
 */
package app.api.school;

import com.solrivan.common.bean.MessageList;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("mess/bigList")
    Object getBigMessageList(Continuation<? super BaseResp<List<MessageList>>> continuation);

    @GET("mess/list")
    Object getMessageByCategoryId(@Query("bigScene") String bigScene, @Query("startId") String startId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<MessageList>>> continuation);

    @GET("class/join/queryStatus")
    Object queryJoinStatus(@Query("id") String id, Continuation<? super BaseResp<Boolean>> continuation);

    @POST("mess/delete")
    Object deleteMessage(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);

    /**
     * The body is built by the caller, so its fields are not fixed here.
     */
    @POST("class/join/examine")
    Object examineClassJoin(@Body RequestBody requestPayload, Continuation<? super BaseResp<Boolean>> continuation);

    @POST("mess/updateByRelationId")
    Object updateMessageByRelationId(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);

    @POST("mess/update")
    Object updateMessage(@Body RequestBody requestPayload, Continuation<? super BaseResp<Object>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object getMessageByCategoryId$default(MessageApi messageApi, String bigScene, String startId, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageByCategoryId");
            }
            // Only bit 4 is checked. Mask 4 forces pageSize to 18, while bigScene and startId
            // always go through as given.
            return messageApi.getMessageByCategoryId(bigScene, startId, (defaultMask & 4) != 0 ? 18 : pageSize, continuation);
        }
    }
}
