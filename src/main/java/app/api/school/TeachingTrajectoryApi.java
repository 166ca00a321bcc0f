package app.api.school;

import c6.Continuation;

import e7.RequestPayload;

import retrofit2.http.Body;
import retrofit2.http.POST;

import y5.UnitValue;

public interface TeachingTrajectoryApi {
    /**
     * The result type is UnitValue, so callers get no BaseResp wrapper.
     */
    @POST("teachingTrajectory/addTeachingTrajectory")
    Object addTeachingTrajectory(@Body RequestPayload requestPayload, Continuation<? super UnitValue> continuation);
}
