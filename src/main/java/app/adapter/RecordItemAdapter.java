/*
 * Shows a flat list of record items, one text line each, in the form title*num.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.data.XubaoRecordItem;

import java.util.List;

public class RecordItemAdapter extends RecyclerView.Adapter<RecordItemAdapter.RecordItemViewHolder> {
    /**
     * Held as given, with no copy; getItemCount reads it directly.
     */
    public final List<XubaoRecordItem> items;

    public RecordItemAdapter(List<XubaoRecordItem> items) {
        this.items = items;
    }

    public static class RecordItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RecordItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every bind.
            text = itemView.findViewById(2131297204);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecordItemViewHolder holder, int position) {
        XubaoRecordItem item = items.get(position);
        // Joins title and count with an asterisk, so a title "A" with num 3 becomes "A*3".
        holder.text.setText(String.format("%s*%s",item.getTitle(),item.getNum()));
    }

    @NonNull
    @Override
    public RecordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from a fixed layout resource without attaching it to the parent.
        return new RecordItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493040,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
