/*
 * Storage contract for CreditRecord rows, with a capped insert built only on the abstract lookup,
 * insert and delete calls.
 */
package app.data.model

import app.data.entity.CreditRecord

interface ModelStore {
    // 加载全部
    fun getAll(): List<CreditRecord>?
    // 存入数据库中
    fun insert(vararg entities: CreditRecord): Int
    // 删除
    fun delete(vararg entities: CreditRecord)
    //查找
    fun findId(entity: CreditRecord): Long

    fun insertOrUpdateModel(entity: CreditRecord, count: Int, index: Int = 20) {
        if (count < 20) {
            if (findId(entity) == -1L) {
                insert(entity)
            }
        } else {
            if (!getAll().isNullOrEmpty()) {
                // At count 20 or more, a record is added only when exactly index rows exist; with
                // index 20, element 19 (the last) is deleted first.
                if (getAll()!!.size == index) {
                    delete(getAll()!![index - 1])
                    if (findId(entity) == -1L) {
                        insert(entity)
                    }
                }
            }
        }
    }

    fun clear()
}
