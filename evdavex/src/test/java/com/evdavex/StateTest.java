package com.evdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evdavex.socketIO.StateHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import io.socket.client.Socket;

import stubs.StateServer;

@RunWith(RobolectricTestRunner.class)
public class StateTest extends SdkTestBase {
    private StateServer first;
    private StateServer second;

    @After
    public void stopStateServers() {
        if (first != null) first.stop();
        if (second != null) second.stop();
    }

    /** Both ends see the connection: a push before the client's handshake ends is not delivered. */
    private static boolean connected(StateServer server) {
        Socket socket = ReflectionHelpers.getField(StateHandler.getInstance(), "mSocket");
        return server.clientCount() == 1 && socket.connected();
    }

    @Test
    public void pushedStateReachesTheListener() throws Exception {
        first = new StateServer(StateServer.PORT);
        initSdk();
        await("connection", () -> connected(first));
        first.push("{\"mode\":\"picking\",\"zone\":3}");
        await("state", () -> states.size() == 1);
        assertEquals("picking", states.get(0).getString("mode"));
        assertEquals(3, states.get(0).getInt("zone"));
    }

    @Test
    public void restartedAppGetsEachStateOnce() throws Exception {
        first = new StateServer(StateServer.PORT + 3);
        SharedPrefManager.getNewInstance(RuntimeEnvironment.getApplication())
                .setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, "http://localhost:" + (StateServer.PORT + 3));
        initSdk();
        await("connection", () -> connected(first));
        SDK.getInstance().onDestroy();
        initSdk();
        first.push("{\"mode\":\"again\"}");
        await("state", () -> states.size() == 1);
        Thread.sleep(300);
        assertEquals(1, states.size());
    }

    @Test
    public void changedStateAddressReconnectsThere() throws Exception {
        // ports of their own: a stopped server's port is not free again at once
        first = new StateServer(StateServer.PORT + 1);
        second = new StateServer(StateServer.PORT + 2);
        SharedPrefManager.getNewInstance(RuntimeEnvironment.getApplication())
                .setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, "http://localhost:" + (StateServer.PORT + 1));
        initSdk();
        await("first connection", () -> connected(first));
        // a scheme-less address is kept, but no socket is
        SharedPrefManager.getInstance().setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, "scanner");
        assertNull(ReflectionHelpers.getField(StateHandler.getInstance(), "mSocket"));
        SharedPrefManager.getInstance().setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, "http://localhost:" + (StateServer.PORT + 2));
        await("second connection", () -> connected(second));
        second.push("{\"mode\":\"idle\"}");
        await("state", () -> states.size() == 1);
        assertEquals("idle", states.get(0).getString("mode"));
    }
}
