/*
 * Lets JavaScript open the personal home page screen, get fixed sample maps, arrays, strings and a
 * promise result, show toasts of text it passes in, and receive device events. RNActivityResult
 * stores a pair of JS callbacks and starts the screen for a result. The activity-event listener
 * registered in the constructor uses that pair when a result with REQUEST_CODE arrives, then
 * clears both fields. Events go out through RCTDeviceEventEmitter, either at once or from a
 * background thread after a run of one-second sleeps.
 */
package com.midazo.threeheros.module;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.midazo.threeheros.ui.main.mycenter.PersonalHomePageActivity;

public class OpenNativeModule extends ReactContextBaseJavaModule {

    /**
     * Links startActivityForResult in RNActivityResult to the matching case in the listener;
     * results with any other request code are ignored.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Tick count for RNThreadDeviceEvent, written by its background thread and reset to 0 each
     * time that thread starts.
     */
    private int counter;
    private ReactContext mReactContext;     //  react上下文
    /**
     * Set together by RNActivityResult and cleared together after one REQUEST_CODE result, so one
     * stored pair answers at most one result.
     */
    private Callback mCancelCallback;       //  取消回调
    private Callback mDoneCallback;         //  确定回调

    //  添加onActivityResult方法监听
    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {
        // Called for activity results delivered to this React context; only REQUEST_CODE is acted
        // on.
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            switch (requestCode) {
                case REQUEST_CODE:
                    if(mDoneCallback != null) {
                        // A resultCode of 0 is Activity.RESULT_CANCELED, so a cancelled screen
                        // answers the error callback with a text; any other code reads the
                        // "result" extra and hands it to the success callback as a map {result:
                        // ...}.
                        if (resultCode == 0) {
                            mCancelCallback.invoke("取消");
                        } else {
                            WritableMap writableMap = Arguments.createMap();
                            writableMap.putString("result", intent.getExtras().getString("result"));
                            mDoneCallback.invoke(writableMap);
                        }
                    }
                    // Clearing both after handling, even when no pair was stored, means a later or
                    // repeated result cannot call the same JS callbacks twice.
                    mCancelCallback = null;
                    mDoneCallback = null;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The argument becomes the event name and the payload is a fixed text, so JS listeners must
     * subscribe under exactly that name; nothing is sent when there is no context.
     */
    private void sendEventToRn(String testStr) {
        if (getReactApplicationContext() == null) {
            return;
        }
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(testStr, "发送DeviceEvent");
    }

    @Override
    public String getName() {
        //与RN中属性名称一致
        return "OpenNativeModule";
    }

    /**
     * Registering in the constructor puts the listener in place before any RNActivityResult call
     * can start a screen.
     */
    public OpenNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
        //  添加回调
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    /**
     * 打开原生界面的方法
     */
    @ReactMethod
    public void openNativeVC(String uid) {

        // 带参数打开个人主页
        Intent intent = new Intent();
        intent.setClass(mReactContext, PersonalHomePageActivity.class);
        // The activity is started from the application context rather than from an Activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started without a request code, so unlike RNActivityResult nothing comes back to JS from
        // this screen.
        intent.putExtra("uid", uid);
        mReactContext.startActivity(intent);
    }

    /**
     * 原生回传字典到rn
     */
    @ReactMethod
    public void passDictionaryBackToRN(Callback callback) {
        // The WritableMap reaches JS as a plain object with name and age; the callback is invoked
        // once, as a bridge callback can only be used once.
        WritableMap map = Arguments.createMap();
        map.putString("name", "小明");
        map.putInt("age", 20);
        callback.invoke(map);
    }

    /**
     * 原生回传数组到rn
     */
    @ReactMethod
    public void passArrayBackToRN(Callback callback) {
        // Items arrive in JS as an array in the order they are pushed here.
        WritableArray arr = Arguments.createArray();
        arr.pushString("React Native");
        arr.pushString("Android");
        arr.pushString("iOS");
        callback.invoke(arr);
    }

    /**
     * 原生回传字符串到rn
     */
    @ReactMethod
    public void passStringBackToRN(Callback callback) {
        callback.invoke("传递文字给Native");
    }


    /**
     * 原生使用promise回传rn
     */
    @ReactMethod
    public void passPromiseBackToRN(String messgae, Promise promise) {
        Toast.makeText(mReactContext, messgae, Toast.LENGTH_SHORT).show();
        Log.e("msg", "111 " + messgae);
        // Completes the JS promise with this string; nothing in this method rejects it.
        promise.resolve("原生回传新内容");
    }

    /**
     * 使用rn回传的字符串
     */
    @ReactMethod
    public void getStringFromReactNative(String msg) {
        Toast.makeText(mReactContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 接收rn传来的数组
     * @param msgs rn传来的数组
     */
    @ReactMethod
    public void getArrayFromRN(ReadableArray msgs) {
        // Prints the array through its toString; the toast only confirms receipt and does not show
        // the contents.
        System.out.print(msgs);
        Toast.makeText(mReactContext, "已收到数组数据", Toast.LENGTH_SHORT).show();
    }

    /**
     * 回调示例：成功时调用successBack，失败时调用errorBack
     * @param errorBack 失败回调
     * @param successBack 成功回调
     */
    @ReactMethod
    public void RNCallback(Callback errorBack,Callback successBack) {
        // Only an IllegalViewOperationException thrown while invoking successBack routes to
        // errorBack; any other exception propagates.
        try {
            successBack.invoke("获取数据回调");
        }catch (IllegalViewOperationException e){
            errorBack.invoke("失败的回调");
        }
    }

    /**
     * 向rn发送事件
     */
    @ReactMethod
    public void RNDeviceEvent() {
        // The literal event name "sendEventToRn" is what JS must listen for.
        sendEventToRn("sendEventToRn");
    }

    /**
     * 打开原生界面并等待返回结果
     */
    @ReactMethod
    public void RNActivityResult(ReadableMap data, Callback successBack, Callback errorBack) {
        // Defaults to "0" when the map has no "strData" key; the same value is sent below as both
        // "strData" and "uid".
        String strData = "0";

        if (data.hasKey("strData")) {
            strData = data.getString("strData");
        }

        Log.e("RN传来的数据", strData);

        // Needs the current Activity because only an Activity can start a screen for a result; the
        // answer comes back through mActivityEventListener.
        Intent intent = new Intent(getCurrentActivity(), PersonalHomePageActivity.class); //原生从当前页跳到Next页
        //保存当前回调
        this.mCancelCallback = errorBack;
        this.mDoneCallback = successBack;
        intent.putExtra("strData", strData);
        intent.putExtra("uid", strData);
        getCurrentActivity().startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 在子线程中计时，10秒后向rn发送事件
     */
    @ReactMethod
    public void RNThreadDeviceEvent() {
        // Counting runs on its own thread so the sleeps do not hold up the thread that called this
        // method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                counter = 0;
                // Trace: counter runs 0 to 10, eleven passes, each sleeping 1 s first; on the
                // eleventh pass, about 11 s after the call, the event goes out with payload 10,
                // then counter becomes 11 and the loop ends.
                while (counter <= 10) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (counter == 10) {
                        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                .emit("sendThreadDeviceEvent", counter);
                    }
                    counter++;
                }
            }
        }).start();
    }
}
