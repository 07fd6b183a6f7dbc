/*
 * Holds one queue entry as three final values and flattens them into a Parcel so it can cross a
 * binder call. CREATOR rebuilds it by reading the same fields in the same order, so a field added
 * later must be written and read at the same position.
 */
package com.studio.musicplayer.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the play queue: the track and the source it was enqueued from.
 */
public class QueueItem implements Parcelable {
    public final long trackId;
    public final long sourceId;
    public final int sourceType;

    public QueueItem(long trackId, long sourceId, int sourceType) {
        this.trackId = trackId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(trackId);
        dest.writeLong(sourceId);
        dest.writeInt(sourceType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<QueueItem> CREATOR = new Parcelable.Creator<QueueItem>() {
        @Override
        public QueueItem createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes.
            return new QueueItem(in.readLong(), in.readLong(), in.readInt());
        }

        @Override
        public QueueItem[] newArray(int size) {
            return new QueueItem[size];
        }
    };
}
