/*
 * Shows an array of USB devices as a scrolling list, one row per device with its device name and
 * product name, and reports taps back to the owning fragment. The fragment is cast to
 * OnClickInRecyclerView only when a row is tapped, so it must implement that interface or the tap
 * throws ClassCastException.
 */
package com.evdavex.ui.adapters;

import android.annotation.SuppressLint;
import android.hardware.usb.UsbDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavex.sdk.R;
import com.evdavex.ui.OnClickInRecyclerView;

@SuppressLint("RecyclerView")
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {

    /**
     * Read by index in onBindViewHolder, and its length is the row count, so the array must not be
     * null.
     */
    private UsbDevice[] usbs;
    private Fragment parent;

    public DevicesAdapter(Fragment parent, UsbDevice[] usbs) {
        this.usbs = usbs;
        this.parent = parent;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        UsbDevice current = usbs[position];
        // The text is the device name, an arrow, then the product name; a null product name prints
        // as "null".
        holder.deviceName.setText(String.format("%s -> %s", current.getDeviceName(), current.getProductName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickInRecyclerView listener = (OnClickInRecyclerView) parent;
                // Passes the row position, boxed as an Integer, rather than the device, so the
                // listener looks the device up by that index.
                listener.onClickInRecyclerView(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return usbs.length;
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView deviceName;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.device_name_textView);
        }
    }
}
