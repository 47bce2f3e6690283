/*
 * Loads an older-style personal page in two chained Retrofit calls, the profile first and then
 * page 1 of posts, and reports one merged PersonalInfoData to a PersonalView. bind must come
 * before load, since both callbacks read the view field when they fire. A network failure in
 * either call goes to onError; a profile reply with no body or a code other than 1000 goes to
 * onResult as an error Resource.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.personal.PersonalInfoData;
import com.midazo.threeheros.data.personal.PersonalInfoNewData;
import com.midazo.threeheros.data.personal.PersonalTieZiData;
import com.midazo.threeheros.data.res.Resource;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.network.ApiClient;
import app.resource.ResourceRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalViewModel extends ViewModel {


    public PersonalViewModel(ResourceRepository repository) {
        new MediatorLiveData<>();
    }

    public interface PersonalView {
        void onResult(Resource resource);

        void onError(Throwable throwable);
    }

    public PersonalView view;

    public void bind(PersonalView view) {
        this.view = view;
    }

    /** 旧版个人主页：用户资料和第一页动态，合成一个 PersonalInfoData 交给 PersonalView。 */
    public void load(String uid, String myUid) {
        // Posts are requested only after the profile succeeds, so a failed profile never triggers
        // the second call.
        ApiService service = ApiClient.getInstance().create(ApiService.class);
        service.getUserInfo(uid, myUid).enqueue(new Callback<PersonalInfoNewData>() {
            @Override
            public void onResponse(Call<PersonalInfoNewData> call, Response<PersonalInfoNewData> response) {
                PersonalInfoNewData info = response.body();
                if (info == null || info.getCode() != 1000) {
                    PersonalInfoData failed = new PersonalInfoData();
                    // With no body the error carries the HTTP status and message, e.g. a bodiless
                    // 500 gives code 500; otherwise it carries the API's own code and message.
                    failed.setCode(info == null ? response.code() : info.getCode());
                    view.onResult(Resource.error(info == null ? response.message() : info.getMsg(), failed));
                    return;
                }
                service.getPosts(uid, myUid, 1).enqueue(new Callback<PersonalTieZiData>() {
                    @Override
                    public void onResponse(Call<PersonalTieZiData> call, Response<PersonalTieZiData> response) {
                        // The posts body is not checked; a null body still yields a success with
                        // the profile and an empty post list.
                        view.onResult(Resource.success(toPersonalInfo(uid, info, response.body()), info.getMsg()));
                    }

                    @Override
                    public void onFailure(Call<PersonalTieZiData> call, Throwable t) {
                        view.onError(t);
                    }
                });
            }

            @Override
            public void onFailure(Call<PersonalInfoNewData> call, Throwable t) {
                view.onError(t);
            }
        });
    }

    /**
     * Maps the profile name and image plus each post onto the older DTO shape; the comment count
     * becomes a string, each picture is turned into text with String.valueOf, and missing pictures
     * give an empty list. Code 1000 makes the merged object read as a success.
     */
    private static PersonalInfoData toPersonalInfo(String uid, PersonalInfoNewData info, PersonalTieZiData posts) {
        PersonalInfoData.MsgDTO.UserDTO user = new PersonalInfoData.MsgDTO.UserDTO();
        user.setUid(uid);
        user.setUname(info.getData().getName());
        user.setUhead(info.getData().getImg());
        List<PersonalInfoData.MsgDTO.ListDTO> list = new ArrayList<>();
        if (posts != null && posts.getData() != null) {
            for (PersonalTieZiData.DataDTO post : posts.getData()) {
                PersonalInfoData.MsgDTO.ListDTO item = new PersonalInfoData.MsgDTO.ListDTO();
                item.setId(post.getId());
                item.setDes(post.getContent());
                item.setAddtime(post.getAddtime());
                item.setDz(post.getZannum());
                item.setPl(String.valueOf(post.getPinlun()));
                item.setIsdz(post.getIsdz());
                List<String> pics = new ArrayList<>();
                if (post.getPics() != null) {
                    for (Object pic : post.getPics()) {
                        pics.add(String.valueOf(pic));
                    }
                }
                item.setPics(pics);
                list.add(item);
            }
        }
        PersonalInfoData.MsgDTO msg = new PersonalInfoData.MsgDTO();
        msg.setUser(user);
        msg.setList(list);
        PersonalInfoData data = new PersonalInfoData();
        data.setCode(1000);
        data.setMsg(msg);
        return data;
    }
}
