/*
 * Wraps a status string and a list of ClassTime start and end pairs. The list is stored and
 * returned by reference, so changes made through either side are shared.
 */
package com.solrivan.common.bean;

import java.util.List;

public final class CourseTimeListBean {

    /**
     * Declared as an inner, non-static class, so a ClassTime can only be created with an enclosing
     * CourseTimeListBean instance. Both of its times are raw strings.
     */
    public final class ClassTime {
        private String endTime;
        private String startTime;

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        public final void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public final void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    private List<ClassTime> classTime;
    private String status;

    public final List<ClassTime> getClassTime() {
        return this.classTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setClassTime(List<ClassTime> classTime) {
        this.classTime = classTime;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
