/*
 * Retrofit suspend endpoints for exams: class paper lists, subject lists, per-student statistics,
 * user topic reads and updates, and a multipart image upload. DefaultImpls supplies Kotlin default
 * arguments for the statistics call, the only call here that has them.
 */
package app.api.school;

import com.solrivan.common.bean.ExamList;
import com.solrivan.common.bean.ExamStatistics;
import com.solrivan.common.bean.ExamSubject;
import com.solrivan.common.bean.QueryUserTopicListModel;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ExamApi {
    @GET("exam/examTestPaperListForClass")
    Object listExamPapers(@Query("classId") String classId, @Query("type") int type, @Query("startId") String startId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<ExamList>>> continuation);

    @GET("basic/examSubjectList")
    Object listExamSubjects(@Query("type") int type, Continuation<? super BaseResp<List<ExamSubject>>> continuation);

    @GET("exam/studentStatistics")
    Object getExamStatistics(@Query("subjectId") String subjectId, @Query("startId") String startId, @Query("studentId") String studentId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<ExamStatistics>>> continuation);

    @Multipart
    @POST("file/uploadImage")
    Object uploadExamImage(@Part MultipartBody.Part part, Continuation<? super BaseResp<String>> continuation);

    @POST("exam/updateUserTopic")
    Object updateUserTopic(@Body RequestBody requestPayload, Continuation<? super BaseResp<Boolean>> continuation);

    @GET("exam/queryUserTopicList")
    Object getUserTopicList(@Query("examId") String examId, Continuation<? super BaseResp<QueryUserTopicListModel>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object getExamStatistics$default(ExamApi examApi, String subjectId, String startId, String studentId, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            // A non-null marker signals a super call, which the bridge refuses with an exception
            // instead of forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExamStatistics");
            }
            // Bits 2, 4 and 8 cover startId, studentId and pageSize. For example, mask 12 sends a
            // null studentId and a page size of 18 but keeps the given startId.
            return examApi.getExamStatistics(subjectId, (defaultMask & 2) != 0 ? null : startId, (defaultMask & 4) != 0 ? null : studentId, (defaultMask & 8) != 0 ? 18 : pageSize, continuation);
        }
    }
}
