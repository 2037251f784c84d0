/*
 * Lets Room store Date as an epoch-millisecond Long and StreamType as its constant name, with null
 * dates mapped to null both ways.
 */
package free.tube.premium.videoder.database;

import androidx.room.TypeConverter;

import java.util.Date;

import org.schabi.newpipe.extractor.stream.StreamType;

public class Converters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * valueOf throws IllegalArgumentException for text naming no constant.
     */
    @TypeConverter
    public static StreamType streamTypeOf(String value) {
        return StreamType.valueOf(value);
    }
    @TypeConverter
    public static String stringOf(StreamType streamType) {
        return streamType.name();
    }
}
