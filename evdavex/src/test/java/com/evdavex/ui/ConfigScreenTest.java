package com.evdavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavex.SdkTestBase;
import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigScreenTest extends SdkTestBase {
    private ActivityController<ConfigActivity> controller;
    private ConfigActivity screen;

    private void open() {
        controller = Robolectric.buildActivity(ConfigActivity.class).setup();
        screen = controller.get();
    }

    /** The system recreates the screen, as on a rotation, and the open dialog with it. */
    private View recreate() {
        screen = controller.recreate().get();
        idle();
        return lastDialog();
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row and returns the view of the dialog it opened. */
    private View tap(int rowId) {
        screen.findViewById(rowId).performClick();
        idle();
        return lastDialog();
    }

    private View lastDialog() {
        Fragment configurations = screen.getSupportFragmentManager().findFragmentById(R.id.config_container);
        List<Fragment> dialogs = configurations.getChildFragmentManager().getFragments();
        return dialogs.get(dialogs.size() - 1).requireView();
    }

    private static void save(View dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
    }

    /** Binds row `position` of the dialog's list and returns it. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void showsStoredValuesAndTheAutoPairSwitch() {
        SharedPrefManager.getNewInstance(RuntimeEnvironment.getApplication()).setSampleRate(30000);
        open();
        assertEquals("Settings", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Sample rate (µs): 30000", shown(R.id.current_sample_rate_textView));
        assertEquals("Resolution: 640x480", shown(R.id.current_res_textView));
        assertEquals("Record resolution: 640 x 640", shown(R.id.current_rec_res_textView));
        screen.findViewById(R.id.auto_pair_switch).performClick();
        assertTrue(SharedPrefManager.getInstance().getIsAutoPairEnable());
    }

    @Test
    public void numberDialogsStoreWhatWasEntered() {
        open();
        int[][] rows = {
                {R.id.sensor_rate_linearLayout, R.id.current_sample_rate_textView},
                {R.id.location_threshold_linearLayout, R.id.current_location_threshold_textView},
                {R.id.accelerate_threshold_linearLayout, R.id.current_accelerate_threshold_textView},
                {R.id.current_fps_linearLayout, R.id.current_fps_textView},
                {R.id.time_threshold_linearLayout, R.id.current_time_threshold_textView}};
        for (int i = 0; i < rows.length; i++) {
            View dialog = tap(rows[i][0]);
            ((EditText) dialog.findViewById(R.id.valur_editText)).setText("7" + i);
            save(dialog, R.id.button);
            assertTrue(shown(rows[i][1]), shown(rows[i][1]).endsWith(": 7" + i));
        }
        assertEquals(71, SharedPrefManager.getInstance().getLocationThreshold());
    }

    @Test
    public void resolutionDialogsStoreWhatWasPicked() {
        open();
        row(tap(R.id.current_res_linearLayout).findViewById(R.id.devices_recyclerView), 1).performClick();
        idle();
        assertEquals("Resolution: 1280x720", shown(R.id.current_res_textView));
        View dialog = tap(R.id.current_rec_res_linearLayout);
        ((EditText) dialog.findViewById(R.id.value1_editText)).setText("1920");
        ((EditText) dialog.findViewById(R.id.value2_editText)).setText("1080");
        save(dialog, R.id.button);
        assertEquals("Record resolution: 1920 x 1080", shown(R.id.current_rec_res_textView));
    }

    @Test
    public void badNumbersSaveNothingAndKeepTheDialogOpen() {
        open();
        View dialog = tap(R.id.sensor_rate_linearLayout);
        ((EditText) dialog.findViewById(R.id.valur_editText)).setText("fast");
        save(dialog, R.id.button);
        assertTrue(dialog.isAttachedToWindow());
        assertEquals(20000, SharedPrefManager.getInstance().getSampleRate());
        dialog = tap(R.id.current_rec_res_linearLayout);
        ((EditText) dialog.findViewById(R.id.value1_editText)).setText("");
        save(dialog, R.id.button);
        assertTrue(dialog.isAttachedToWindow());
        assertEquals("Record resolution: 640 x 640", shown(R.id.current_rec_res_textView));
    }

    @Test
    public void openDialogsOutliveARecreatedScreen() {
        open();
        tap(R.id.location_threshold_linearLayout);
        View dialog = recreate();
        assertEquals("5", ((EditText) dialog.findViewById(R.id.valur_editText)).getText().toString());
        ((EditText) dialog.findViewById(R.id.valur_editText)).setText("9");
        save(dialog, R.id.button);
        assertEquals(9, SharedPrefManager.getInstance().getLocationThreshold());

        tap(R.id.event_domain_linearLayout);
        dialog = recreate();
        ((EditText) dialog.findViewById(R.id.domain_editText)).setText("http://gamma.example:5005/events");
        save(dialog, R.id.save_domain_button);
        assertEquals("Event address: http://gamma.example:5005/events", shown(R.id.current_event_domain_textView));

        tap(R.id.current_res_linearLayout);
        row(recreate().findViewById(R.id.devices_recyclerView), 1).performClick();
        idle();
        assertEquals("Resolution: 1280x720", shown(R.id.current_res_textView));
    }

    @Test
    public void domainDialogKeepsAndFiltersItsHistory() {
        open();
        for (String domain : new String[]{"http://alpha.example:5000", "http://beta.example:5000"}) {
            View dialog = tap(R.id.state_domain_linearLayout);
            ((EditText) dialog.findViewById(R.id.domain_editText)).setText(domain);
            save(dialog, R.id.save_domain_button);
        }
        assertEquals("State address: http://beta.example:5000", shown(R.id.current_state_domain_textView));

        View dialog = tap(R.id.state_domain_linearLayout);
        EditText field = dialog.findViewById(R.id.domain_editText);
        RecyclerView history = dialog.findViewById(R.id.doamin_history_recyclerView);
        field.setText("alpha");
        assertEquals(1, history.getAdapter().getItemCount());
        field.setText("");
        assertEquals(2, history.getAdapter().getItemCount());
        row(history, 0).findViewById(R.id.string_textView).performClick();
        assertEquals("http://alpha.example:5000", field.getText().toString());
        assertEquals(0, tap(R.id.event_domain_linearLayout).<RecyclerView>findViewById(R.id.doamin_history_recyclerView)
                .getAdapter().getItemCount());
    }

    @Test
    public void pickingAnAttachedUsbDeviceStoresIt() {
        attachCamera("/dev/bus/usb/001/005");
        open();
        row(tap(R.id.current_device_linearLayout).findViewById(R.id.devices_recyclerView), 0).performClick();
        idle();
        assertEquals("1133-2085-s1", SharedPrefManager.getInstance().getCurrentDevice());
        assertEquals("Current device: 1133-2085-s1", shown(R.id.current_device_textView));
    }
}
