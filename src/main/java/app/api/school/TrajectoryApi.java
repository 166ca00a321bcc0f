/*
 * One Retrofit suspend post to buriedPoint/add with a caller-built body and a Unit result.
 */
package app.api.school;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

public interface TrajectoryApi {
    @POST("buriedPoint/add")
    Object trackBuriedPoint(@Body RequestBody requestPayload, Continuation<? super Unit> continuation);
}
