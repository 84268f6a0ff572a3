/*
 * Defines the version 2 Room database holding APM, behavior playback and behavior network events,
 * with one lazily built shared instance. The instance is built from TraceService's context on
 * first access. If the build throws, the instance stays null for the life of the process, because
 * lazy caches that null result.
 */
package com.zalrerio.trace.apm

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.update.DataConverter

@Database(entities = [ApmEvent::class, BehaviorPlaybackEvent::class, BehaviorNetworkEvent::class], version = 2, exportSchema = false)
@TypeConverters(DataConverter::class)
abstract class ApmDatabase : RoomDatabase() {

    abstract fun apmDao(): ApmDao

    abstract fun behaviorEventDao(): BehaviorEventDao

    abstract fun networkEventDao(): NetworkEventDao

    fun closeDatabase() {
        instance?.close()
    }

    companion object {
        const val DATABASE_NAME = "zalrerio_apm.db"
        val instance: ApmDatabase? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val context: Context = TraceService.instance().mContext
            initializeDatabase(context)
        }
        /**
         * Moving from version 1 only creates the two behavior tables and leaves apmEvent as it is.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `behaviorEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`requestTime` TEXT,`bootstrapTime` TEXT,`data` TEXT)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `behaviorNetworkEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT,`requestTime` TEXT,`bootstrapTime` TEXT,`data` TEXT)")
            }
        }
        const val DB_CACHE_TOP_LIMIT = 50000

        internal fun initializeDatabase(context: Context): ApmDatabase? {
            try {
                // build() does not open the file. Opening and migration happen on first DAO use,
                // so errors there surface in callers rather than in this catch.
                return Room.databaseBuilder(context, ApmDatabase::class.java, DATABASE_NAME).addMigrations(MIGRATION_1_2).build()
            } catch (e: Exception) {
                // a failed build leaves the database unavailable
            }
            return null
        }
    }
}
