package app.callback

/**
 * Joins a live course room; CourseScheduleAdapter calls it for a course that is live now.
 */
fun interface OpusListAdapter {
    fun joinLiveRoom(type: String, userId: String, roomId: String, userName: String, code: String, courseId: String?, teacherId: String?)
}
