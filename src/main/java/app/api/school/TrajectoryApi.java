package app.api.school;

import c6.Continuation;

import e7.RequestPayload;

import retrofit2.http.Body;
import retrofit2.http.POST;

import y5.UnitValue;

public interface TrajectoryApi {
    /**
     * Same path as CloudApi.trackBuriedPoint; the result is UnitValue, not BaseResp.
     */
    @POST("buriedPoint/add")
    Object trackBuriedPoint(@Body RequestPayload requestPayload, Continuation<? super UnitValue> continuation);
}
