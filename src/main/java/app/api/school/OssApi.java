/*
 * A single parameterless Retrofit suspend call whose reply is an OSSInfo wrapped in BaseResp.
 */
package app.api.school;

import com.solrivan.common.bean.OSSInfo;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface OssApi {
    @GET("file/getOssStsToken")
    Object getOssStsToken(Continuation<? super BaseResp<OSSInfo>> continuation);
}
