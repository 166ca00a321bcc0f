/*
 * One Retrofit suspend post that adds a teaching trajectory record. Its Unit result means Retrofit
 * discards the response body.
 */
package app.api.school;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

public interface TeachingTrajectoryApi {
    @POST("teachingTrajectory/addTeachingTrajectory")
    Object addTeachingTrajectory(@Body RequestBody requestPayload, Continuation<? super Unit> continuation);
}
