package app.api.school;

import com.solrivan.common.bean.CloudFileDetail;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * Mixes cloud, class and group endpoints. trackBuriedPoint shares its path with TrajectoryApi.
 */
public interface CloudApi {
    @POST("cloud/deleteFile")
    Object deleteCloudFile(@Body RequestBody requestPayload, Continuation<? super BaseResp<Boolean>> continuation);

    @GET("cloud/cloudFileByFileId")
    Object getCloudFileDetail(@Query("fileId") String fileId, Continuation<? super BaseResp<CloudFileDetail>> continuation);

    @GET("class/selectClassInfoList")
    Object listGradeInfo(Continuation<? super BaseResp<List<GradeInfoList>>> continuation);

    @GET("group/selectByClassId")
    Object selectGroupByClass(@Query("classId") String classId, Continuation<? super BaseResp<HxGroupInfo>> continuation);

    /**
     * The result type is UnitValue rather than a BaseResp wrapper.
     */
    @POST("buriedPoint/add")
    Object trackBuriedPoint(@Body RequestBody requestPayload, Continuation<? super Unit> continuation);
}
