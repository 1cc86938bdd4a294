package com.evdavex.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdavex.Core;
import com.evdavex.SDK;
import com.evdavex.ui.ConfigActivity;

import org.json.JSONObject;

import java.util.Map;

import kotlin.Unit;

/**
 * An app screen that uses the SDK: camera preview, scans, state changes and a scanner keyboard.
 */
public class ExampleActivity extends Activity {
    /** The setting that names the servers' host: this machine by default. */
    public static final String DOMAIN_PROPERTY = "example.domain";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Button settings = new Button(this);
        settings.setText("Settings");
        settings.setOnClickListener(v -> startActivity(new Intent(this, ConfigActivity.class)));
        screen.addView(settings);
        LinearLayout cameraContainer = new LinearLayout(this);
        screen.addView(cameraContainer);
        setContentView(screen);

        SDK.getInstance().init(this, new Core.CameraConnectionListener() {
            @Override
            public void cameraConnected() {
                System.out.println("[app] camera connected");
            }

            @Override
            public void cameraDisconnected() {
                System.out.println("[app] camera disconnected");
            }
        }, new Core.ScanListener() {
            @Override
            public void codeAccepted(Map<String, String> codeData) {
                System.out.println("[app] code accepted: " + codeData);
            }

            @Override
            public void codeInView() {
            }
        }, new Core.StateChangeListener() {
            @Override
            public void stateChanged(JSONObject state) {
                System.out.println("[app] state changed: " + state);
            }
        }, "example-licence-key", cameraContainer);
        SDK.getInstance().setDefaultDomain(System.getProperty(DOMAIN_PROPERTY, "localhost"));
        SDK.getInstance().bluetoothService.getBarcodeWasSent(code -> {
            System.out.println("[app] barcode typed: " + code);
            return Unit.INSTANCE;
        });
    }

    /** A keyboard-style scanner types its code and ENTER: every key goes to the SDK. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) SDK.getInstance().bluetoothService.addKeyCode(event);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDK.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        SDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        SDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        SDK.getInstance().onDestroy();
        super.onDestroy();
    }
}
