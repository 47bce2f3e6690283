/*
 * Lists groups of record items. Each row shows its one-based number and a nested list of that
 * group's items through RecordItemAdapter. groups stays null until setGroups supplies it, and
 * setGroups redraws every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding2;

import com.midazo.threeheros.data.XubaoRecordItem;

import java.util.List;

public class RecordGroupAdapter extends RecyclerView.Adapter<RecordGroupAdapter.RecordGroupViewHolder> {
    public List<List<XubaoRecordItem>> groups;

    public RecordGroupAdapter() {
    }

    public static class RecordGroupViewHolder extends RecyclerView.ViewHolder {
        public RecordGroupViewHolder(@NonNull RecyclerListBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RecyclerListBinding2 binding;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordGroupViewHolder holder, int position) {
        RecyclerListBinding2 binding = holder.binding;
        // Rows are numbered from 1, so position 0 shows "1".
        binding.textView.setText(String.valueOf(position+1));
        // A new RecordItemAdapter is made on every bind, so a recycled row never keeps another
        // group's items.
        binding.recyclerView.setAdapter(new RecordItemAdapter(groups.get(position)));
    }

    @NonNull
    @Override
    public RecordGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordGroupViewHolder(RecyclerListBinding2.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGroups(List<List<XubaoRecordItem>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null groups, before setGroups is called, shows an empty list.
        return groups == null ? 0 : groups.size();
    }
}
