package com.evdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.serenegiant.serviceclient.CameraClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CameraTest extends SdkTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** One JPEG frame a code (null: a blank frame), played by the stand-in camera. */
    private void startWithFrames(String... codes) throws Exception {
        for (int i = 0; i < codes.length; i++) {
            BufferedImage image = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 320, 320);
            if (codes[i] != null) {
                g.drawImage(MatrixToImageWriter.toBufferedImage(
                        new QRCodeWriter().encode(codes[i], BarcodeFormat.QR_CODE, 300, 300)), 10, 10, null);
            }
            ImageIO.write(image, "jpg", new File(folder.getRoot(), i + ".jpg"));
        }
        System.setProperty(CameraClient.FRAMES_DIR_PROPERTY, folder.getRoot().getPath());
        attachCamera("/dev/bus/usb/001/002");
        initSdk();
    }

    @Test
    public void cameraConnectsAndEveryFrameIsUploaded() throws Exception {
        startWithFrames(null, null);
        await("camera connected", () -> camera.contains("connected"));
        await("two frames", () -> eventServer.received.stream()
                .filter(l -> l.startsWith("frame /frames/org_1/site_1/") && l.contains("type=frame") && l.endsWith("bytes=300000")).count() == 2);
        assertTrue(accepted.isEmpty());
    }

    @Test
    public void disabledCameraIsNeitherOpenedNorAskedFor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        attachCamera("/dev/bus/usb/001/003");
        initSdk(true);
        SDK.getInstance().onResume();
        idle();
        assertTrue(camera.isEmpty());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void scannedCodeIsSentAndAcceptedAndRepeatIsDropped() throws Exception {
        startWithFrames("HELLO-42", "HELLO-42");
        await("code event", () -> eventsWith("\"value\":\"HELLO-42\"") == 1);
        assertTrue(eventServer.received.stream().anyMatch(l -> l.contains("\"type\":\"code\"") && l.contains("\"type\":\"QR_CODE\"")));
        await("second frame", () -> eventServer.received.stream().filter(l -> l.startsWith("frame")).count() == 2);
        Thread.sleep(300);
        assertEquals(1, accepted.size());
        assertEquals("HELLO-42", accepted.get(0).get("value"));
        assertEquals(1, eventsWith("HELLO-42"));
    }

    @Test
    public void configCodeSwitchesAddresses() throws Exception {
        startWithFrames("pkConfig_{\"domain\":\"127.0.0.1\"}");
        await("config applied", () -> "http://127.0.0.1:5000".equals(SharedPrefManager.getInstance().getDomain(SharedPrefManager.STATE_DOMAIN_TYPE)));
        assertEquals("http://127.0.0.1:5005/{{type}}s/{{orgId}}/{{siteId}}/{{deviceId}}",
                SharedPrefManager.getInstance().getDomain(SharedPrefManager.EVENT_DOMAIN_TYPE));
        SDK.getInstance().sendEvent("after-config");
        await("event at the new address", () -> eventsWith("after-config") == 1);
    }

    @Test
    public void badConfigCodeChangesNothing() throws Exception {
        startWithFrames("pkConfig_{domain:");
        await("code accepted", () -> accepted.size() == 1);
        idle();
        assertEquals("http://localhost:5000", SharedPrefManager.getInstance().getDomain(SharedPrefManager.STATE_DOMAIN_TYPE));
    }

    @Test
    public void eventsWaitForAnEventAddress() throws Exception {
        SharedPrefManager.getNewInstance(RuntimeEnvironment.getApplication())
                .setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, "http://localhost:5009");
        SDK.getInstance().sendEvent("unaddressed");
        SDK.getInstance().setDefaultDomain("localhost");
        SDK.getInstance().sendEvent("addressed");
        await("event", () -> eventsWith("\"type\":\"addressed\"") == 1);
        assertEquals(0, eventsWith("unaddressed"));
    }

    @Test
    public void customEventsAndAddresses() throws Exception {
        initSdk();
        HashMap<String, Object> data = new HashMap<>();
        data.put("shelf", "B7");
        SDK.getInstance().sendEvent("ping");
        SDK.getInstance().sendEvent("restock", data);
        await("both events", () -> eventsWith("\"type\":\"ping\"") == 1 && eventsWith("\"shelf\":\"B7\"") == 1);

        SDK.getInstance().setDefaultDomain("other.example");
        assertEquals("http://localhost:5000", SharedPrefManager.getInstance().getDomain(SharedPrefManager.STATE_DOMAIN_TYPE));
        SDK.getInstance().setDomain("other.example");
        assertEquals("http://other.example:5000", SharedPrefManager.getInstance().getDomain(SharedPrefManager.STATE_DOMAIN_TYPE));
    }
}
