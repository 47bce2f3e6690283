/*
 * Backs a feedback form: it keeps a grid of picked images, uploads each image on its own, and
 * submits title, content and the uploaded URLs as one signed request. imageItems holds image
 * entries plus an "add" placeholder with isImg false, which addImage drops at ten images and
 * removeImage restores. The list is changed in place, so both call reemit afterwards. Uploaded
 * URLs are stored on entries by path, and submitSuggestion collects them in list order.
 */
package com.midazo.threeheros.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;
import app.viewmodel.NonNullLiveData;

import com.midazo.threeheros.data.ImageItem;
import com.midazo.threeheros.data.UploadFile;
import com.midazo.threeheros.data.req.UploadFileParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.injection.UserSession;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.util.SignUtils;

public class SuggestViewModel extends ViewModel {
    public final ResourceRepository repository;
    public final ResultLiveData<ApiState> submitResult = new ResultLiveData<>();
    public final NonNullLiveData<List<ImageItem>> imageItems = new NonNullLiveData<>(new ArrayList<>());

    public SuggestViewModel(ResourceRepository repository) {
        this.repository = repository;

        // The list starts with only the placeholder, which has an empty path.
        imageItems.getValue().add(new ImageItem("",false,1));
    }

    public void addImage(String path) {
        // Size counts the placeholder, so nine images plus the placeholder (size 10) become eleven
        // entries, and removing the placeholder leaves ten images.
        if(imageItems.getValue().size()>=10){
            imageItems.getValue().add(0,new ImageItem(path,true,0));
            // Drop the "add" placeholder once the limit is reached
            for(int i=0;i<imageItems.getValue().size();i++){
                ImageItem item = imageItems.getValue().get(i);
                if(!item.isImg()){
                    imageItems.getValue().remove(item);
                }
            }
        }else{
            imageItems.getValue().add(0,new ImageItem(path,true,0));
        }
        imageItems.reemit();
    }
    /**
     * Clears the URL and sets the given status on every entry whose path matches; no reemit
     * follows.
     */
    public void updateStatus(String path,int status) {
        for(int i=0;i<imageItems.getValue().size();i++){
            ImageItem item =  imageItems.getValue().get(i);
            if(item.getImg().equals(path)){
                item.setUrlimg("");
                item.setIsstatus(status);
            }
        }
    }

    /**
     * Status 1 is set together with the URL, and duplicate paths all get the same URL.
     */
    public void setUploadUrl(String path,String url){
        for(int i=0;i<imageItems.getValue().size();i++){
            ImageItem item = imageItems.getValue().get(i);
            if(item.getImg().equals(path)){
                item.setUrlimg(url);
                item.setIsstatus(1);
            }
        }
    }

    /**
     * Newest images come first because addImage inserts at index 0; e.g. URLs "u1", "", "u2" give
     * "u1,u2", and no uploaded image gives "".
     */
    public final String joinUploadUrls(){
        String joinUrl="";
        for(int i=0;i<imageItems.getValue().size();i++){
            ImageItem item = imageItems.getValue().get(i);
            if(item.isImg() && !item.getUrlimg().isEmpty()){
                if(joinUrl.isEmpty()){
                    joinUrl=item.getUrlimg();
                }else{
                    joinUrl+=","+item.getUrlimg();
                }
            }
        }
        return joinUrl;
    }


    public ResultLiveData<ApiState> getSubmitResult() {
        return submitResult;
    }


    public void submitSuggestion(String title,String content) {
        final String appToken = UserSession.INSTANCE.getToken();
        // Whole seconds; the same timestamp goes into both the signed text and the time field.
        final String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        final String signStr = "apptoken="+ appToken+"&time="+ timeStamp + "SIGN_SALT_PLACEHOLDER";
       final String sign = SignUtils.sign(signStr);

        String passImg = joinUploadUrls();

        final HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("apptoken",appToken);
        bodyMap.put("time",timeStamp);
        bodyMap.put("sign",sign);
        bodyMap.put("title",title);
        bodyMap.put("content",content);
        bodyMap.put("pics",passImg);

       LiveData<Resource<ApiState>> resourceLiveData = repository.submitParams(bodyMap);
        submitResult.observeSource(resourceLiveData);
    }


    /**
     * The part is named "files" and uses only the last path segment as its filename.
     */
    public final MultipartBody.Part imagePart(String path){
        File imageFile = new File(path);
        RequestBody imageRequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                imageFile
        );

        MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                "files",
                imageFile.getName(),
                imageRequestBody
        );

        return imagePart;

    }

    public void removeImage(int position) {
        // An out-of-range position removes nothing but still runs the placeholder check.
        if(imageItems.getValue().size()>position){
            imageItems.getValue().remove(position);
        }

        // Restore the "add" placeholder if it is missing
        boolean isAdd=false;
        for(int i=0;i<imageItems.getValue().size();i++){
            ImageItem item = imageItems.getValue().get(i);
            if(!item.isImg()){
                isAdd=true;
            }
        }
        // The placeholder goes back at the end, e.g. removing one of ten images leaves nine images
        // followed by the add tile.
        if(!isAdd){
            imageItems.getValue().add(new ImageItem("",false,1));
        }
        imageItems.reemit();
    }

    /**
     * Signed the same way as submitSuggestion; the repository LiveData is returned directly and
     * imageItems is not touched.
     */
    public LiveData<Resource<UploadFile>> uploadImage(String path) {
        final String appToken = UserSession.INSTANCE.getToken();
        final String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        final String signStr = "apptoken="+ appToken+"&time="+ timeStamp + "SIGN_SALT_PLACEHOLDER";
        final String sign = SignUtils.sign(signStr);

        MultipartBody.Part img = imagePart(path);

        UploadFileParams uploadFileParams = new UploadFileParams(appToken, timeStamp, sign);

        LiveData<Resource<UploadFile>> resourceLiveData = repository.uploadFile(uploadFileParams,img);
        return resourceLiveData;
    }
}
