/*
 * Backs the user-profile screens with four server calls: a nickname and signature update returned
 * as LiveData from the repository, an image-token fetch, an avatar submission and a multipart
 * image upload. The last three report through the two listener fields, and their callbacks call
 * those fields without a null check, so the listeners must be set before a request completes.
 * Every request reads the current login from UserSession at call time. fetchImageToken hands
 * picPath back unchanged in onTokenReceived so the caller can pair the token with the file for
 * uploadPic. The static helpers pick the upload file name and MIME type from the file's first
 * three bytes, and fall back to the path's extension.
 */
package com.midazo.threeheros.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.threeheros.data.ImageTokenData;
import com.midazo.threeheros.data.UserHeadUpLoadData;
import com.midazo.threeheros.data.home.dynamic.DynamicPicData;
import com.midazo.threeheros.data.req.UpdateUserInfoParams;
import com.midazo.threeheros.data.res.ApiState;
import com.midazo.threeheros.data.res.Resource;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import app.injection.UserSession;

import api.ApiService;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.resource.ResourceRepository;

import app.util.SignUtils;
import app.network.HttpClientHolder;
import app.network.ApiClient;

/**
 * Description: 用户信息模块 ViewModel
 * Usage: 处理上传头像、上传图片、获取图片 Token、更新昵称/签名等逻辑。
 */
public class UserInfoViewModel extends ViewModel {

    /**
     * Stored for callers through getUserId and setUserId; the requests below identify the user
     * through UserSession.current instead.
     */
    public long userId;
    /**
     * 资源仓库，用于更新用户信息
     */
    public final ResourceRepository repository;
    /**
     * 通用字符串结果回调监听器
     */
    public StringResultListener uploadListener;
    /**
     * 图片 Token 回调监听器
     */
    public ImageTokenListener tokenListener;

    /**
     * 字符串结果回调接口
     *
     * Description: 用于处理上传操作的结果回调。
     */
    public interface StringResultListener {
        /**
         * 处理成功响应
         * @param apiType 操作类型
         * @param result 结果字符串
         */
        void onSuccess(String apiType, String result);
        /**
         * 处理失败响应
         * @param apiType 操作类型
         * @param errorDescription 错误描述
         */
        void onFailure(String apiType, String errorDescription);
    }

    /**
     * 图片 Token 回调接口
     *
     * Description: 用于处理获取图片上传 Token 的结果。
     */
    public interface ImageTokenListener {
        /**
         * 处理成功响应
         * @param apiType 操作类型
         * @param tokenObject 图片 Token 对象
         * @param imagePath 图片路径
         */
        void onTokenReceived(String apiType, ImageTokenData tokenObject, String imagePath);
        /**
         * 处理失败响应
         * @param apiType 操作类型
         * @param errorDescription 错误描述
         */
        void onFailure(String apiType, String errorDescription);
    }

    /**
     * 构造函数
     *
     * Description: 注入资源仓库。
     * @param repository 资源仓库
     */
    public UserInfoViewModel(ResourceRepository repository) {
        // In this class the repository is used only by updateUserInfo; the other requests go
        // through ApiClient or HttpClientHolder directly.
        this.repository = repository;
    }

    /**
     * 获取用户 ID
     * @return 用户 ID
     */
    public long getUserId() {
        return userId;
    }

    /**
     * 设置用户 ID
     * @param userId 用户 ID
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 设置 Token 回调监听器
     * @param tokenListener Token 回调监听器
     */
    public void setTokenListener(ImageTokenListener tokenListener) {
        // Replaces any earlier listener, so only the latest one receives fetchImageToken results.
        this.tokenListener = tokenListener;
    }

    /**
     * 设置上传回调监听器
     * @param uploadListener 上传回调监听器
     */
    public void setUploadListener(StringResultListener uploadListener) {
        // One listener receives both uploadUserHead and uploadPic results, told apart by the
        // apiType values uploadUserHead and sendPic.
        this.uploadListener = uploadListener;
    }

    /**
     * 用户信息更新
     *
     * Description: 封装昵称/签名更新请求。
     * Usage: 组装 UpdateUserInfoParams 后调用 repository 更新。
     * @param nickName 新昵称
     * @param signature 新签名
     * @return LiveData 响应
     */
    public LiveData<Resource<ApiState>> updateUserInfo(String nickName, String signature) {
        // The app token is read from the session when this runs, so the request uses whichever
        // login is current at that moment.
        UpdateUserInfoParams params = new UpdateUserInfoParams()
            .setNickname(nickName)
            .setSignature(signature)
            .setAppToken(UserSession.current.getToken());
        
        // The result reaches the caller only through this LiveData; neither listener is called for
        // this request.
        return repository.updateUserInfo(params);
    }

    /**
     * 获取图片上传 Token
     *
     * Description: 请求服务器获取图片上传所需的 Token，结果通过 tokenListener 回调。
     * @param picPath 图片本地路径
     */
    public void fetchImageToken(final String picPath) {
        // The token request is keyed by the session uid and a fixed second argument of 1.
        String uid = UserSession.current.getUid();
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .getImageToken(uid, 1)
                .enqueue(new retrofit2.Callback<ImageTokenData>() {
                    @Override
                    public void onResponse(retrofit2.Call<ImageTokenData> call, retrofit2.Response<ImageTokenData> response) {
                        // Retrofit leaves body() null for non-2xx responses, and in that case
                        // neither listener method runs.
                        if (response.body() != null) {
                            // Any code other than 1000 goes to onFailure with the server's msg,
                            // and the return keeps onTokenReceived from also firing.
                            if (response.body().getCode() != 1000) {
                                tokenListener.onFailure("sendPicToken", response.body().getMsg());
                                return;
                            }
                            // Passes the whole response object plus the unchanged picPath.
                            tokenListener.onTokenReceived("sendPicToken", response.body(), picPath);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ImageTokenData> call, Throwable t) {
                        // Network or conversion failures are only logged; tokenListener.onFailure
                        // is not called.
                        Log.e("msg", "获取图片错误 " + t.getMessage());
                    }
                });
    }

    /**
     * 上传用户头像
     *
     * Description: 将头像图片地址连同签名提交给服务器。
     * @param picPath 头像图片地址
     */
    public void uploadUserHead(final String picPath) {
        // The signature input is the string apptoken= followed by the token and a fixed suffix.
        String token = UserSession.current.getToken();
        String sign = SignUtils.sign("apptoken=" + token + "YOUR_SIGN_SALT");
        HashMap<String, String> params = new HashMap<>();
        params.put("apptoken", token);
        params.put("sign", sign);
        // picPath is sent as a plain form value; this method reads no file.
        params.put("pic", picPath);
        ApiClient
                .getInstance()
                .create(ApiService.class)
                .uploadUserHead(params)
                .enqueue(new retrofit2.Callback<UserHeadUpLoadData>() {
                    @Override
                    public void onResponse(retrofit2.Call<UserHeadUpLoadData> call, retrofit2.Response<UserHeadUpLoadData> response) {
                        // A null body, as for non-2xx responses, skips both listener calls.
                        if (response.body() != null) {
                            
                                UserHeadUpLoadData body = response.body();
                            
                                // On code 1000 the listener gets back the picPath that was sent,
                                // not anything from the response body.
                                if (body.getCode() == 1000) {
                                    uploadListener.onSuccess("uploadUserHead", picPath);
                                } else {
                                    uploadListener.onFailure("uploadUserHead", body.getMsg());
                                }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<UserHeadUpLoadData> call, Throwable t) {
                        // Transport failures are logged only; uploadListener is not notified.
                        Log.e("msg", "失败了 " + t.getMessage());
                    }
                });
    }

    /**
     * 字节数组转十六进制字符串
     * @param src 字节数组
     * @return 十六进制字符串，数组为空时返回 null
     */
    public static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or zero-length input returns null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        // Each byte becomes two upper-case hex digits in order, so {0x0A, (byte) 0xFF} gives 0A
        // then FF, producing 0AFF.
        for (int i = 0; i < src.length; i++) {
            // The mask stops sign extension: byte -1 would otherwise print as ffffffff, but masked
            // it becomes 255 and prints as FF.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            // Values below 16 give one digit, so a leading 0 keeps every byte two characters wide;
            // 0x0A becomes 0A.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 读取文件头信息
     * @param filePath 文件路径
     * @return 文件前 3 字节的十六进制字符串，读取失败时返回 null
     */
    public static String readFileHeader(String filePath) {
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(filePath);
            // bytesToHex always gets the whole 3-byte array, so when nothing throws the result is
            // exactly six hex characters.
            byte[] b = new byte[3];
            is.read(b, 0, b.length);
            value = bytesToHex(b);
        } catch (Exception e) {

        } finally {
            // The stream is closed on both the success and exception paths; a failure while
            // closing is ignored and does not change the result.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {

                }
            }
        }
        // Null when opening or reading threw, because value is only assigned after the read.
        return value;
    }

    /**
     * 移除文件后缀
     * @param str 文件名或路径
     * @return 移除后缀的字符串
     */
    public static String stripExtension(String str) {
        if (str == null) return null;
        // Cuts at the last dot anywhere in the string: photo.v1.jpeg becomes photo.v1, and a
        // string with no dot comes back unchanged.
        int pos = str.lastIndexOf(".");
        if (pos == -1) return str;
        return str.substring(0, pos);
    }

    /**
     * 根据文件头获取 MIME 类型
     * @param filePath 文件路径
     * @return MIME 类型
     */
    public static String getMimeTypeFromFile(String filePath) {
        // The map is rebuilt on every call and looked up with the exact string from
        // readFileHeader; a null header, or any string that equals no key, yields null.
        HashMap<String, String> fileTypes = new HashMap<>();
        fileTypes.put("FFD8FF", "image/jpeg");
        fileTypes.put("89504E47", "image/png");
        fileTypes.put("47494638", "image/gif");
        fileTypes.put("49492A00", "tif");
        fileTypes.put("424D", "bmp");
        String fileHead = readFileHeader(filePath);
        String fileType = fileTypes.get(fileHead);
        return fileType;
    }

    /**
     * 根据扩展名猜测图片 MIME 类型
     * 当文件头检测失败时使用
     * @param imagePath 图片路径
     * @return MIME 类型
     */
    public static String guessImageMimeType(String imagePath) {
        // Extension fallback, case-sensitive: null or empty gives image/png, .png, .jpg and .bmp
        // map as listed, and anything else, such as photo.JPG or photo.jpeg, gives an empty
        // string.
        if (imagePath == null || imagePath.isEmpty()) return "image/png";
        if (imagePath.endsWith(".png")) return "image/png";
        if (imagePath.endsWith(".jpg")) return "image/jpeg";
        if (imagePath.endsWith(".bmp")) return "bmp";
        return "";
    }

    /**
     * 上传图片文件
     *
     * Description: 以 multipart 表单上传图片文件，结果通过 uploadListener 回调。
     * @param picPath 图片本地路径
     * @param token 上传授权令牌
     */
    public void uploadPic(String picPath, String token) {
        File file;
        try {
            file = new File(picPath);

            String fileMimeType;
            String fileName;

            // The form file name defaults to the full picPath and is rewritten only when the
            // header lookup found a type; with a header type of image/jpeg, /a/b/pic.png is sent
            // as /a/b/pic.jpg.
            fileName = picPath;
            fileMimeType = getMimeTypeFromFile(picPath);
            if (fileMimeType!=null) {
                if (fileMimeType.equals("image/png"))
                    fileName = stripExtension(picPath) + ".png";
                if (fileMimeType.equals("image/jpeg"))
                    fileName = stripExtension(picPath) + ".jpg";
                if (fileMimeType.equals("bmp"))
                    fileName = stripExtension(picPath) + ".bmp";
                if (fileMimeType.equals("gif"))
                    fileName = stripExtension(picPath) + ".gif";
            }

            // The extension guess runs only when the header lookup returned null, so a header
            // match always wins over the path's extension.
            if(fileMimeType == null){
                fileMimeType = guessImageMimeType(picPath);
            }

            // OkHttp reads the file's bytes when the request is written, not at this point.
            RequestBody fileBody = RequestBody.create(MediaType.parse(fileMimeType), file);

            // A single form part named file carries fileName and the file body.
            MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileBody)
                .build();

            // The token is sent as the raw Authorization header value; no scheme prefix is added
            // here.
            Request request = new Request.Builder()
                    .url(ApiClient.url("tmp/uniformuploader"))
                    .addHeader("Authorization", token)
                    .post(multipartBody).build();

            // OkHttp runs these callbacks on a background thread, so uploadListener is called off
            // the main thread.
            HttpClientHolder
                    .getClient()
                    .newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("msg", "上传失败的 " + new com.google.gson.Gson().toJson(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body once, the JSON is mapped onto DynamicPicData,
                    // and its status flag chooses onSuccess with the data field or onFailure with
                    // msg.
                    String jsonData = response.body().string();
                    DynamicPicData picData = new com.google.gson.Gson().fromJson(jsonData, DynamicPicData.class);
                    if (picData.isStatus()) {
                        uploadListener.onSuccess("sendPic", picData.getData());
                        return;
                    }
                    uploadListener.onFailure("sendPic", picData.getMsg());
                }
            });
        } catch (Exception e) {
            // Only errors thrown while building and enqueueing the request land here, such as a
            // null picPath; network failures arrive in onFailure above.
            e.printStackTrace();
            Log.e("msg", "上传图片错误 " + e.getMessage());
        }
    }
}
