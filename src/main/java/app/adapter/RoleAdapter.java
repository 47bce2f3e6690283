/*
 * Lists a game's roles with an avatar, the account name and an offline-notification switch, which
 * is on when the role's openOfflineNotify is "1". Toggling the switch sends the new state through
 * OfflineNotifyToolViewModel. The adapter then watches the returned LiveData with the supplied
 * LifecycleOwner until the request settles. On success the role object and subtitle take the new
 * state; on error the switch is flipped back and the message is shown. Either way the switch is
 * enabled again and the observer removed.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.style.ColorResources;
import app.ui.binding.SettingsSwitchBinding;
import app.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.midazo.threeheros.R;
import com.midazo.threeheros.data.GameRole;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;
import com.midazo.threeheros.viewmodel.OfflineNotifyToolViewModel;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

    public final LifecycleOwner lifecycleOwner;
    public final OfflineNotifyToolViewModel viewModel;
    public List<GameRole> roles;

    public RoleAdapter(LifecycleOwner lifecycleOwner, OfflineNotifyToolViewModel viewModel, List<GameRole> roles) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.roles = roles;
    }

    @NonNull
    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsSwitchBinding binding = SettingsSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RoleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RoleViewHolder holder, int listPosition) {
        SettingsSwitchBinding binding = holder.binding;
        GameRole role = roles.get(listPosition);
        Glide.with(binding.avatar)
                .load(role.getAvatar())
                .into(binding.avatar);
        binding.titleText.setText(role.getAccount());
        // TextUtils.equals tolerates null, so a missing value reads as off.
        boolean isChecked = TextUtils.equals(role.getOpenOfflineNotify(), "1");
        binding.switchView.setChecked(isChecked);
        // Subtitle text and color follow the same checked state; onNotifyToggled repeats this pair
        // after a successful change.
        binding.subtitleText.setText(isChecked ? R.string.offline_notify_success : R.string.offline_notify_fail);
        binding.subtitleText.setTextColor(ColorResources.getColor(binding.subtitleText.getResources(),
                isChecked ? R.color.role_name_color : R.color.role_name_color2, binding.subtitleText.getContext().getTheme()));

        binding.switchView.setOnClickListener(v -> onNotifyToggled(role,binding, v));
    }

    private void onNotifyToggled(GameRole role,SettingsSwitchBinding binding,View view) {
        SwitchCompat switchView = ((SwitchCompat) view);
        // The switch has already toggled by the time its click listener runs, so this is the newly
        // requested state.
        boolean isChecked = switchView.isChecked();
        // Stays disabled until a non-LOADING result arrives, which blocks a second request for
        // this role in the meantime.
        view.setEnabled(false);
        LiveData<Resource<ApiState>> liveData = viewModel.switchOfflineNotify(role.getRoleId(), isChecked);
        // An anonymous Observer is used rather than a lambda so that removeObserver(this) can
        // refer to this observer.
        liveData.observe(lifecycleOwner, new Observer<Resource<ApiState>>() {
            @Override
            public void onChanged(Resource<ApiState> res) {
                if (res.getStatus() == Resource.Status.SUCCESS) {
                    role.setOpenOfflineNotify(isChecked ? "1" : "0");
                    binding.subtitleText.setText(isChecked ? R.string.offline_notify_success : R.string.offline_notify_fail);
                    binding.subtitleText.setTextColor(ColorResources.getColor(binding.subtitleText.getResources(),
                            isChecked ? R.color.role_name_color : R.color.role_name_color2, binding.subtitleText.getContext().getTheme()));

                } else if (res.getStatus() == Resource.Status.ERROR) {
                    switchView.setChecked(!isChecked);
                    ToastUtils.show(res.getMessage());
                }
                // Any status other than LOADING ends the request, so the observer detaches itself
                // after handling one final result.
                if (res.getStatus() != Resource.Status.LOADING) {
                    switchView.setEnabled(true);
                    liveData.removeObserver(this);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roles == null ? 0 : roles.size();
    }

    /**
     * GameAdapter calls this when a recycled game row is rebound to another game's roles.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setRoles(List<GameRole> roles) {
        this.roles = roles;
        notifyDataSetChanged();
    }

    public static class RoleViewHolder extends RecyclerView.ViewHolder {
        public final SettingsSwitchBinding binding;

        public RoleViewHolder(SettingsSwitchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
