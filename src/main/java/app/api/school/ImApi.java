package app.api.school;

import c6.Continuation;

import e7.RequestPayload;

import retrofit2.http.Body;
import retrofit2.http.POST;

import y5.UnitValue;

public interface ImApi {
    /**
     * The result type is UnitValue rather than a BaseResp wrapper.
     */
    @POST("basic/uploadImImage")
    Object uploadImImage(@Body RequestPayload requestPayload, Continuation<? super UnitValue> continuation);
}
