/*
 * Supports the post-composing screen: it requests an image upload token through Retrofit and
 * uploads picture files with a raw OkHttp multipart request, reporting both through listener
 * interfaces instead of LiveData. Before an upload, the image type is taken from the file's first
 * bytes, with the file's extension as a fallback, and the upload name is adjusted to match. Static
 * helpers also drop games with status 1 from a game-list Resource.
 */
package com.midazo.threeheros.viewmodel;

import android.util.Log;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.resource.ResourceRepository;
import app.resource.ResultLiveData;

import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.data.SupportGame;
import com.midazo.threeheros.data.home.dynamic.DynamicPicData;
import com.midazo.threeheros.data.res.Resource;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.injection.UserSession;

import api.ApiService;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.network.ApiClient;
import app.network.HttpClientHolder;
import app.util.CollectionUtils;

import com.google.gson.Gson;

public class SendDynamicViewModel extends ViewModel {
    public final ResultLiveData<List<SupportGame>> gameList = new ResultLiveData<>();

    public SendDynamicViewModel(ResourceRepository repository) {
        Transformations.map(gameList, SendDynamicViewModel::filterAvailableGames);
    }

    public interface PicTokenListener {
        void onTokenReceived(String tag, ImageTokenData data);
        void onTokenError(String tag, String error);
    }
    public interface PicUploadListener {
        void onPicUploaded(String tag, String path, String data, int position);
        void onPicUploadFailed(String tag, int status, String msg, int position);
    }

    /**
     * Must be set through setTokenListener before requestPicToken, since every callback calls it
     * without a null check.
     */
    public PicTokenListener tokenListener;

    /**
     * Must be set before an upload response arrives; onResponse calls it directly.
     */
    public PicUploadListener picListener;

    /**
     * Sends the current uid with a fixed argument 2. A null reply body leads to no callback; code
     * 1000 goes to onTokenReceived and any other code to onTokenError with the server message,
     * both tagged "sendPicToken".
     */
    public void requestPicToken() {
        String userId = UserSession.INSTANCE.getUid();
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);

        retrofit2.Call<ImageTokenData> call = apiService.getPicToken(userId,2);
        call.enqueue(new retrofit2.Callback<ImageTokenData>() {
            @Override
            public void onResponse(retrofit2.Call<ImageTokenData> call, retrofit2.Response<ImageTokenData> response) {
                if(response.body()!=null){
                    if(response.body().getCode()!=1000){
                        tokenListener.onTokenError("sendPicToken", response.body().getMsg());
                    }else{
                        tokenListener.onTokenReceived("sendPicToken", response.body());
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ImageTokenData> call, Throwable throwable) {
                Log.e("msg", "获取图片错误 " +throwable.getMessage());
               tokenListener.onTokenError("sendPicToken",throwable.getMessage());
            }
        });
    }

    public void setTokenListener(PicTokenListener listener) {
        tokenListener = listener;
    }

    public void setPicListener(PicUploadListener listener) {
        picListener = listener;
    }

    public void uploadPic(String filePath,String userToken,int position) {
        try {

            File imageFile = new File(filePath);

            // When the header yields a known type, imageName becomes the path with its last
            // extension swapped, e.g. "/sdcard/a.jpeg" with a JPEG header becomes "/sdcard/a.jpg";
            // otherwise the name stays the full path.
            String imageType =  getMimeByHeader(filePath);
            String imageName = filePath;

            String extension = "";
            if (imageType !=null) {
                if (imageType.equals("image/png")) {
                    extension = ".png";
                    imageName = stripExtension(filePath) + extension;
                }
                if (imageType.equals("image/jpeg")) {
                    extension = ".jpg";
                    imageName = stripExtension(filePath) + extension;
                }
                if (imageType.equals("bmp")) {
                    extension = ".bmp";
                    imageName = stripExtension(filePath) + extension;
                }
                if (imageType.equals("gif")) {
                    extension = ".gif";
                    imageName = stripExtension(filePath) + extension;
                }
            }

            // The extension is consulted only when the header gave nothing, so a recognised header
            // wins over the file name.
            if(imageType==null){
                imageType = getMimeByExtension(filePath);
            }

            RequestBody fileRequestBody = RequestBody.create(MediaType.parse(imageType), imageFile);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imageName, fileRequestBody)
                    .build();

            String url = ApiClient.url("tmp/uniformuploader");

            Request request_img = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", userToken)
                    .post(requestBody)
                    .build();

            HttpClientHolder.getClient().newCall(request_img).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("msg", "当前的失败的 " + new Gson().toJson(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Status true delivers the server's data string with the original path and
                    // position; otherwise onPicUploadFailed is called with status -1 and the
                    // server message.
                    String jsonStr = response.body().string();
                    DynamicPicData obj = new Gson().fromJson(jsonStr, DynamicPicData.class);

                    if(obj.isStatus()){
                        picListener.onPicUploaded("sendPic",filePath,obj.getData(),position);
                    }else{
                        picListener.onPicUploadFailed("sendPic", -1,obj.getMsg(),position);
                    }

                }
            });
        } catch (Exception e) {
            // Exceptions while building the request are logged and swallowed, so no listener call
            // follows.
            e.printStackTrace();
            Log.e("msg", "上传到示例服务地址错误 " + e.getMessage());
        }
    }

    /**
     * A null or empty path gives "image/png", and .png, .jpg or .bmp give their listed type. Any
     * other ending gives an empty string, e.g. "a.jpeg" gives "", and the match is case-sensitive.
     */
    public static String getMimeByExtension(String filePath) {
        if(filePath !=null && !filePath.isEmpty()){
            String fileExtension = "";
            if (filePath.endsWith(".png")) {
                fileExtension = "image/png";
            } else if (filePath.endsWith(".jpg")) {
                fileExtension = "image/jpeg";
            } else if (filePath.endsWith(".bmp")) {
                fileExtension = "bmp";
            }
            return fileExtension;
        }
        return "image/png";
    }

    // Detects the image type from the file's leading magic bytes
    public static String getMimeByHeader(String filePath) {
        String value = null;
        // Lookup is exact equality against readFileHeader's upper-case hex; a null header or an
        // unlisted value returns null.
        Map<String, String> fileTypeMap = new HashMap<>();
        fileTypeMap.put("FFD8FF", "image/jpeg");
        fileTypeMap.put("89504E47", "image/png");
        fileTypeMap.put("47494638", "image/gif");
        fileTypeMap.put("49492A00", "tif");
        fileTypeMap.put("424D", "bmp");
        String type = readFileHeader(filePath);
        value = fileTypeMap.get(type);
        return value;
    }


    /**
     * Reads up to the first three bytes and returns them as six hex digits; bytes a short file
     * cannot fill stay zero. Any exception gives null, and the stream is closed in finally either
     * way.
     */
    public static String readFileHeader(String filePath) {
        FileInputStream fis = null;
        String fileHeader = null;
        try {
            fis = new FileInputStream(filePath);
            byte[] bytes = new byte[3];
            fis.read(bytes, 0, bytes.length);
            fileHeader = bytesToHex(bytes);
        } catch (Exception e) {
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return fileHeader;
    }

    /**
     * Masking with 0xFF stops sign extension, so byte -1 becomes "FF", and single digits are
     * zero-padded, so 0x0A becomes "0A". Example: {0xFF, 0xD8, 0xFF} gives "FFD8FF". Null or empty
     * input returns null.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexBuilder = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF).toUpperCase();
            if (hex.length() < 2) {
                hexBuilder.append(0);
            }
            hexBuilder.append(hex);
        }
        return hexBuilder.toString();
    }

    /**
     * Cuts at the last dot in the whole string: "photo.tar.gz" gives "photo.tar", a string with no
     * dot comes back unchanged, and null stays null.
     */
    public static String stripExtension(String str) {

        if (str == null) return null;


        int pos = str.lastIndexOf(".");


        if (pos == -1) return str;


        return str.substring(0, pos);
    }

    /**
     * Status 1 marks a game unavailable; every other value counts as available.
     */
    public static boolean isGameAvailable(SupportGame game) {
        return game.getStatus() != 1;
    }

    /**
     * Filters the data list in place with isGameAvailable and returns the same Resource object;
     * null data passes through untouched.
     */
    public static Resource filterAvailableGames(Resource<List<SupportGame>> source) {
        final List<SupportGame> list = source.getData();
        if (list != null) {
            CollectionUtils.filterInPlace(list, SendDynamicViewModel::isGameAvailable);
        }

        return source;
    }
}
