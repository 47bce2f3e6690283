/*
 * Shows ToolsInfo groups on top of BaseLiveAdapter, reading items from the inherited data list.
 * Each row shows a logo, a name, and one line joining the group's tool titles with "|". Row taps
 * go to a listener that may be left unset.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.GameTool;
import com.midazo.threeheros.data.ToolsInfo;
import com.midazo.threeheros.widget.live.BaseLiveAdapter;

import app.ui.binding.ConstraintCornerTitleBinding;

public class ToolsInfoAdapter extends BaseLiveAdapter<ToolsInfo, ToolsInfoAdapter.ToolsInfoViewHolder> {

    public Context context;

    public ToolsInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindItem(@NonNull ToolsInfoViewHolder holder, int position) {
        ToolsInfo toolsInfo = this.data.get(position);
        // Glide is bound to the adapter's context here rather than to the target view.
        Glide.with(this.context).load(toolsInfo.logo).into(holder.binding.cornerImage);
        holder.binding.subtitle.setText(toolsInfo.name);
        // The listener is read when the tap happens, so one set after binding still gets taps, and
        // a null listener makes taps do nothing.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToolsInfoClick(position, toolsInfo);
                }
            }
        });

        // Appends "|" after every title and then drops the final one, so titles "A" and "B" give
        // "A|B", and a group with no tools gives empty text.
        StringBuffer sb = new StringBuffer();
        for (GameTool tool : toolsInfo.getToolsInfo()) {
            sb.append(tool.title);
            sb.append("|");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        holder.binding.title.setText(sb);
    }

    @Override
    public ToolsInfoViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Uses the inflater supplied by the base class rather than creating one from the parent.
        return new ToolsInfoViewHolder(ConstraintCornerTitleBinding.inflate(inflater, parent, false));
    }


    public static class ToolsInfoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintCornerTitleBinding binding;

        public ToolsInfoViewHolder(ConstraintCornerTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnToolsInfoClickListener {
        void onToolsInfoClick(int position, ToolsInfo item);
    }

    public OnToolsInfoClickListener listener = null;

    public void setListener(OnToolsInfoClickListener listener) {
        this.listener = listener;
    }
}
