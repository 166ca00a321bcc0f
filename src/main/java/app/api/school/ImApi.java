package app.api.school;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImApi {
    /**
     * The result type is Unit rather than a BaseResp wrapper.
     */
    @POST("basic/uploadImImage")
    Object uploadImImage(@Body RequestBody requestPayload, Continuation<? super Unit> continuation);
}
