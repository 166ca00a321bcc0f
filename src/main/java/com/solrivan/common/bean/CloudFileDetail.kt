/*
 * Mutable cloud file holder whose fields are all nullable. The class list has a private setter, so
 * outside code can only read it.
 */
package com.solrivan.common.bean

class CloudFileDetail {
    var createBy:String? = null
    var cover:String? = null
    var describe:String? = null
    var id:String? = null
    var name:String? = null
    var url:ArrayList<String>? = null
    var classInfoResponses : List<GradeInfo>? = null
        private set
    class GradeInfo(val classId:String,val className:String)

}
