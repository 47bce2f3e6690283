package adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CornerInfoBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.DiscussMessage;

/**
 * 旧版收到的评论（MessageDiscussFragment）：评论人的头像、名字、时间和评论内容
 */
public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussViewHolder> {

    public DiscussMessage message;
    public Fragment fragment;

    public DiscussAdapter(DiscussMessage message, Fragment fragment) {
        this.message = message;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public DiscussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscussViewHolder(CornerInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussViewHolder holder, int position) {
        DiscussMessage.MsgDTO item = message.getMsg().get(position);
        Glide.with(fragment)
                .load(item.getUhead())
                .placeholder(R.drawable.game_icon_img)
                .into(holder.binding.bannerImage);
        holder.binding.titleText.setText(item.getUname());
        holder.binding.infoThree.setText(TimeFormatter.format(Long.valueOf(item.getAddtime()) * 1000L));
        holder.binding.infoOne.setText(Html.fromHtml(item.getCon()));
    }

    @Override
    public int getItemCount() {
        return message.getMsg() == null ? 0 : message.getMsg().size();
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        public CornerInfoBinding binding;

        public DiscussViewHolder(@NonNull CornerInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
