package app.api.school;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

public interface ImApi {
    /**
     * The result type is UnitValue rather than a BaseResp wrapper.
     */
    @POST("basic/uploadImImage")
    Object uploadImImage(@Body RequestBody requestPayload, Continuation<? super Unit> continuation);
}
