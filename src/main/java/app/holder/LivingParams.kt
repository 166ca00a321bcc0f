package app.holder

/** A live room to join, posted on "living_params". */
data class LivingParams(val type: String, val userId: String, val roomId: String, val userName: String,
                        val code: String, val courseId: String?, val teacherId: String?)

/** A live course's playback, posted on "living_params". */
data class LiveParams(val userId: String?, val roomId: String?, val teacherName: String?, val code: String?, val playId: String?)
