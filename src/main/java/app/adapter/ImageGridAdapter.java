/*
 * Binds a grid of items. Image entries show the picture with an upload status overlay, and other
 * entries show an add-picture tile. Taps go to a single OnActionListener as an image click, add
 * image or delete action, along with the bound position and item. When no listener is set, taps
 * are ignored. The item list comes from BaseLiveAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelativeMediaBinding;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.data.ImageItem;
import com.midazo.threeheros.widget.live.BaseLiveAdapter;

import app.util.DisplayUtils;

public class ImageGridAdapter extends BaseLiveAdapter<ImageItem, ImageGridAdapter.ImageViewHolder> {
    public Context context;

    /**
     * Receives every tap from the grid; type is one of the three constants below.
     */
    public interface OnActionListener {
        int ACTION_IMAGE_CLICK = 40;
        int ACTION_ADD_IMAGE = 41;
        int ACTION_DELETE = 42;

        void onAction(int type, int position, ImageItem data);
    }

    /**
     * Only the context is kept, for the Glide loads in onBindItem.
     */
    public ImageGridAdapter(Context context) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int gridSize = 51 * 3 * screenWidth / 375;
        gridSize /= 2;
        int deleteOutPadding = (int) DisplayUtils.dpToPx(context, 7);
        this.context = context;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeMediaBinding binding;

        public ImageViewHolder(RelativeMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindItem(ImageViewHolder holder, int position) {
        ImageItem resource = data.get(position);
        if (resource.isImg()) {
            holder.binding.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(resource.getImg()).into(holder.binding.cornerImage);
            holder.binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and item captured at bind time are passed back with
                    // ACTION_IMAGE_CLICK.
                    if (listener != null) {
                        listener.onAction(OnActionListener.ACTION_IMAGE_CLICK, position, resource);
                    }
                }
            });
            //发布状态，0：进行中，1：成功，2：失败
            int status = resource.getIsstatus();
            // The status picks the overlay. For example, 2 leaves leftFrame visible, hides
            // progressBar and shows label; 1 hides the whole frame; 0 shows the progress bar.
            holder.binding.leftFrame.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            holder.binding.progressBar.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            holder.binding.label.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
            // Tapping the failure label sends ACTION_DELETE through dispatchAction.
            holder.binding.label.setOnClickListener(v -> dispatchAction(position, resource, v));
        } else {
            holder.binding.leftFrame.setVisibility(View.GONE);
            // When the list holds more than nine entries and this non-image entry is the last one,
            // its tile is hidden. With ten entries, position 9 shows nothing.
            if (position == data.size() - 1 && data.size() > 9) {
                holder.binding.cornerImage.setVisibility(View.GONE);
            } else {
                holder.binding.cornerImage.setVisibility(View.VISIBLE);
            }
            holder.binding.image.setVisibility(View.GONE);
            // "add picture" placeholder icon
            holder.binding.cornerImage.setImageResource(2131623936);
            holder.binding.cornerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(OnActionListener.ACTION_ADD_IMAGE, position, resource);
                    }
                }
            });
        }
    }

    @Override
    public ImageViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ImageViewHolder(RelativeMediaBinding.inflate(inflater, parent, false));
    }

    /**
     * Reads the listener field once into a local before the null check, then reports
     * ACTION_DELETE.
     */
    private void dispatchAction(int position, ImageItem resource, View v) {
        OnActionListener listener = this.listener;
        if (listener != null) {
            listener.onAction(OnActionListener.ACTION_DELETE, position, resource);
        }
    }

    public OnActionListener listener = null;

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }
}
