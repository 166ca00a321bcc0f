/*
 * Retrofit suspend endpoints for course schedules as seen by a student or a teacher. It also
 * covers a school or class course query, an organisation's course times, an exam's students and
 * the student's class list.
 */
package app.api.school;

import com.solrivan.common.bean.ClassInfo;
import com.solrivan.common.bean.CourseStatusList;
import com.solrivan.common.bean.CourseTimeListBean;
import com.solrivan.common.bean.ExamStudentByIdBean;
import com.solrivan.common.bean.SelectCourseBean;
import com.solrivan.request.api.model.BaseResp;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CourseApi {
    /**
     * signStatus is boxed and is dropped from the query when null. pageSize and order are
     * primitives and are always sent.
     */
    @GET("course/selectCourseByStudentId")
    Object selectCourseByStudent(@Query("signStatus") Integer signStatus, @Query("startDate") String startDate, @Query("startTime") String startTime, @Query("pageSize") int pageSize, @Query("studentId") String studentId, @Query("order") int order, Continuation<? super BaseResp<CourseStatusList>> continuation);

    @GET("organization/queryCourseTimeList")
    Object getCourseTimeList(@Query("orgId") String orgId, Continuation<? super BaseResp<CourseTimeListBean>> continuation);

    @GET("exam/examStudentById")
    Object getExamStudents(@Query("examId") String examId, Continuation<? super BaseResp<List<ExamStudentByIdBean>>> continuation);

    @GET("class/listByStudent")
    Object listStudentClassesForCourse(Continuation<? super BaseResp<List<ClassInfo>>> continuation);

    @GET("course/selectCourseForTeacher")
    Object selectCourseForTeacher(@Query("teacherType") Integer teacherType, @Query("startDate") String startDate, @Query("startTime") String startTime, @Query("pageSize") int pageSize, @Query("order") int order, Continuation<? super BaseResp<CourseStatusList>> continuation);

    @GET("course/selectCourse")
    Object selectCourse(@Query("schoolId") String schoolId, @Query("classId") String classId, @Query("startDate") String startDate, @Query("endDate") String endDate, Continuation<? super BaseResp<List<SelectCourseBean>>> continuation);
}
