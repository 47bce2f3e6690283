/*
 * Obtains a cellular data network and hands it to a NetworkCallback so that requests can be routed
 * over mobile data. Below API 21 it enables the high-priority mobile feature by reflection and
 * reports null. From API 21 it reuses a still-live cellular network or asks ConnectivityManager
 * for a new one. The shared singleton keeps the last network, its lost flag and the registered
 * callback, and release clears the network and the callback.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;

import app.common.Logger;
import app.error.ErrorFactory;
import app.error.ExceptionHandlers;

public class MobileNetworkManager {
    public static MobileNetworkManager instance;

    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public Network boundNetwork;
    /**
     * Starts true, so the first request never reuses a network; onAvailable sets it false, and
     * onLost or onUnavailable sets it true again.
     */
    public boolean networkLost = true;
    public MobileNetworkManager(Context context){
        connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static MobileNetworkManager getInstance(Context context){
        if (instance == null){
            synchronized (MobileNetworkManager.class){
                if (instance == null){
                    instance = new MobileNetworkManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取ConnectivityManager
     */
    public ConnectivityManager getConnectivityManager(){
        return connectivityManager;
    }

    /**
     * 申请开启蜂窝数据
     */
    public void requestMobileNetwork(final NetworkCallback callback) {
        // 1.参数检查
        if (callback == null) throw ErrorFactory.invalidArgument.create("mobileCallback不可为空");

        // 2.API 21以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // startUsingNetworkFeature returns an Integer status, and -1 counts as failure. Any
            // exception in this block, the -1 case included, surfaces to the caller with the
            // generic invalidArgument message from the catch.
            try {
                Class<?> c = connectivityManager.getClass();
                Method m = c.getMethod("startUsingNetworkFeature", int.class, String.class);
                Integer result = (Integer) m.invoke(connectivityManager, ConnectivityManager.TYPE_MOBILE, "enableHIPRI");
                if(null != result) {
                    int status=result.intValue();
                    if(status==-1){
                        throw ErrorFactory.invalidArgument.create("当前系统版本切换蜂窝网络异常。状态码："+status);
                    }

                }
            } catch (Exception e) {
                throw ErrorFactory.invalidArgument.create("当前系统版本切换蜂窝网络异常，startUsingNetworkFeature()方法调用异常。");
            }
            try {
                // Polls the HIPRI network state once a second, at most 10 times, which blocks the
                // calling thread for up to about ten seconds. onNetworkReady(null) is called
                // afterwards whether or not the state reached CONNECTED.
                for (int i = 0; i < 10; i++) {
                    if (connectivityManager.getNetworkInfo(
                            ConnectivityManager.TYPE_MOBILE_HIPRI).getState().compareTo(NetworkInfo.State.CONNECTED) == 0) {
                        break;
                    }
                    SystemClock.sleep(1000);
                }
            }catch (Exception e){
                throw ErrorFactory.invalidArgument.create("当前系统版本切换蜂窝网络异常。");
            }
            callback.onNetworkReady(null);
            return;
        }

        // 3.API 21+
        // 检测已有的蜂窝网络是否可复用
        if(boundNetwork != null && !networkLost) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(boundNetwork);
            if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                callback.onNetworkReady(boundNetwork);
                return;
            }
        }

        // 4.检查并释放旧的网络回调
        if(networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Throwable t) {
                networkCallback = null;
            }
        }

        // 5.获取移动数据网络
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

        networkCallback = new ConnectivityManager.NetworkCallback(){
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                Logger.log("mNetworkCallback onAvailable" + " 当前线程："+Thread.currentThread().getId());
                // The handler is set on whichever thread delivers this callback, before
                // onNetworkReady runs on that thread.
                Thread.currentThread().setUncaughtExceptionHandler(ExceptionHandlers.defaultHandler());
                boundNetwork = network;
                networkLost = false;
                callback.onNetworkReady(network);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                networkLost = true;
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                Thread.currentThread().setUncaughtExceptionHandler(ExceptionHandlers.defaultHandler());
                networkLost = true;
                callback.onNetworkFailed();
            }
        };
        /**
         * 该方法作用是向系统发起网络请求
         * 参数1：是请求数据对象(必须传该参数)
         * 参数2：是回调函数(必须传该参数)
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.requestNetwork(builder.build(), networkCallback, 10000);
        } else {
            connectivityManager.requestNetwork(builder.build(), networkCallback);
        }
    }

    /**
     * Unregisters the current callback on API 21 and above, ignores any failure, and always clears
     * the bound network and the callback; networkLost keeps its value.
     */
    public void release(){
        try{
            if (Build.VERSION.SDK_INT >= 21){
                if (connectivityManager != null &&  networkCallback != null){
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    boundNetwork = null;
                    networkCallback = null;
                }
            }

        } catch (Throwable t) {
            // 注销失败时忽略
        }finally {
            boundNetwork = null;
            networkCallback = null;
        }
    }
}
