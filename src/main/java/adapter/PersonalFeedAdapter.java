package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.personal.PersonalInfoData;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CornerImageGridBinding;
import app.util.ContentFormatter;
import app.util.TimeFormatter;

/** 旧版个人主页（PersonalActivity）的动态列表：资料里的用户和他的每条动态，卡片同新版的 PostAdapter。 */
public class PersonalFeedAdapter extends RecyclerView.Adapter<PersonalFeedAdapter.FeedViewHolder> {

    public final Context context;
    public final PersonalInfoData.MsgDTO.UserDTO user;
    public final List<PersonalInfoData.MsgDTO.ListDTO> items = new ArrayList<>();

    public PersonalFeedAdapter(PersonalInfoData data, Context context) {
        this.context = context;
        this.user = data.getMsg().getUser();
        if (data.getMsg().getList() != null) {
            items.addAll(data.getMsg().getList());
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(CornerImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        CornerImageGridBinding binding = holder.binding;
        PersonalInfoData.MsgDTO.ListDTO item = items.get(position);
        Glide.with(context).load(user.getUhead()).placeholder(R.mipmap.ic_default_avatar).into(binding.image1);
        binding.label4.setText(user.getUname());
        binding.label1.setText(ContentFormatter.getInstance().format(item.getDes()));
        binding.label5.setText(TimeFormatter.format(Long.parseLong(item.getAddtime()) * 1000));
        binding.label6.setText(item.getDz());
        binding.label2.setText(item.getPl());
        binding.icon2.setBackgroundResource(item.getIsdz() == 1 ? R.mipmap.icon_btn_heart_on : R.mipmap.icon_btn_heart_off);
        List<String> pics = item.getPics();
        binding.infoLayout.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        ImageView[] images = {binding.image2, binding.image3, binding.image4};
        for (int i = 0; pics != null && i < pics.size() && i < images.length; i++) {
            Glide.with(context).load(pics.get(i)).into(images[i]);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public final CornerImageGridBinding binding;

        public FeedViewHolder(CornerImageGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
