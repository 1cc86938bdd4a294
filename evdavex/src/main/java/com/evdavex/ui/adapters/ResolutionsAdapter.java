/*
 * Lists resolution strings, one row each, reusing the string-only row layout and view holder from
 * StringsAdapter. Tapping anywhere on a row hands that row's text to the fragment's
 * onClickInRecyclerView, and ResolutionListDialog uses this to pick a resolution.
 */
package com.evdavex.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavex.sdk.R;
import com.evdavex.ui.OnClickInRecyclerView;

import java.util.List;

public class ResolutionsAdapter extends RecyclerView.Adapter<StringsAdapter.StringViewHolder> {
    /**
     * Held by reference, not copied, so rows follow its order and size.
     */
    private final List<String> strings;
    /**
     * Must implement OnClickInRecyclerView or a click throws ClassCastException.
     */
    private final Fragment fragment;

    public ResolutionsAdapter(List<String> strings, Fragment fragment) {
        this.strings = strings;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public StringsAdapter.StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringsAdapter.StringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_string_only, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StringsAdapter.StringViewHolder holder, int position) {
        // The string is captured at bind time, so a click delivers the shown text rather than a
        // position to look up.
        final String current = strings.get(position);
        holder.textView.setText(current);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnClickInRecyclerView) fragment).onClickInRecyclerView(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
