/*
 * Retrofit suspend endpoints for a student's classes and for a class's dynamic feed, which pages
 * by startId and pageSize. DefaultImpls supplies the Kotlin default arguments for the feed call.
 */
package app.api.school;

import com.solrivan.common.bean.ClassInfo;
import com.solrivan.common.bean.QueryClassDynamicBean;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClassApi {
    @GET("class/listByStudent")
    Object listStudentClasses(Continuation<? super BaseResp<List<ClassInfo>>> continuation);

    @GET("dynamic/queryClassDynamicForStudent")
    Object queryClassDynamic(@Query("classId") String classId, @Query("startId") String startId, @Query("pageSize") int pageSize, Continuation<? super BaseResp<List<QueryClassDynamicBean>>> continuation);

    public abstract class DefaultImpls {
        // Each set bit in defaultMask replaces that argument with its default value.
        public static Object queryClassDynamic$default(ClassApi classApi, String classId, String startId, int pageSize, Continuation continuation, int defaultMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryClassDynamicForStudent");
            }
            // Bit 2 nulls startId, which Retrofit then leaves out of the query, and bit 4 sets
            // pageSize to 18. Mask 6 does both.
            return classApi.queryClassDynamic(classId, (defaultMask & 2) != 0 ? null : startId, (defaultMask & 4) != 0 ? 18 : pageSize, continuation);
        }
    }
}
