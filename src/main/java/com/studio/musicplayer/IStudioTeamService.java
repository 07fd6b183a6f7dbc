/*
 * Defines the playback service's remote contract and carries each call across a Binder between
 * processes. A caller turns an IBinder into this interface through Stub.asInterface, which returns
 * the service object itself when it lives in the same process and otherwise wraps the binder in
 * Proxy. Proxy writes the interface token and the arguments into a pooled Parcel, sends it under a
 * numeric transaction code, then reads an exception header and any result from the reply. On the
 * service side, Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * abstract method the service implements, and writes the header and the result back. The two sides
 * share only the descriptor string, the transaction codes and the field order of each message, so
 * all three must change together.
 */
package com.studio.musicplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.studio.musicplayer.helpers.QueueItem;

/**
 * Every method declares RemoteException because, through Proxy, it runs as a waiting call into
 * another process. That call can fail when the process dies or the transaction cannot be
 * delivered.
 */
public interface IStudioTeamService extends IInterface {
    void openFile(String path) throws RemoteException;

    /**
     * The array and the three scalars travel in exactly this order, array first, then action,
     * srcId and srcType. insertNext uses the same four-field layout under a different transaction
     * code.
     */
    void enqueue(long[] list, int action, long srcId, int srcType) throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * Booleans have no direct wire form here. They cross as an int, 1 for true and 0 for false,
     * and the receiving side treats any nonzero int as true.
     */
    void setShuffleEnabled(boolean enabled) throws RemoteException;

    void next() throws RemoteException;

    void insertNext(long[] list, int action, long srcId, int srcType) throws RemoteException;

    void setQueuePosition(int position) throws RemoteException;

    void removeFromQueue(int position) throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    /**
     * from is written before to, and onTransact reads them in that same order. Changing the order
     * on only one side would swap the two arguments without any error.
     */
    void moveQueueItem(int from, int to) throws RemoteException;

    void previous() throws RemoteException;

    void togglePlayback() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    long[] getQueue() throws RemoteException;

    long getQueueItemId(int position) throws RemoteException;

    int getShuffleMode() throws RemoteException;

    int getVolume() throws RemoteException;

    int getQueueItemIndex(int itemId) throws RemoteException;

    int getAudioSessionId() throws RemoteException;

    int[] getPlayedHistory() throws RemoteException;

    long getPosition() throws RemoteException;

    long getDuration() throws RemoteException;

    /**
     * Unlike setStartPosition, this returns a long produced by the service, which comes back in
     * the reply after the exception header.
     */
    long seek(long position) throws RemoteException;

    void setStartPosition(long position) throws RemoteException;

    long getBufferedPosition() throws RemoteException;

    /**
     * A null result is allowed on both sides. The reply holds a leading int 0 for null, or 1
     * followed by the item's parcel form.
     */
    QueueItem getCurrentItem() throws RemoteException;

    QueueItem getItemAt(int position) throws RemoteException;

    long getLastPlayedTime() throws RemoteException;

    long getAlbumId() throws RemoteException;

    long getArtistId() throws RemoteException;

    long getTrackId() throws RemoteException;

    String getTitle() throws RemoteException;

    String getAlbumName() throws RemoteException;

    String getArtistName() throws RemoteException;

    String getPath() throws RemoteException;

    int getSessionCount() throws RemoteException;

    /**
     * Both ints cross in declaration order, position then item. The int result comes back in the
     * reply after the exception header.
     */
    int insertAt(int position, int item) throws RemoteException;

    int indexOfId(long id) throws RemoteException;

    /**
     * The long id is written before the int, and the boolean result crosses as an int flag like
     * the other booleans.
     */
    boolean removeTrack(long id, int numremoved) throws RemoteException;

    int getRepeatCount() throws RemoteException;

    int getQueueCount() throws RemoteException;

    int getLyricsOffset() throws RemoteException;

    /**
     * It has the highest transaction code, 45. A method added to this interface needs an unused
     * code in both the Stub dispatch and the matching Proxy call.
     */
    void setRepeatEnabled(boolean enabled) throws RemoteException;

    /**
     * Base class that the service extends. It is itself a Binder, so one instance can be handed
     * out by the service and receive transactions, and its onTransact turns each incoming Parcel
     * into a call on the abstract methods the subclass supplies.
     */
    abstract class Stub extends Binder implements IStudioTeamService {
        /**
         * Used in two roles: as the token Proxy writes at the front of each request and onTransact
         * checks, and as the key under which the constructor registers this object for
         * same-process lookup in asInterface. Both ends must hold the identical string.
         */
        private static final String DESCRIPTOR = "com.studio.musicplayer.IStudioTeamService";
        /**
         * Each code identifies one method on the wire. Proxy sends the number and onTransact
         * switches on it, so a caller and a service that disagree on a number would invoke the
         * wrong method. The values run from 1 through 45 with no gaps or repeats.
         */
        static final int TRANSACTION_openFile = 1;
        static final int TRANSACTION_enqueue = 2;
        static final int TRANSACTION_play = 3;
        static final int TRANSACTION_pause = 4;
        static final int TRANSACTION_stop = 5;
        static final int TRANSACTION_setShuffleEnabled = 6;
        static final int TRANSACTION_next = 7;
        static final int TRANSACTION_insertNext = 8;
        static final int TRANSACTION_setQueuePosition = 9;
        static final int TRANSACTION_removeFromQueue = 10;
        static final int TRANSACTION_setRepeatMode = 11;
        static final int TRANSACTION_moveQueueItem = 12;
        static final int TRANSACTION_previous = 13;
        static final int TRANSACTION_togglePlayback = 14;
        static final int TRANSACTION_isPlaying = 15;
        static final int TRANSACTION_getQueue = 16;
        static final int TRANSACTION_getQueueItemId = 17;
        static final int TRANSACTION_getShuffleMode = 18;
        static final int TRANSACTION_getVolume = 19;
        static final int TRANSACTION_getQueueItemIndex = 20;
        static final int TRANSACTION_getAudioSessionId = 21;
        static final int TRANSACTION_getPlayedHistory = 22;
        static final int TRANSACTION_getPosition = 23;
        static final int TRANSACTION_getDuration = 24;
        static final int TRANSACTION_seek = 25;
        static final int TRANSACTION_setStartPosition = 26;
        static final int TRANSACTION_getBufferedPosition = 27;
        static final int TRANSACTION_getCurrentItem = 28;
        static final int TRANSACTION_getItemAt = 29;
        static final int TRANSACTION_getLastPlayedTime = 30;
        static final int TRANSACTION_getAlbumId = 31;
        static final int TRANSACTION_getArtistId = 32;
        static final int TRANSACTION_getTrackId = 33;
        static final int TRANSACTION_getTitle = 34;
        static final int TRANSACTION_getAlbumName = 35;
        static final int TRANSACTION_getArtistName = 36;
        static final int TRANSACTION_getPath = 37;
        static final int TRANSACTION_getSessionCount = 38;
        static final int TRANSACTION_insertAt = 39;
        static final int TRANSACTION_indexOfId = 40;
        static final int TRANSACTION_removeTrack = 41;
        static final int TRANSACTION_getRepeatCount = 42;
        static final int TRANSACTION_getQueueCount = 43;
        static final int TRANSACTION_getLyricsOffset = 44;
        static final int TRANSACTION_setRepeatEnabled = 45;

        /**
         * attachInterface records this object together with the descriptor on the Binder. That
         * record is what lets queryLocalInterface in asInterface find the object when caller and
         * service share a process; without it, even local callers would go through Proxy and pay
         * for marshaling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Otherwise it first asks the binder for a local object
         * under DESCRIPTOR. In the service's own process this finds the Stub, which is returned as
         * is so calls run directly with no parcels. A remote binder yields null there, so a new
         * Proxy wraps it; a fresh Proxy is built on each call rather than cached.
         */
        public static IStudioTeamService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iinterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test means that a local object registered under this descriptor but
            // not implementing the interface falls through to a Proxy rather than failing a cast.
            return iinterface != null && iinterface instanceof IStudioTeamService
                    ? (IStudioTeamService) iinterface : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The cases are out of numeric order, which is harmless because the switch matches on
            // value. pause and setRepeatMode come before openFile.
            switch (code) {
                case TRANSACTION_pause:
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_setRepeatMode:
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed on unchecked. Any range rule for repeat modes is left to
                    // the implementation.
                    setRepeatMode(data.readInt());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_openFile:
                    data.enforceInterface(DESCRIPTOR);
                    // The path string is handed to the implementation exactly as read from the
                    // parcel.
                    openFile(data.readString());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_enqueue:
                    data.enforceInterface(DESCRIPTOR);
                    // createLongArray allocates a fresh array from the parcel's length prefix and
                    // elements. The three scalars after it are then read in the order Proxy wrote
                    // them: action, source id, source type.
                    long[] list = data.createLongArray();
                    int action = data.readInt();
                    long sourceId = data.readLong();
                    int sourceType = data.readInt();
                    enqueue(list, action, sourceId, sourceType);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_play:
                    data.enforceInterface(DESCRIPTOR);
                    play();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_setShuffleEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as true here, although Proxy only ever writes 1 or 0.
                    setShuffleEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_next:
                    data.enforceInterface(DESCRIPTOR);
                    next();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_insertNext:
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as enqueue, read into differently named locals because all cases
                    // share one switch scope, where the names declared under enqueue cannot be
                    // declared again.
                    long[] nextList = data.createLongArray();
                    int nextAction = data.readInt();
                    long nextSourceId = data.readLong();
                    int nextSourceType = data.readInt();
                    insertNext(nextList, nextAction, nextSourceId, nextSourceType);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_setQueuePosition:
                    data.enforceInterface(DESCRIPTOR);
                    setQueuePosition(data.readInt());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_removeFromQueue:
                    data.enforceInterface(DESCRIPTOR);
                    removeFromQueue(data.readInt());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_moveQueueItem:
                    data.enforceInterface(DESCRIPTOR);
                    // Reading into two locals fixes the order: the first int is from and the
                    // second is to, matching Proxy's writes.
                    int from = data.readInt();
                    int to = data.readInt();
                    moveQueueItem(from, to);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_previous:
                    data.enforceInterface(DESCRIPTOR);
                    previous();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_togglePlayback:
                    data.enforceInterface(DESCRIPTOR);
                    togglePlayback();
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isPlaying:
                    data.enforceInterface(DESCRIPTOR);
                    // The result is computed before writeNoException, so if the implementation
                    // throws, nothing has been written to the reply yet. The boolean then crosses
                    // as 1 or 0.
                    boolean playing = isPlaying();
                    reply.writeNoException();
                    reply.writeInt(playing ? 1 : 0);
                    return true;

                case TRANSACTION_getQueue:
                    data.enforceInterface(DESCRIPTOR);
                    long[] trackIdArray = getQueue();
                    reply.writeNoException();
                    // writeLongArray writes a length followed by the elements, which Proxy
                    // rebuilds with createLongArray.
                    reply.writeLongArray(trackIdArray);
                    return true;

                case TRANSACTION_getQueueItemId:
                    data.enforceInterface(DESCRIPTOR);
                    // The position int is the only argument, read straight into the call. The id
                    // comes back as a long.
                    long queueItemId = getQueueItemId(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(queueItemId);
                    return true;

                case TRANSACTION_getShuffleMode:
                    data.enforceInterface(DESCRIPTOR);
                    int shuffleMode = getShuffleMode();
                    reply.writeNoException();
                    reply.writeInt(shuffleMode);
                    return true;

                case TRANSACTION_getVolume:
                    data.enforceInterface(DESCRIPTOR);
                    int volPercent = getVolume();
                    reply.writeNoException();
                    reply.writeInt(volPercent);
                    return true;

                case TRANSACTION_getQueueItemIndex:
                    data.enforceInterface(DESCRIPTOR);
                    // The argument crosses as an int and the index comes back as an int, both
                    // after the usual header handling.
                    int itemIndex = getQueueItemIndex(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(itemIndex);
                    return true;

                case TRANSACTION_getAudioSessionId:
                    data.enforceInterface(DESCRIPTOR);
                    int sessionId = getAudioSessionId();
                    reply.writeNoException();
                    reply.writeInt(sessionId);
                    return true;

                case TRANSACTION_getPlayedHistory:
                    data.enforceInterface(DESCRIPTOR);
                    int[] playedHistory = getPlayedHistory();
                    reply.writeNoException();
                    // writeIntArray uses the same length-then-elements framing as the long array,
                    // and Proxy reads it with createIntArray.
                    reply.writeIntArray(playedHistory);
                    return true;

                case TRANSACTION_getPosition:
                    data.enforceInterface(DESCRIPTOR);
                    long pos = getPosition();
                    reply.writeNoException();
                    reply.writeLong(pos);
                    return true;

                case TRANSACTION_getDuration:
                    data.enforceInterface(DESCRIPTOR);
                    long dur = getDuration();
                    reply.writeNoException();
                    reply.writeLong(dur);
                    return true;

                case TRANSACTION_seek:
                    data.enforceInterface(DESCRIPTOR);
                    long newPos = seek(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(newPos);
                    return true;

                case TRANSACTION_setStartPosition:
                    data.enforceInterface(DESCRIPTOR);
                    setStartPosition(data.readLong());
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getBufferedPosition:
                    data.enforceInterface(DESCRIPTOR);
                    long bufferedPos = getBufferedPosition();
                    reply.writeNoException();
                    reply.writeLong(bufferedPos);
                    return true;

                case TRANSACTION_getCurrentItem:
                    data.enforceInterface(DESCRIPTOR);
                    QueueItem currentItem = getCurrentItem();
                    reply.writeNoException();
                    if (currentItem != null) {
                        // The leading 1 tells Proxy that a QueueItem follows. Proxy reads this
                        // flag before calling QueueItem.CREATOR, so what writeToParcel writes must
                        // stay in step with what CREATOR reads.
                        reply.writeInt(1);
                        // The flag marks this write as a return value rather than an argument.
                        currentItem.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        // A lone 0 with nothing after it is how a null item crosses; Proxy turns
                        // it back into null.
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getItemAt:
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the same null-flag framing as getCurrentItem for the item at the
                    // requested position.
                    QueueItem item = getItemAt(data.readInt());
                    reply.writeNoException();
                    if (item != null) {
                        reply.writeInt(1);
                        item.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getLastPlayedTime:
                    data.enforceInterface(DESCRIPTOR);
                    long lastPlayed = getLastPlayedTime();
                    reply.writeNoException();
                    reply.writeLong(lastPlayed);
                    return true;

                case TRANSACTION_getAlbumId:
                    data.enforceInterface(DESCRIPTOR);
                    long albumId = getAlbumId();
                    reply.writeNoException();
                    reply.writeLong(albumId);
                    return true;

                case TRANSACTION_getArtistId:
                    data.enforceInterface(DESCRIPTOR);
                    long artistId = getArtistId();
                    reply.writeNoException();
                    reply.writeLong(artistId);
                    return true;

                case TRANSACTION_getTrackId:
                    data.enforceInterface(DESCRIPTOR);
                    long trackId = getTrackId();
                    reply.writeNoException();
                    reply.writeLong(trackId);
                    return true;

                case TRANSACTION_getTitle:
                    data.enforceInterface(DESCRIPTOR);
                    String trackName = getTitle();
                    reply.writeNoException();
                    // Strings cross with writeString and are read back by Proxy with readString.
                    // The album, artist and path cases below do the same.
                    reply.writeString(trackName);
                    return true;

                case TRANSACTION_getAlbumName:
                    data.enforceInterface(DESCRIPTOR);
                    String albumName = getAlbumName();
                    reply.writeNoException();
                    reply.writeString(albumName);
                    return true;

                case TRANSACTION_getArtistName:
                    data.enforceInterface(DESCRIPTOR);
                    String artistName = getArtistName();
                    reply.writeNoException();
                    reply.writeString(artistName);
                    return true;

                case TRANSACTION_getPath:
                    data.enforceInterface(DESCRIPTOR);
                    String path = getPath();
                    reply.writeNoException();
                    reply.writeString(path);
                    return true;

                case TRANSACTION_getSessionCount:
                    data.enforceInterface(DESCRIPTOR);
                    int sessionCount = getSessionCount();
                    reply.writeNoException();
                    reply.writeInt(sessionCount);
                    return true;

                case TRANSACTION_insertAt:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates method arguments left to right, so the first readInt supplies
                    // position and the second supplies item, matching Proxy's write order. A
                    // client call insertAt(2, 7) puts 2 then 7 in the request, and the service
                    // receives the same pair.
                    int insertPosition = insertAt(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(insertPosition);
                    return true;

                case TRANSACTION_indexOfId:
                    data.enforceInterface(DESCRIPTOR);
                    int indexNumber = indexOfId(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(indexNumber);
                    return true;

                case TRANSACTION_removeTrack:
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation again pairs the long with id and the int after it
                    // with numremoved. Reordering the reads would misparse the parcel, since the
                    // long takes eight bytes and the int four.
                    boolean removed = removeTrack(data.readLong(), data.readInt());
                    reply.writeNoException();
                    // The boolean crosses as an int, and Proxy treats any nonzero value as true.
                    reply.writeInt(removed ? 1 : 0);
                    return true;

                case TRANSACTION_getRepeatCount:
                    data.enforceInterface(DESCRIPTOR);
                    int repeatCount = getRepeatCount();
                    reply.writeNoException();
                    reply.writeInt(repeatCount);
                    return true;

                case TRANSACTION_getQueueCount:
                    data.enforceInterface(DESCRIPTOR);
                    int queueCount = getQueueCount();
                    reply.writeNoException();
                    reply.writeInt(queueCount);
                    return true;

                case TRANSACTION_getLyricsOffset:
                    data.enforceInterface(DESCRIPTOR);
                    int lyricsOffset = getLyricsOffset();
                    reply.writeNoException();
                    reply.writeInt(lyricsOffset);
                    return true;

                case TRANSACTION_setRepeatEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // Same int-to-boolean decoding as setShuffleEnabled. No result follows the
                    // header.
                    setRepeatEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;

                // Answers the platform's descriptor query, which IBinder.getInterfaceDescriptor
                // uses. There is no token check because such a request carries no token, and no
                // exception header is written.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }

            // Codes not matched above go to Binder's own handling, which serves system-defined
            // codes and otherwise returns false, so the transaction is reported as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IStudioTeamService {
            /**
             * The binder of the service's Stub in the other process. Every call is sent through
             * it, and it is assigned only in the constructor.
             */
            private IBinder remote;

            Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void openFile(String filename) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(filename);
                    // Flags 0 makes this a two-way call: the calling thread waits until the
                    // service's onTransact has returned and filled the reply.
                    remote.transact(TRANSACTION_openFile, data, reply, 0);
                    // readException consumes the header written by writeNoException, or rethrows
                    // an exception recorded in the reply by the service side. A failure on the
                    // service therefore surfaces here, in the caller.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws. Neither parcel may be used after this point.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void enqueue(long[] list, int action, long sourceId, int sourceType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLongArray(list);
                    data.writeInt(action);
                    data.writeLong(sourceId);
                    data.writeInt(sourceType);
                    remote.transact(TRANSACTION_enqueue, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_play, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_pause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setShuffleEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    remote.transact(TRANSACTION_setShuffleEnabled, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_next, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void insertNext(long[] list, int action, long sourceId, int sourceType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLongArray(list);
                    data.writeInt(action);
                    data.writeLong(sourceId);
                    data.writeInt(sourceType);
                    remote.transact(TRANSACTION_insertNext, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setQueuePosition(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    remote.transact(TRANSACTION_setQueuePosition, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeFromQueue(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    remote.transact(TRANSACTION_removeFromQueue, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRepeatMode(int repeatMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(repeatMode);
                    remote.transact(TRANSACTION_setRepeatMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void moveQueueItem(int from, int to) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(from);
                    data.writeInt(to);
                    remote.transact(TRANSACTION_moveQueueItem, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_previous, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void togglePlayback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_togglePlayback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isPlaying, data, reply, 0);
                    reply.readException();
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return res;
            }

            @Override
            public long[] getQueue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long[] queue;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getQueue, data, reply, 0);
                    reply.readException();
                    queue = reply.createLongArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return queue;
            }

            @Override
            public long getQueueItemId(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long id;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    remote.transact(TRANSACTION_getQueueItemId, data, reply, 0);
                    reply.readException();
                    id = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return id;
            }

            @Override
            public int getShuffleMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int shuffleMode;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getShuffleMode, data, reply, 0);
                    reply.readException();
                    shuffleMode = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return shuffleMode;
            }

            @Override
            public int getVolume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int volPercent;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVolume, data, reply, 0);
                    reply.readException();
                    volPercent = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return volPercent;
            }

            @Override
            public int getQueueItemIndex(int itemId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int itemIndex;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(itemId);
                    remote.transact(TRANSACTION_getQueueItemIndex, data, reply, 0);
                    reply.readException();
                    itemIndex = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return itemIndex;
            }

            @Override
            public int getAudioSessionId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int sessionId;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getAudioSessionId, data, reply, 0);
                    reply.readException();
                    sessionId = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return sessionId;
            }

            @Override
            public int[] getPlayedHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int[] playedHistory;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPlayedHistory, data, reply, 0);
                    reply.readException();
                    playedHistory = reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return playedHistory;
            }

            @Override
            public long getPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long pos;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPosition, data, reply, 0);
                    reply.readException();
                    pos = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return pos;
            }

            @Override
            public long getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long dur;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getDuration, data, reply, 0);
                    reply.readException();
                    dur = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return dur;
            }

            @Override
            public long seek(long pos) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long newPos;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(pos);
                    remote.transact(TRANSACTION_seek, data, reply, 0);
                    reply.readException();
                    newPos = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return newPos;
            }

            @Override
            public void setStartPosition(long startPos) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(startPos);
                    remote.transact(TRANSACTION_setStartPosition, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getBufferedPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long bufferedPos;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getBufferedPosition, data, reply, 0);
                    reply.readException();
                    bufferedPos = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return bufferedPos;
            }

            @Override
            public QueueItem getCurrentItem() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                QueueItem queueItem;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getCurrentItem, data, reply, 0);
                    reply.readException();
                    queueItem = reply.readInt() != 0 ? QueueItem.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return queueItem;
            }

            @Override
            public QueueItem getItemAt(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                QueueItem queueItem;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    remote.transact(TRANSACTION_getItemAt, data, reply, 0);
                    reply.readException();
                    queueItem = reply.readInt() != 0 ? QueueItem.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return queueItem;
            }

            @Override
            public long getLastPlayedTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long lastPlayed;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getLastPlayedTime, data, reply, 0);
                    reply.readException();
                    lastPlayed = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return lastPlayed;
            }

            @Override
            public long getAlbumId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long albumId;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getAlbumId, data, reply, 0);
                    reply.readException();
                    albumId = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return albumId;
            }

            @Override
            public long getArtistId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long artistId;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getArtistId, data, reply, 0);
                    reply.readException();
                    artistId = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return artistId;
            }

            @Override
            public long getTrackId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long trackId;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getTrackId, data, reply, 0);
                    reply.readException();
                    trackId = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return trackId;
            }

            @Override
            public String getTitle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String trackName;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getTitle, data, reply, 0);
                    reply.readException();
                    trackName = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return trackName;
            }

            @Override
            public String getAlbumName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String albumName;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getAlbumName, data, reply, 0);
                    reply.readException();
                    albumName = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return albumName;
            }

            @Override
            public String getArtistName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String artistName;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getArtistName, data, reply, 0);
                    reply.readException();
                    artistName = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return artistName;
            }

            @Override
            public String getPath() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String path;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPath, data, reply, 0);
                    reply.readException();
                    path = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return path;
            }

            @Override
            public int getSessionCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int sessionCount;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getSessionCount, data, reply, 0);
                    reply.readException();
                    sessionCount = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return sessionCount;
            }

            @Override
            public int insertAt(int position, int item) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int insertPosition;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    data.writeInt(item);
                    remote.transact(TRANSACTION_insertAt, data, reply, 0);
                    reply.readException();
                    insertPosition = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return insertPosition;
            }

            @Override
            public int indexOfId(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int indexNumber;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(id);
                    remote.transact(TRANSACTION_indexOfId, data, reply, 0);
                    reply.readException();
                    indexNumber = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return indexNumber;
            }

            @Override
            public boolean removeTrack(long id, int numremoved) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean removed;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(id);
                    data.writeInt(numremoved);
                    remote.transact(TRANSACTION_removeTrack, data, reply, 0);
                    reply.readException();
                    removed = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return removed;
            }

            @Override
            public int getRepeatCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int repeatCount;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getRepeatCount, data, reply, 0);
                    reply.readException();
                    repeatCount = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return repeatCount;
            }

            @Override
            public int getQueueCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int queueCount;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getQueueCount, data, reply, 0);
                    reply.readException();
                    queueCount = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return queueCount;
            }

            @Override
            public int getLyricsOffset() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int lyricsOffset;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getLyricsOffset, data, reply, 0);
                    reply.readException();
                    lyricsOffset = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return lyricsOffset;
            }

            @Override
            public void setRepeatEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    remote.transact(TRANSACTION_setRepeatEnabled, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
