/*
 * Declares the Room database of CreditRecord rows, reached through the ModelStore DAO, and hands
 * out one lazily built shared instance.
 */
package com.solrivan.core.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.model.ModelStore
import entity.CreditRecord

@Database(entities = [CreditRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): ModelStore

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Rechecked under the lock so two threads that both saw null do not each build
                    // a database.
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(context)
                    }
                }
            }
            return INSTANCE
        }

        /**
         * applicationContext keeps the database from holding on to an Activity.
         */
        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, "yxq_android.db"
            ).build()
        }
    }
}
