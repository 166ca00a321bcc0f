/*
 * Exposes a student's id, name and total score, plus a per-subject score list, as public fields,
 * with every score held as a string.
 */
package com.solrivan.common.bean;

import java.util.List;

public class ExamStudentByIdBean {
    public class ExamStudentScoreResponses {
        public String score;
        public String subjectName;
    }

    public String studentId;
    public String studentName;
    public String totalScore;
    public List<ExamStudentScoreResponses> examStudentScoreResponses;
}
