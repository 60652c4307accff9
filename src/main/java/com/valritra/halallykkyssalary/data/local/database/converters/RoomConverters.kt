/*
 * Lets Room store Date fields as epoch-millisecond Long columns and read them back; a null value
 * stays null in both directions.
 */
package com.valritra.halallykkyssalary.data.local.database.converters

import androidx.room.TypeConverter
import java.util.Date

class RoomConverters {

    @TypeConverter
    fun convertDateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun convertLongToDate(timeLong: Long?): Date? {
        return timeLong?.let(::Date)
    }
}
