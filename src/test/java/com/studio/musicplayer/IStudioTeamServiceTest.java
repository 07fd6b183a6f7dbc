/*
 * Drives the generated binder interface for the playback service end to end and checks that every
 * argument and return value comes back unchanged. setUp rebuilds the mocked Stub, a forwarding
 * Binder and the Proxy before each test. All three share the service field, so stubbing or
 * verifying on service sees what the proxy caused. Other tests send raw transactions to cover the
 * descriptor query, token and code checks, exceptions carried in the reply, and null values.
 */
package com.studio.musicplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalMatchers.aryEq;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.studio.musicplayer.helpers.QueueItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every call goes from the real Proxy through a Parcel to the real Stub.onTransact; a mock stands
 * in for the playback service, which is the library's caller.
 */
@RunWith(RobolectricTestRunner.class)
public class IStudioTeamServiceTest {
    /**
     * Must match the token the Proxy writes and the Stub checks; the descriptor and token tests
     * compare against it.
     */
    private static final String DESCRIPTOR = "com.studio.musicplayer.IStudioTeamService";

    private IStudioTeamService.Stub service;
    private IBinder remote;
    private IStudioTeamService proxy;

    @Before
    public void setUp() {
        // useConstructor runs the Stub's real constructor, which attaches the Stub as its own
        // local interface; asInterface(service) returning service depends on that.
        // CALLS_REAL_METHODS keeps onTransact real so decoding and dispatch are exercised, while
        // stubbed methods answer with the test's values.
        service = mock(IStudioTeamService.Stub.class,
                withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        // A binder with no local interface, so asInterface gives a Proxy for it, as for a binder
        // from another process. Like Binder across processes, it sends the service's exceptions
        // back in the reply.
        remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                try {
                    // transact on the Stub goes through Binder into the real onTransact, which
                    // checks the token and dispatches by transaction code.
                    return service.transact(code, data, reply, flags);
                } catch (RuntimeException e) {
                    // Drops anything the Stub already wrote, so the exception header sits at the
                    // start of the reply, where the Proxy's readException looks.
                    reply.setDataSize(0);
                    reply.writeException(e);
                    // Returning true marks the code as handled, so the caller reads the reply and
                    // rethrows rather than treating the call as unknown.
                    return true;
                }
            }
        };
        // remote has no attached local interface, so asInterface wraps it in a Proxy instead of
        // returning an object in the same process.
        proxy = IStudioTeamService.Stub.asInterface(remote);
    }

    @Test
    public void asInterfaceGivesNullTheStubOrAProxy() {
        assertNull(IStudioTeamService.Stub.asInterface(null));
        assertSame(service, IStudioTeamService.Stub.asInterface(service));
        assertNotNull(proxy);
        // The Proxy is a separate class, which shows that calls go through marshalling rather than
        // straight into the Stub.
        assertFalse(proxy instanceof IStudioTeamService.Stub);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void playbackControl() throws RemoteException {
        proxy.play();
        proxy.pause();
        proxy.stop();
        proxy.togglePlayback();
        proxy.next();
        proxy.previous();

        // Each verify passes only if the Stub decoded the matching transaction code and called
        // that method exactly once.
        verify(service).play();
        verify(service).pause();
        verify(service).stop();
        verify(service).togglePlayback();
        verify(service).next();
        verify(service).previous();
    }

    @Test
    public void openFile() throws RemoteException {
        proxy.openFile("/music/song.mp3");

        verify(service).openFile("/music/song.mp3");
    }

    @Test
    public void fillTheQueue() throws RemoteException {
        proxy.enqueue(new long[] {11, 12}, 1, 5L, 3);
        proxy.insertNext(new long[] {13}, 2, 6L, 4);

        // aryEq compares contents, because the Stub reads a new array from the Parcel. Once one
        // matcher is used, every argument needs one, hence eq.
        verify(service).enqueue(aryEq(new long[] {11, 12}), eq(1), eq(5L), eq(3));
        verify(service).insertNext(aryEq(new long[] {13}), eq(2), eq(6L), eq(4));
    }

    @Test
    public void editTheQueue() throws RemoteException {
        // Return values differ from the arguments, for example insertAt(3, 9) gives 4, so the
        // check fails if the reply or the argument order is read wrong.
        when(service.insertAt(3, 9)).thenReturn(4);
        when(service.removeTrack(40L, 2)).thenReturn(true);
        when(service.indexOfId(77L)).thenReturn(5);

        proxy.setQueuePosition(6);
        proxy.removeFromQueue(8);
        proxy.moveQueueItem(2, 7);
        assertEquals(4, proxy.insertAt(3, 9));
        assertTrue(proxy.removeTrack(40L, 2));
        assertEquals(5, proxy.indexOfId(77L));

        verify(service).setQueuePosition(6);
        verify(service).removeFromQueue(8);
        verify(service).moveQueueItem(2, 7);
    }

    @Test
    public void playModes() throws RemoteException {
        when(service.getShuffleMode()).thenReturn(1);
        when(service.getRepeatCount()).thenReturn(3);

        proxy.setShuffleEnabled(true);
        proxy.setRepeatMode(2);
        proxy.setRepeatEnabled(true);
        assertEquals(1, proxy.getShuffleMode());
        assertEquals(3, proxy.getRepeatCount());

        // Setters return nothing, so they are checked on the mock; getters are checked through the
        // values that came back.
        verify(service).setShuffleEnabled(true);
        verify(service).setRepeatMode(2);
        verify(service).setRepeatEnabled(true);
    }

    @Test
    public void position() throws RemoteException {
        // seek answers 1400 for 1500, so a Proxy that echoed its argument would fail.
        when(service.seek(1500L)).thenReturn(1400L);
        when(service.getPosition()).thenReturn(1200L);
        when(service.getDuration()).thenReturn(240000L);
        when(service.getBufferedPosition()).thenReturn(60000L);

        assertEquals(1400L, proxy.seek(1500L));
        proxy.setStartPosition(300L);
        assertEquals(1200L, proxy.getPosition());
        assertEquals(240000L, proxy.getDuration());
        assertEquals(60000L, proxy.getBufferedPosition());

        verify(service).setStartPosition(300L);
    }

    @Test
    public void queueAndSessionState() throws RemoteException {
        when(service.isPlaying()).thenReturn(true);
        when(service.getQueue()).thenReturn(new long[] {11, 12, 13});
        when(service.getQueueCount()).thenReturn(3);
        when(service.getQueueItemId(2)).thenReturn(13L);
        when(service.getQueueItemIndex(12)).thenReturn(1);
        when(service.getVolume()).thenReturn(80);
        when(service.getAudioSessionId()).thenReturn(17);
        when(service.getPlayedHistory()).thenReturn(new int[] {30, 45});
        // The value is beyond the int range, so a reply cut to 32 bits would fail.
        when(service.getLastPlayedTime()).thenReturn(1700000000000L);
        when(service.getSessionCount()).thenReturn(4);
        // A negative int checks that the sign survives the reply.
        when(service.getLyricsOffset()).thenReturn(-250);

        assertTrue(proxy.isPlaying());
        assertArrayEquals(new long[] {11, 12, 13}, proxy.getQueue());
        assertEquals(3, proxy.getQueueCount());
        assertEquals(13L, proxy.getQueueItemId(2));
        assertEquals(1, proxy.getQueueItemIndex(12));
        assertEquals(80, proxy.getVolume());
        assertEquals(17, proxy.getAudioSessionId());
        assertArrayEquals(new int[] {30, 45}, proxy.getPlayedHistory());
        assertEquals(1700000000000L, proxy.getLastPlayedTime());
        assertEquals(4, proxy.getSessionCount());
        assertEquals(-250, proxy.getLyricsOffset());
    }

    @Test
    public void nowPlayingDetails() throws RemoteException {
        when(service.getTrackId()).thenReturn(101L);
        when(service.getAlbumId()).thenReturn(202L);
        when(service.getArtistId()).thenReturn(303L);
        when(service.getTitle()).thenReturn("Title");
        when(service.getAlbumName()).thenReturn("Album");
        when(service.getArtistName()).thenReturn("Artist");
        when(service.getPath()).thenReturn("/music/song.mp3");

        assertEquals(101L, proxy.getTrackId());
        assertEquals(202L, proxy.getAlbumId());
        assertEquals(303L, proxy.getArtistId());
        assertEquals("Title", proxy.getTitle());
        assertEquals("Album", proxy.getAlbumName());
        assertEquals("Artist", proxy.getArtistName());
        assertEquals("/music/song.mp3", proxy.getPath());
    }

    @Test
    public void queueItems() throws RemoteException {
        // Every field differs between the two items, so a swapped or misordered read in
        // createFromParcel gives a wrong value.
        when(service.getCurrentItem()).thenReturn(new QueueItem(21L, 5L, 3));
        when(service.getItemAt(4)).thenReturn(new QueueItem(22L, 6L, 2));

        QueueItem current = proxy.getCurrentItem();
        QueueItem atFour = proxy.getItemAt(4);

        assertEquals(21L, current.trackId);
        assertEquals(5L, current.sourceId);
        assertEquals(3, current.sourceType);
        assertEquals(22L, atFour.trackId);
        assertEquals(6L, atFour.sourceId);
        assertEquals(2, atFour.sourceType);
    }

    @Test
    public void descriptorQueryAnswersTheDescriptor() throws RemoteException {
        Parcel reply = Parcel.obtain();

        // The Stub answers INTERFACE_TRANSACTION by writing its descriptor, without a token check,
        // so an empty data Parcel is enough.
        assertTrue(remote.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void wrongTokenAndUnknownCodeAreRefused() throws RemoteException {
        Parcel data = Parcel.obtain();
        // A foreign token makes the Stub's token check throw SecurityException before dispatch.
        // The forwarding binder writes that exception into the reply, and play is never reached.
        data.writeInterfaceToken("com.example.OtherService");
        Parcel reply = Parcel.obtain();

        remote.transact(IStudioTeamService.Stub.TRANSACTION_play, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        verify(service, never()).play();

        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(DESCRIPTOR);
        // The token here is valid, so the false result comes only from a code that no method uses.
        assertFalse(remote.transact(1000, unknown, Parcel.obtain(), 0));
    }

    @Test
    public void serviceExceptionReachesTheCaller() throws RemoteException {
        // The mock throws inside the Stub, the forwarding binder writes the exception into the
        // reply, and the Proxy's readException rethrows it with its type and message.
        doThrow(new IllegalStateException("nothing to play")).when(service).play();

        IllegalStateException thrown = assertThrows(IllegalStateException.class, proxy::play);
        assertEquals("nothing to play", thrown.getMessage());
    }

    @Test
    public void nullsSurviveTheTrip() throws RemoteException {
        // Parcel writes a null marker for a null string or array, so the Stub reads back null
        // rather than an empty value.
        proxy.openFile(null);
        proxy.enqueue(null, 1, 5L, 3);
        when(service.getQueue()).thenReturn(null);
        when(service.getPlayedHistory()).thenReturn(null);
        // The generated code marks a Parcelable reply as present or absent, so null comes back
        // without calling CREATOR.
        when(service.getCurrentItem()).thenReturn(null);

        verify(service).openFile(null);
        verify(service).enqueue(null, 1, 5L, 3);
        assertNull(proxy.getQueue());
        assertNull(proxy.getPlayedHistory());
        assertNull(proxy.getCurrentItem());
    }
}
