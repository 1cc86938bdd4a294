package com.evdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evdavex.sdk.R;
import com.evdavex.sdk.databinding.AdapterStringOnlyBinding;
import com.evdavex.sdk.databinding.ConfigActivityBinding;
import com.evdavex.sdk.databinding.DeviceItemBinding;
import com.evdavex.sdk.databinding.DialogCameraBinding;
import com.evdavex.sdk.databinding.DialogChangeDomainBinding;
import com.evdavex.sdk.databinding.EditTextDialogBinding;
import com.evdavex.sdk.databinding.FragmentConfigurationsBinding;
import com.evdavex.sdk.databinding.LayoutCameraBinding;
import com.evdavex.sdk.databinding.LayoutDialogListBinding;
import com.evdavex.sdk.databinding.ListitemDeviceBinding;
import com.evdavex.sdk.databinding.ResolutionDialogBinding;
import com.evdavex.sdk.databinding.SelectDeviceDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Inflation goes through a MaterialComponents theme, which Material widgets require.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        assertNotNull(AdapterStringOnlyBinding.inflate(inflater).stringTextView);
        assertNotNull(ConfigActivityBinding.inflate(inflater).configContainer);
        assertNotNull(DeviceItemBinding.inflate(inflater).deviceNameTextView);
        assertNotNull(DialogCameraBinding.inflate(inflater).spinner1);
        assertNotNull(DialogChangeDomainBinding.inflate(inflater).doaminHistoryRecyclerView);
        assertNotNull(EditTextDialogBinding.inflate(inflater).valurEditText);
        FragmentConfigurationsBinding configurations = FragmentConfigurationsBinding.inflate(inflater);
        assertNotNull(configurations.autoPairSwitch);
        assertNotNull(configurations.timeThresholdLinearLayout);
        assertNotNull(LayoutCameraBinding.inflate(inflater).cameraView);
        assertNotNull(LayoutDialogListBinding.inflate(inflater).listviewDialog);
        ListitemDeviceBinding item = ListitemDeviceBinding.inflate(inflater);
        // The layout's root is itself the view with this id, so the binding returns one object for
        // both.
        assertSame(item.getRoot(), item.nameText);
        assertNotNull(ResolutionDialogBinding.inflate(inflater).value2EditText);
        SelectDeviceDialogBinding devices = SelectDeviceDialogBinding.inflate(inflater);
        // Same here: the recycler view is the whole layout, which ResolutionListDialog also relies
        // on.
        assertSame(devices.getRoot(), devices.devicesRecyclerView);
    }

    @Test
    public void bindingReportsTheMissingView() {
        // An empty LinearLayout has none of the row's views, so bind throws; the message names the
        // first id it missed, with its package.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> AdapterStringOnlyBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication())));
        assertEquals("Missing required view with ID: com.evdavex.sdk:id/divider2", e.getMessage());
    }
}
