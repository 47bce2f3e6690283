package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReplyAdapter;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.home.dynamic.DynamicDetailNewData;

import java.util.List;

/**
 * 从底部弹出的一条评论的全部回复。列表里的点击（头像、回复、点赞）直接交给 ReplyPopupListener；
 * “查看原文”交给 openDetail(帖子 id, 评论 id, 帖子类型)。
 */
public class DiscussPopupWindow extends PopupWindow {

    public interface ReplyPopupListener extends ReplyAdapter.ReplyListener {
        void openDetail(String id, String plid, String type);
    }

    public final Activity activity;
    public final View anchor;
    public final ReplyAdapter adapter;
    public ReplyPopupListener listener;
    public DynamicDetailNewData data;

    public DiscussPopupWindow(Activity activity, View anchor) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_discuss, null),
                ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels * 2 / 3, true);
        this.activity = activity;
        this.anchor = anchor;
        View root = getContentView();
        adapter = new ReplyAdapter(activity);
        RecyclerView list = root.findViewById(R.id.popup_discuss_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        root.findViewById(R.id.popup_discuss_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.popup_discuss_open_detail).setOnClickListener(v -> openDetail());
        setOutsideTouchable(true);
    }

    public void setListener(ReplyPopupListener listener) {
        this.listener = listener;
        adapter.setListener(listener);
    }

    /** 换上这条评论的回复（uid 的回复标“作者”），还没弹出时从底部弹出。 */
    public void showDetail(String uid, DynamicDetailNewData data) {
        this.data = data;
        adapter.setReplies(data.getData().getHf(), uid);
        adapter.notifyDataSetChanged();
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private void openDetail() {
        if (listener == null || data == null) {
            return;
        }
        DynamicDetailNewData.DataDTO.TzinfoDTO post = data.getData().getTzinfo();
        List<DynamicDetailNewData.DataDTO.HfDTO> replies = data.getData().getHf();
        String plid = replies == null || replies.isEmpty() ? "" : replies.get(0).getHid();
        listener.openDetail(String.valueOf(post.getId()), plid, post.getTypeid());
    }
}
