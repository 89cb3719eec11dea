/*
 * Room type converters that store both Date and threeten Instant values as epoch-millisecond Long
 * columns. Each converter turns a null value into null in both directions, so nullable columns
 * read back as null.
 */
package ch.valneza.unitysdk.data.local.db.converter

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time?.toLong()
    }


    @TypeConverter
    fun fromInstant(date: Instant?): Long? {
        return date?.toEpochMilli()
    }

    @TypeConverter
    fun toInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(value) }
    }

}
