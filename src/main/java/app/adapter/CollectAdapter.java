/*
 * Shows collected posts in a RecyclerView, one GalleryGridBinding row per CollectListData.MsgDTO
 * in collects. Each bind fills in the avatar, nickname, formatted text, post time, game name, like
 * state and counts, and up to three pictures. It then wires taps that pass the row index and the
 * item's id to the listener. The game name comes from matching the item's gid against the shared
 * UserSession.supportGames list. setCollects has to be called before rows can appear, and
 * setListener before any row is tapped, because the click handlers call listener directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.CollectListData;
import com.midazo.threeheros.data.SupportGame;

import java.util.List;

import app.injection.UserSession;
import app.ui.binding.GalleryGridBinding;

import app.util.ContentFormatter;
import app.util.TimeFormatter;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.CollectViewHolder> {
    /**
     * Null until setCollects is called; getItemCount reports zero while it is null.
     */
    public List<CollectListData.MsgDTO> collects;


    public CollectAdapter() {
    }

    @NonNull
    @Override
    public CollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectViewHolder(GalleryGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectViewHolder holder, int position) {
        //设置头像
        ((RequestBuilder) Glide.with(holder.binding.badge).load(this.collects.get(position).getUhead()).placeholder(R.mipmap.ic_launcher)).into(holder.binding.badge);
        //设置昵称
        holder.binding.caption5.setText(this.collects.get(position).getUname());
        //设置内容
        String scon = this.collects.get(position).getScon();
        String s1 = ContentFormatter.getInstance().format(scon);
        holder.binding.caption1.setText(s1);
        //发表时间
        long ti = Long.valueOf(this.collects.get(position).getAddtime())*1000;
        holder.binding.caption6.setText(TimeFormatter.format(ti));

        //所属游戏
        int size = UserSession.supportGames.size();
        // Scans every supported game. If several share the gid, the last match sets caption3. If
        // none match, caption3 is not set by this bind.
        for (int i = 0; i < size; i++) {
            SupportGame supportGame = UserSession.supportGames.get(i);
            if (supportGame.getId().equals(this.collects.get(position).getGid())) {
                holder.binding.caption3.setText(supportGame.getName());
            }

        }
        //点赞
        if (this.collects.get(position).getIsdz() == 1) {
            holder.binding.thumbnailE.setBackgroundResource(R.mipmap.icon_btn_heart_on);
        } else {
            holder.binding.thumbnailE.setBackgroundResource(R.mipmap.icon_btn_heart_off);
        }
        // Appending "" turns each count into a String before setText.
        holder.binding.caption7.setText(this.collects.get(position).getDznum() + "");
        holder.binding.caption2.setText(this.collects.get(position).getPinlun() + "");

        // The picture row is shown only when fmt is non-null and has at least one entry.
        if (this.collects.get(position).getFmt() != null && this.collects.get(position).getFmt().size() > 0) {
            //设置配图
            holder.binding.infoRow.setVisibility(View.VISIBLE);
            int size1 = this.collects.get(position).getFmt().size();
            // Only counts 1 to 3 match a case. A larger count loads no image, and thumbnails
            // beyond the count are left as they were.
            switch (size1) {
                case 1:
                    Glide.with(holder.binding.thumbnailA).load((String) this.collects.get(position).getFmt().get(0)).into(holder.binding.thumbnailA);
                    break;
                case 2:
                    Glide.with(holder.binding.thumbnailA).load((String) this.collects.get(position).getFmt().get(0)).into(holder.binding.thumbnailA);
                    Glide.with(holder.binding.thumbnailB).load((String) this.collects.get(position).getFmt().get(1)).into(holder.binding.thumbnailB);
                    break;
                case 3:
                    Glide.with(holder.binding.thumbnailA).load((String) this.collects.get(position).getFmt().get(0)).into(holder.binding.thumbnailA);
                    Glide.with(holder.binding.thumbnailB).load((String) this.collects.get(position).getFmt().get(1)).into(holder.binding.thumbnailB);
                    Glide.with(holder.binding.thumbnailC).load((String) this.collects.get(position).getFmt().get(2)).into(holder.binding.thumbnailC);
                    break;
            }
        } else {
            holder.binding.infoRow.setVisibility(View.GONE);
        }
        // The literal comes first in the comparison, so a null pltype2 hides caption4 instead of
        // throwing.
        if ("2".equals(this.collects.get(position).getPltype2())) {
            holder.binding.caption4.setVisibility(View.VISIBLE);

        } else {
            holder.binding.caption4.setVisibility(View.GONE);
        }
        // The lambdas capture the position at bind time, and that index is what the click handlers
        // later use to read collects.
        holder.binding.thumbnailD.setOnClickListener(v -> this.onLikeClick(position, v));
        //跳转
        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));

    }

    @Override
    public int getItemCount() {
        return this.collects == null ? 0 : this.collects.size();
    }

    public class CollectViewHolder extends RecyclerView.ViewHolder {
        public GalleryGridBinding binding;

        public CollectViewHolder(GalleryGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Empties the previous list in place before switching to the new reference, so anything else
     * holding the old list sees it cleared. No change notification is sent here.
     */
    public void setCollects(List<CollectListData.MsgDTO> collects) {
        if (this.collects != null) {
            this.collects.clear();
        }
        this.collects = collects;

    }

    /**
     * Receives row taps: a like tap passes the position, tapped view and item id, and a row tap
     * passes the position and id.
     */
    public interface OnCollectActionListener {
        void onLikeRequested(int position, View view, String id);

        void onItemSelected(int position, String id);

    }

    public OnCollectActionListener listener;

    public void setListener(OnCollectActionListener listener) {
        this.listener = listener;
    }

    private void onLikeClick(int position, View v) {
        this.listener.onLikeRequested(position, v, this.collects.get(position).getId());
    }

    private void onItemClick(int position, View v) {
        this.listener.onItemSelected(position, this.collects.get(position).getId());
    }
}
