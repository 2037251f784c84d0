package free.tube.premium.videoder.database.stream.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.Date;

/**
 * A stream is stored once per service and url; a second row with the same pair violates the unique
 * index.
 */
@Entity(tableName = "streams",
        indices = {@Index(value = {"service_id", "url"}, unique = true)})
public class StreamEntity {
    // A uid of 0 lets Room pick the next id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    public long uid;

    @ColumnInfo(name = "service_id")
    public int serviceId;

    @NonNull
    @ColumnInfo(name = "url")
    public String url = "";

    @ColumnInfo(name = "title")
    public String title;

    @NonNull
    @ColumnInfo(name = "stream_type")
    public StreamType streamType = StreamType.VIDEO_STREAM;

    @ColumnInfo(name = "upload_date")
    public Date uploadDate;
}
