/*
 * RecyclerView adapter showing DeviceEntry rows, each with a name, a status indicator and an
 * arrow, all coloured or set by isActive. The entries list is the only source of positions. Each
 * add, remove or update method changes that list first and then sends the matching notify call, so
 * the RecyclerView stays in step with it. Row taps reach OnItemClickListener.onItemClick and arrow
 * taps reach onArrowClick, both with the holder's adapter position read at tap time.
 */
package com.norvino.scena.features.connections;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvino.scena.R;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.ui.customview.StatusIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConnectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ConnectionAdapter.class.getSimpleName();

    private List<DeviceEntry> entries;

    private OnItemClickListener clickListener;

    @Inject
    public ConnectionAdapter(List<DeviceEntry> elements) {
        // A null list becomes a new empty ArrayList. A non-null list is kept by reference, so
        // later changes made to it elsewhere appear here without any notify call.
        entries = (elements == null) ? new ArrayList<DeviceEntry>() : elements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_item, parent, false);
        return new DeviceEntryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DeviceEntry deviceEntry = entries.get(position);
        ((DeviceEntryViewHolder) holder).bindModel(deviceEntry);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public void add(DeviceEntry item, int position) {
        entries.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The item must be in the list. For a missing item indexOf returns -1, and remove(-1) then
     * throws IndexOutOfBoundsException.
     */
    public void remove(DeviceEntry item) {
        int pos = entries.indexOf(item);
        // pos is an int, so this calls List.remove(int index), not remove(Object).
        entries.remove(pos);
        notifyItemRemoved(pos);
    }

    public DeviceEntry remove(int position) {
        DeviceEntry removeItem = entries.remove(position);
        notifyItemRemoved(position);
        return removeItem;
    }

    // allows clicks events to be caught
    public void setOnItemClickListener(final OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps in the caller's list object itself, unlike setEntries, which copies into the current
     * list. Later add or remove calls then change the caller's ArrayList.
     */
    public void loadDeviceEntrys(ArrayList<DeviceEntry> newDeviceEntrys) {
        this.entries = newDeviceEntrys;
        notifyDataSetChanged();
    }

    public void updateDeviceEntry(DeviceEntry deviceEntry, int position) {
        entries.set(position, deviceEntry);
        notifyDataSetChanged();
    }

    /**
     * Refills the current list in place. If the argument is the same object as this.entries, clear
     * empties both and nothing is added back.
     */
    public void setEntries(List<DeviceEntry> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onArrowClick(View view, int position);
    }

    class DeviceEntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        StatusIndicatorView statusIndicator;
        TextView itemNameTv;
        View arrowIv;

        public DeviceEntryViewHolder(View itemView) {
            super(itemView);
            statusIndicator = (StatusIndicatorView) itemView.findViewById(R.id.element_item_status_indicator_circle);
            itemNameTv = (TextView) itemView.findViewById(R.id.element_item_name_tv);
            arrowIv = itemView.findViewById(R.id.element_item_arrow_ll);
            itemView.setOnClickListener(this);
        }

        public void bindModel(DeviceEntry entry) {
            final Resources resources = itemNameTv.getResources();
            int onColor = resources.getColor(R.color.text_color_on);
            int offColor = resources.getColor(R.color.general_text_color_off);
            itemNameTv.setText(entry.getName());
            itemNameTv.setTextColor(entry.isActive() ? onColor : offColor);

            arrowIv.setVisibility(View.VISIBLE);

            statusIndicator.setState(entry.isActive());
            statusIndicator.setVisibility(View.VISIBLE);

            // The listener is replaced on every bind. clickListener must be set before an arrow is
            // tapped, because this lambda calls it directly, while onClick checks for null first.
            arrowIv.setOnClickListener(view -> outerAdapter().clickListener.onArrowClick(view, getAdapterPosition()));
        }

        @Override
        public void onClick(View view) {
            // Row taps are dropped while no listener is set.
            if (clickListener != null) {
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }

        private ConnectionAdapter outerAdapter() {
            return ConnectionAdapter.this;
        }
    }
}
