/*
 * Shows the message summary screen and hands each loaded result to the matching view. When the
 * binding is created, the view model is fetched and this fragment becomes its callback. Each
 * onStart asks the view model for the main message. Results come back through onSuccess, keyed by
 * a string: "messageMain" fills the like and comment count badges and the system-message header
 * row, and "messageSystem" replaces the list adapter. Destroying the fragment sets the shared main
 * view model's refresh flag.
 */
package com.midazo.threeheros.ui.main.message;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.navigation.NavController;

import app.adapter.SystemMessageAdapter2;

import base.BaseFragment;

import com.midazo.threeheros.R;
import com.midazo.threeheros.data.message.MainMessage;
import com.midazo.threeheros.data.message.SystemMessage;
import com.midazo.threeheros.data.message.TotalMessage;
import com.midazo.threeheros.viewmodel.MainViewModel;
import com.midazo.threeheros.viewmodel.MessageViewModel;

import app.ui.binding.ListItemBinding;

public class MessageFragment extends BaseFragment<ListItemBinding> implements MessageViewModel.NotificationCallback {
    public MessageViewModel messageViewModel;
    public MainViewModel mainViewModel;
    public SystemMessageAdapter2 systemAdapter;
    public NavController navController;

    @Override
    public ListItemBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Registers this fragment as the receiver of onSuccess and onError for every load the view
        // model reports.
        messageViewModel =getViewModel(MessageViewModel.class);
        messageViewModel.setCallback(this);
        return ListItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        binding.secondLayout.setOnClickListener(MessageFragment::onHeaderClick);
        binding.firstLayout.setOnClickListener(MessageFragment::onBackClick);
        // The list needs a layout manager before an adapter set later by bindSystemMessage can lay
        // out rows.
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void observeData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than once at creation reloads the counts each time the fragment
        // becomes visible again, for example after returning from the system message list.
        messageViewModel.loadMainMessage();
    }

    public static void onBackClick(View v){
    }

    public static void onHeaderClick(View v){
        Bundle args=new Bundle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the main view model as needing a refresh whenever this fragment is destroyed.
        mainViewModel.needRefresh=true;
    }

    @Override
    public void onSuccess(String key, Object data) {
        switch(key){
            case "messageMain":
                if(data!=null){
                    bindMainMessage((MainMessage) data);
                }else{
                    Log.e("msg","暂无首页消息");
                }
                break;
            case "messageSystem":
                if(data!=null){
                    bindSystemMessage((SystemMessage) data);
                }
                break;
            case "messageTotal":
                if(data!=null){
                    TotalMessage totalMessage=(TotalMessage)data;
                }else{
                    Log.e("msg","暂无新消息");
                }
                break;
        }
    }

    @Override
    public void onError(String key) {
        switch (key){
            case "messageMain":
                break;
            case "messageSystem":
                break;
            case "messageTotal":
                break;
        }

    }

    /**
     * Builds a new adapter for every result instead of updating the old one, so the whole list is
     * replaced each time.
     */
    public void bindSystemMessage(SystemMessage sm){
        systemAdapter=new SystemMessageAdapter2(sm);
        binding.listView.setAdapter(systemAdapter);
    }

    /**
     * Both counts are parsed from strings, so a null or non-numeric value throws
     * NumberFormatException before any view is touched. The badge shows the original string, not
     * the parsed number, and a count of zero or less hides it.
     */
    public void bindMainMessage(MainMessage msg){
        int zanCount=Integer.parseInt(msg.getMsg().getZan());
        int plCount=Integer.parseInt(msg.getMsg().getPl());
        if(zanCount>0){
            binding.captionText.setVisibility(View.VISIBLE);
            String zan=msg.getMsg().getZan();
            StringBuffer zanText=new StringBuffer(zan);
            // Pads the text with one space on each side, so "12" is shown as " 12 ".
            zanText.insert(0," ");
            zanText.insert(zanText.length()," ");
            binding.captionText.setText(zanText);
        }else{
            binding.captionText.setVisibility(View.GONE);
        }
        if(plCount>0){
            String pl=msg.getMsg().getPl();
            StringBuffer plText=new StringBuffer(pl);
            plText.insert(0," ");
            plText.insert(plText.length()," ");
            binding.detailText.setVisibility(View.VISIBLE);
            binding.detailText.setText(plText);
        }else{
            binding.detailText.setVisibility(View.GONE);
        }
        // The header row appears only when a system entry exists. Its unread marker shows when
        // isread is 0 and hides for any other value.
        if(msg.getMsg().getXitong()!=null){
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.footerText.setText(msg.getMsg().getXitong().getTitle());
            if(msg.getMsg().getXitong().getIsread()==0){
                binding.separator.setVisibility(View.VISIBLE);
            }else{
                binding.separator.setVisibility(View.GONE);
            }
        }else{
            binding.headerLayout.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, even when the header is hidden, and opens the
        // system message list through the navigation action.
        binding.headerLayout.setOnClickListener(v->navigateToSystem(v));

    }

    private void navigateToSystem(View v){
        navController.navigate(R.id.action_message_system_list);
    }


}
