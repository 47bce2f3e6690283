package adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding2;
import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.LikeMessage;

/**
 * 旧版收到的赞（MessageLikeFragment）：点赞人的头像、名字、时间和被赞的内容
 */
public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.LikeViewHolder> {

    public LikeMessage message;
    public Context context;

    public LikeAdapter(LikeMessage message, Context context) {
        this.message = message;
        this.context = context;
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeViewHolder(CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        LikeMessage.MsgDTO item = message.getMsg().get(position);
        Glide.with(holder.binding.imageRight)
                .load(item.getUhead())
                .placeholder(R.drawable.shape_rectangle_gray)
                .into(holder.binding.imageRight);
        holder.binding.titleText.setText(item.getUname());
        holder.binding.captionText.setText(TimeFormatter.formatTime(Long.valueOf(item.getAddtime()) * 1000));
        holder.binding.subtitleText.setText(Html.fromHtml(item.getCon()));
    }

    @Override
    public int getItemCount() {
        return message.getMsg() == null ? 0 : message.getMsg().size();
    }

    public class LikeViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding2 binding;

        public LikeViewHolder(@NonNull CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
